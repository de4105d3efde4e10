// Stand-in for the PDF viewer library (not served): page-error callback.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
