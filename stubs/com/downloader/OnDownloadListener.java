// Small working replacement for PRDownloader (not served): completion callback.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
