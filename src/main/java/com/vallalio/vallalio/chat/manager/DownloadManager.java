/*
 * Fetches a URL with one shared OkHttpClient and copies the body into the file at localPath.
 * download only enqueues the call and returns; OkHttp then runs onFailure or onResponse on its own
 * thread. Every listener callback is posted through a Handler on the main looper: progress for
 * each chunk when the length is known, then success or failure.
 */
package com.vallalio.vallalio.chat.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (a voice message) to a local path with OkHttp. The listener is called on the
 * main thread; a failed download leaves no partial file behind.
 */
public class DownloadManager {
    /**
     * Created lazily in get(); the synchronized method stops two threads from building two
     * instances and two clients.
     */
    private static DownloadManager downloadManager;
    private final OkHttpClient okHttpClient;
    /**
     * Bound to the main looper so that callbacks coming from OkHttp's worker threads run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
        okHttpClient = new OkHttpClient();
    }

    public static synchronized DownloadManager get() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }

    /**
     * @param url       下载地址
     * @param localPath 保存的完整文件路径
     */
    public void download(Context context, String url, final String localPath, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors arrive here before any file is opened, so there is nothing to
                // clean up.
                failed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(localPath);
                // try-with-resources closes the response body on every path, including the early
                // return below.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body fails before the FileOutputStream is
                    // created, so no file is written.
                    if (!response.isSuccessful() || body == null) {
                        failed();
                        return;
                    }
                    File parent = file.getParentFile();
                    // Creates missing parent directories so that opening the output stream does
                    // not fail for a new folder.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length, and the guard below
                    // then skips progress.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Example: with total 5000, after the first 2048-byte read
                            // sum*100/total = 204800/5000 = 40.96, truncated to 40; after the last
                            // read it reaches 100.
                            if (total > 0) {
                                final int progress = (int) (sum * 100 / total);
                                // One Runnable is posted per chunk read, and progress is final so
                                // the posted code sees that chunk's value.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                        fos.flush();
                    }
                    // Posted only after the inner try has closed both streams, so the listener
                    // sees a complete file on disk.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess();
                        }
                    });
                } catch (IOException e) {
                    // Also reached when the FileOutputStream cannot be opened; delete then has
                    // nothing to remove.
                    file.delete();
                    failed();
                }
            }

            // Shared by all three failure paths so the listener always hears about failure on the
            // main thread.
            private void failed() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadFailed();
                    }
                });
            }
        });
    }

    /**
     * Every method is called on the main thread, and onDownloading receives values from 0 to 100.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * 下载失败
         */
        void onDownloadFailed();

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);
    }
}
