/*
 * Renders a chat list in which each Message gets a layout chosen by its message type and
 * direction, in text, voice, image, video and location variants. The constructor maps each item
 * type to a layout, and convert fills one row: it loads the avatar, decides whether to show the
 * time label, then fills type-specific views from JSON stored in Message.message. Voice, image and
 * video rows read a FileBean. Location rows read a LocationMessage. For sent image and video rows,
 * the upload state comes from FileBean.progress, which the upload callback rewrites and persists.
 */
package com.vallalio.vallalio.chat.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.Message;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.chat.bean.FileBean;
import com.vallalio.vallalio.chat.bean.LocationMessage;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<Message, BaseViewHolder> {
    public ChatAdapter(List<Message> data) {
        super(data);
        // Item type = message type digit followed by direction digit (1 sent, 2 received)
        //单聊-文字
        addItemType(Integer.parseInt(1 + "" + 1), R.layout.item_chat_word_send);
        // For example, a received text message (type 1, direction 2) has item type 12, and a sent
        // location message (type 7, direction 1) has item type 71.
        addItemType(Integer.parseInt(1 + "" + 2), R.layout.item_chat_word_receive);
        //          语音
        addItemType(Integer.parseInt(2 + "" + 1), R.layout.item_chat_voice_sent);
        addItemType(Integer.parseInt(2 + "" + 2), R.layout.item_chat_voice_rece);
        //          图片
        addItemType(Integer.parseInt(3 + "" + 1), R.layout.item_chat_image_send);
        addItemType(Integer.parseInt(3 + "" + 2), R.layout.item_chat_image_receive);
        //          视频
        addItemType(Integer.parseInt(4 + "" + 1), R.layout.item_chat_video_send);
        addItemType(Integer.parseInt(4 + "" + 2), R.layout.item_chat_video_receive);
        //          位置
        addItemType(Integer.parseInt(7 + "" + 1), R.layout.item_chat_location_send);
        addItemType(Integer.parseInt(7 + "" + 2), R.layout.item_chat_location_receive);

    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        //加载头像
        if (item.direction == 1) {//发过去的
            // Outgoing rows use the logged-in user's avatar, read from the user-center JSON cached
            // in shared preferences. Incoming rows use the sender's headimg carried on the message
            // itself.
            String userInfo = (String) SPUtils.get(getContext(), "key_usercenter_info", "");
            UserCenterBean userCenterBean = GsonUtils.jsonToBean(userInfo, UserCenterBean.class);
            // Both branches build the same options: cache both original and resized images on
            // disk, and show default_img while loading and on error.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_img)
                    .error(R.mipmap.default_img)
                    .dontAnimate();
            options.centerCrop();
            Glide
                    .with(getContext())
                    .load(userCenterBean.getUser().getHeadimg())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.head_view));
        } else {//发给我的
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_img)
                    .error(R.mipmap.default_img)
                    .dontAnimate();
            options.centerCrop();
            Glide
                    .with(getContext())
                    .load(item.headimg)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.head_view));
        }
        helper.setText(R.id.chat_time, DateUtils.chatTimeFormat(item.time));

        // Hide the time label when the previous message was sent in the same minute
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.chat_time, true);
        } else {
            Message preMsg = getItem(helper.getAdapterPosition() - 1);
            // Compares the first 16 characters of the two time strings, so both strings must be at
            // least 16 characters long or substring throws. The label is set explicitly in both
            // branches because row views are recycled and would otherwise keep the previous row's
            // visibility.
            if (preMsg.time.substring(0, 16).equals(item.time.substring(0, 16))) {
                helper.setGone(R.id.chat_time, true);
            } else {
                helper.setVisible(R.id.chat_time, true);
            }
        }

        switch (item.type) {
            case 1:
                helper.setText(R.id.tv_text, String.valueOf(item.message));
                break;
            case 2:
                // The voice duration is shown with a trailing double-quote mark, so a voiceTime of
                // 5 displays as 5". A null FileBean leaves tv_fy unchanged.
                FileBean fileBean = GsonUtils.jsonToBean(item.message, FileBean.class);
                if (fileBean != null) {
                    helper.setText(R.id.tv_fy, fileBean.getVoiceTime() + "\"");
                }
                break;
            case 3:
            case 4:
                // Images and videos share this branch. The fileBean variable declared in case 2 is
                // still in scope here and is reassigned.
                fileBean = GsonUtils.jsonToBean(item.message, FileBean.class);
                if (fileBean != null) {
                    if (item.direction == 1) {
                        // A sent message whose local file still exists is shown from that file,
                        // including the upload overlay. If the file is gone, the row falls back to
                        // the remote copy, as received messages do.
                        File file = new File(fileBean.getVideopath());
                        if (file.exists()) {
                            Glide.with(getContext())
                                    .load(fileBean.getVideopath())
                                    .error(R.mipmap.default_img)
                                    .placeholder(R.mipmap.default_img)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(((ImageView) helper.getView(R.id.iv_image)));
                            int progress = fileBean.getProgress();
                            // Progress 0 to 99 means the upload is in progress: the gray layer and
                            // progress bar are shown, and for video the play icon is hidden. Any
                            // other value ends up in the else branch, such as 100 after a
                            // successful upload or -1 after a failed one. That branch hides the
                            // overlay and, for video, shows the play icon.
                            if (progress >= 0 && progress < 100) {
                                if (item.type == 3) {
                                    LogUtils.e("===加载图片中" + progress);
                                    helper.setVisible(R.id.iv_gray_ceng, true).setVisible(R.id.pb, true);
                                } else {
                                    LogUtils.e("===加载视频中" + progress);
                                    helper.setVisible(R.id.iv_gray_ceng, true).setVisible(R.id.pb, true).setGone(R.id.iv_play, true);
                                }
                                ((ProgressBar) helper.getView(R.id.pb)).setProgress(progress);
                            } else {
                                if (item.type == 3) {
                                    LogUtils.e("===加载图片成功");
                                    helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                                } else {
                                    LogUtils.e("===加载视频成功");
                                    helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                                }
                            }
                        } else {
                            // Every branch that loads a remote or default image resets the overlay
                            // and the play icon. Without that, a recycled row could keep a
                            // progress bar from an earlier upload.
                            if (item.type == 3) {
                                helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                            } else {
                                helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                            }
                            Glide.with(getContext())
                                    .load(fileBean.getRemotepath())
                                    .error(R.mipmap.default_img)
                                    .placeholder(R.mipmap.default_img)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(((ImageView) helper.getView(R.id.iv_image)));
                        }
                    } else {
                        if (item.type == 3) {
                            helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                        } else {
                            helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                        }
                        Glide.with(getContext())
                                .load(fileBean.getRemotepath())
                                .error(R.mipmap.default_img)
                                .placeholder(R.mipmap.default_img)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(((ImageView) helper.getView(R.id.iv_image)));
                    }
                } else {
                    // Unparseable or missing file JSON still clears the overlay and shows
                    // default_img, so the row never keeps a previous row's picture.
                    if (item.type == 3) {
                        helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                    } else {
                        helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                    }
                    Glide.with(getContext())
                            .load(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .placeholder(R.mipmap.default_img)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((ImageView) helper.getView(R.id.iv_image)));
                }
                break;
            case 7:
                LocationMessage locationMessage = GsonUtils.jsonToBean(item.message, LocationMessage.class);
                if (locationMessage != null) {
                    helper.setText(R.id.tv_location, locationMessage.getName());
                    helper.setText(R.id.tv_location_detail, locationMessage.getAddress());
                } else {
                    // The texts are cleared rather than left alone, because a recycled row would
                    // otherwise show the previous row's place name and address.
                    helper.setText(R.id.tv_location, "");
                    helper.setText(R.id.tv_location_detail, "");
                }
                break;
        }
    }
}
