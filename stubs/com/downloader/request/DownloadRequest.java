// Small working replacement for PRDownloader (not served): downloads one URL over HTTP
// on a background thread into a temp file, renames it on success, and reports on the main thread;
// a cancelled download stops, keeps no file and reports nothing.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private OnStartOrResumeListener onStartOrResumeListener;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    // Downloads are not paused here, so the pause listener is never called.
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.remove(downloadId);
        if (request != null) {
            request.cancelled = true;
        }
    }

    public int start(final OnDownloadListener listener) {
        // Ids here count up from 1 with each start, so the same URL, folder and file name started
        // twice get different ids, whereas PRDownloader derives the id from those three values.
        final int id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, this);
        if (onStartOrResumeListener != null) {
            onStartOrResumeListener.onStartOrResume();
        }
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final Error error = download();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        RUNNING.remove(id);
                        if (listener == null || cancelled) {
                            return;
                        }
                        if (error == null) {
                            listener.onDownloadComplete();
                        } else {
                            listener.onError(error);
                        }
                    }
                });
            }
        }, "PRDownloader-" + id);
        worker.setDaemon(true);
        worker.start();
        return id;
    }

    /** Runs on the worker thread; returns null on success. */
    private Error download() {
        PRDownloaderConfig config = PRDownloader.getConfig();
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".part");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                return new Error("Server error " + code + ": " + connection.getResponseMessage());
            }
            long total = connection.getContentLengthLong();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                long current = 0;
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    postProgress(current, total);
                }
            } finally {
                out.close();
                in.close();
            }
            if (cancelled) {
                return new Error("Cancelled");
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp + " to " + target);
            }
            return null;
        } catch (Exception e) {
            return new Error("Connection error: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    private void postProgress(long current, long total) {
        final OnProgressListener listener = onProgressListener;
        if (listener == null) {
            return;
        }
        final Progress progress = new Progress(current, total);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(progress);
            }
        });
    }
}
