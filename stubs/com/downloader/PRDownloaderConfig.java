// Small working replacement for PRDownloader (not served): download settings.
package com.downloader;

public class PRDownloaderConfig {

    private final int connectTimeout;
    private final int readTimeout;
    private final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.databaseEnabled = builder.databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    public static class Builder {
        private int connectTimeout = 20000;
        private int readTimeout = 20000;
        private boolean databaseEnabled = false;

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
