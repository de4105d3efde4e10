// Small working replacement for PRDownloader (not served): describes a failed download.
package com.downloader;

public class Error {

    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
