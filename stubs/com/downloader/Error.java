// Small working replacement for PRDownloader (not served): describes a failed download.
package com.downloader;

public class Error {

    private boolean serverError;
    private boolean connectionError;
    private int responseCode;
    private String serverErrorMessage;
    private Throwable connectionException;

    public Error() {
    }

    public static Error server(int responseCode, String message) {
        Error error = new Error();
        error.serverError = true;
        error.responseCode = responseCode;
        error.serverErrorMessage = message;
        return error;
    }

    public static Error connection(Throwable cause) {
        Error error = new Error();
        error.connectionError = true;
        error.connectionException = cause;
        return error;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }

    @Override
    public String toString() {
        if (serverError) {
            return "Server error " + responseCode + ": " + serverErrorMessage;
        }
        return "Connection error: " + connectionException;
    }
}
