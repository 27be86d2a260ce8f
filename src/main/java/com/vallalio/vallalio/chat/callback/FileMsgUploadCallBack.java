/*
 * Handles the end of a file upload for one outgoing chat message. Both outcomes parse the
 * message's FileBean JSON, change it, write it back to msg.message, persist the message through
 * the message DAO, and post FLUSH_CHAT_PAGE_FINISH on EventBus. Only a successful upload also
 * posts a SocketMessage to publish the message.
 */
package com.vallalio.vallalio.chat.callback;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.bean.Message;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.chat.SocketMessage;
import com.vallalio.vallalio.chat.bean.FileBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.qiniu.android.http.ResponseInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件上传回调
 */
public class FileMsgUploadCallBack implements PicUploadManager.UploadPicCallBack {
    /**
     * Tied to one outgoing file message. On success, it records the remote location and publishes
     * the message; on failure, it marks the message failed.
     */
    private Message msg;

    public FileMsgUploadCallBack(Message msg) {
        this.msg = msg;
    }

    /**
     * Intermediate percentages are not written to the FileBean. The stored progress therefore
     * stays at its initial value until success or failure replaces it.
     */
    @Override
    public void uploadProgress(String key, double percent) {
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        // Requires msg.message to hold FileBean JSON. If parsing yields null, the setter calls
        // below throw.
        FileBean fileBean = GsonUtils.jsonToBean(msg.message, FileBean.class);
        fileBean.setRemotepath("http://files.example/" + key);
        // Progress 100 makes ChatAdapter hide the gray layer and progress bar, and show the play
        // icon for video.
        fileBean.setProgress(100);
        msg.message = GsonUtils.beanToJson(fileBean);
        DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getMessageDao().update(msg);
        // The SocketMessage carries the updated JSON, so what is published includes the remote
        // path set above.
        EventBus.getDefault().post(new SocketMessage(msg.chat_id, msg.message, msg.type));
        EventBus.getDefault().post(ChatActivity.FLUSH_CHAT_PAGE_FINISH);
        LogUtils.e("===上传成功===");
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // A negative progress hides the upload overlay; the message is not published.
        FileBean fileBean = GsonUtils.jsonToBean(msg.message, FileBean.class);
        fileBean.setProgress(-1);
        msg.message = GsonUtils.beanToJson(fileBean);
        DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getMessageDao().update(msg);
        EventBus.getDefault().post(ChatActivity.FLUSH_CHAT_PAGE_FINISH);
        // The message stays stored with progress -1, which ChatAdapter draws without the upload
        // overlay.
        RxToast.error("上传失败");
    }
}
