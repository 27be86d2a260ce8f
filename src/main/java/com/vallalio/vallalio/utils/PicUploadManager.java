/*
 * Keeps one upload client built from the saved server settings and rebuilds it whenever those
 * settings change. It sends a file under a freshly generated key and passes progress, success or
 * failure on to the caller's callback. uploadPic takes the token as a parameter; it does not read
 * it itself.
 */
package com.vallalio.vallalio.utils;

import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.vallalio.vallalio.App;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Uploads local files to Qiniu with the token the app stores under "qiniu_token". Each file gets a
 * new key (random name plus the file's extension); the callback receives that key, which callers
 * keep as the remote path. When the settings "serviceip"/"serviceport" are set, uploads go over
 * plain http to that host instead of Qiniu's upload hosts.
 */
public class PicUploadManager {

    private static PicUploadManager instance;
    private static String instanceHost;
    private final UploadManager uploadManager;

    private PicUploadManager() {
        // The settings are read again here rather than taken from getInstance. Both must be set;
        // otherwise the library's default client is used.
        String ip = (String) SPUtils.get(App.getInstance(), "serviceip", "");
        String port = (String) SPUtils.get(App.getInstance(), "serviceport", "");
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            uploadManager = new UploadManager();
        } else {
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{ip + ":" + port}))
                    .useHttps(false)
                    .build();
            uploadManager = new UploadManager(config);
        }
    }

    public static synchronized PicUploadManager getInstance() {
        // The joined host string acts as the cache key. With neither setting saved it is ":", and
        // any change to ip or port makes the next call build a new client.
        String host = SPUtils.get(App.getInstance(), "serviceip", "") + ":" + SPUtils.get(App.getInstance(), "serviceport", "");
        if (instance == null || !host.equals(instanceHost)) {
            instanceHost = host;
            instance = new PicUploadManager();
        }
        return instance;
    }

    /**
     * 上传文件，回调在主线程
     */
    public void uploadPic(String localPath, String token, final UploadPicCallBack callBack) {
        // A UUID without its dashes is 32 hex characters, so a file /sdcard/a/photo.jpg gets a key
        // of 32 hex characters followed by .jpg.
        String key = UUID.randomUUID().toString().replace("-", "") + extension(localPath);
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                callBack.uploadProgress(key, percent);
            }
        }, null);
        uploadManager.put(localPath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Failures are written through LogUtils, which prints only while the debug switch
                // is on, before the callback is told.
                if (info.isOK()) {
                    callBack.uploadSuccess(key, info);
                } else {
                    LogUtils.e("上传失败：" + info);
                    callBack.uploadFailed(key, info);
                }
            }
        }, options);
    }

    private static String extension(String path) {
        // Only the name after the last slash is searched for a dot. So /data/a.b/file yields an
        // empty extension rather than .b/file, and photo.tar.gz yields .gz.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    public interface UploadPicCallBack {
        void uploadSuccess(String key, ResponseInfo info);

        void uploadFailed(String key, ResponseInfo info);

        void uploadProgress(String key, double percent);
    }
}
