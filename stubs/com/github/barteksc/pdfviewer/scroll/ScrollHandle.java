// Stand-in for the PDF viewer library (not served): marker for a scroll handle.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
