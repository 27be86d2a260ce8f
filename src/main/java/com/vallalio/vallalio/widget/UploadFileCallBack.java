/*
 * Callback for one image's upload through PicUploadManager: on success it stores the returned key
 * on its ImageBean as the remote path and reports the bean to the listener; on failure it shows an
 * error toast and calls the listener's failure method.
 */
package com.vallalio.vallalio.widget;

import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.listener.CalcualateListener;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.qiniu.android.http.ResponseInfo;

public class UploadFileCallBack implements PicUploadManager.UploadPicCallBack {
    private ImageBean bean;
    private CalcualateListener listener;

    public UploadFileCallBack(ImageBean bean,CalcualateListener listener){
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {

        // The path is set before count_add so the listener gets a bean that already carries its
        // remote key.
        bean.setRemotePath(key);
        listener.count_add(bean);

    }

    @Override
    public void uploadProgress(String key, double percent) {

    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        RxToast.error("上传失败");
        listener.failure();
    }

}
