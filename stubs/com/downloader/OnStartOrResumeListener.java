// Small working replacement for PRDownloader (not served): start callback.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
