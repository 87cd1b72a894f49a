package com.evtara;

import android.content.Context;

import com.evtara.listener.OnFailedListener;
import com.evtara.listener.OnFinishListener;
import com.evtara.listener.OnProgressListener;
import com.evtara.listener.OnStartListener;
import com.evtara.listener.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stub (stubs/): a small replacement for the FileDownloader of the com.evtara download library,
 * with the members MusicRepository calls. start() downloads url to outputFile over HTTP on its own
 * thread and reports start, progress, then success and finish, or failed, on that thread.
 */
public final class FileDownloader {

    private final Builder builder;

    private FileDownloader(Builder builder) {
        this.builder = builder;
    }

    public void start() {
        new Thread(this::download, "FileDownloader").start();
    }

    private void download() {
        Builder b = builder;
        if (b.onStart != null) b.onStart.onStart();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(b.url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + b.url);
            }
            long total = connection.getContentLengthLong();
            File parent = b.outputFile.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(b.outputFile)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (b.onProgress != null) b.onProgress.onProgress(read, total);
                }
            }
        } catch (Exception e) {
            b.outputFile.delete();
            if (b.onFailed != null) b.onFailed.onFailed(e);
            return;
        } finally {
            if (connection != null) connection.disconnect();
        }
        if (b.onSuccess != null) b.onSuccess.onSuccess(b.outputFile);
        if (b.onFinish != null) b.onFinish.onFinish();
    }

    public static final class Builder {
        private File outputFile;
        private String url;
        private OnStartListener onStart;
        private OnProgressListener onProgress;
        private OnSuccessListener onSuccess;
        private OnFinishListener onFinish;
        private OnFailedListener onFailed;

        public Builder(Context context) {
        }

        public Builder outputFile(File outputFile) {
            this.outputFile = outputFile;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder listener(OnStartListener listener) {
            onStart = listener;
            return this;
        }

        public Builder listener(OnProgressListener listener) {
            onProgress = listener;
            return this;
        }

        public Builder listener(OnSuccessListener listener) {
            onSuccess = listener;
            return this;
        }

        public Builder listener(OnFinishListener listener) {
            onFinish = listener;
            return this;
        }

        public Builder listener(OnFailedListener listener) {
            onFailed = listener;
            return this;
        }

        public FileDownloader build() {
            return new FileDownloader(this);
        }
    }
}
