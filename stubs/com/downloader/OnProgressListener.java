// Small working replacement for PRDownloader (not served): progress callback.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
