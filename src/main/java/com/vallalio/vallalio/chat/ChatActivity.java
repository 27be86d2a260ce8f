/*
 * Runs one chat screen. On start it asks the view model for chat info for the target user, then
 * fills the list from the local database or, when nothing is stored, from one server page, saving
 * each fetched message locally. Every outgoing text, voice, image, video or location message takes
 * the same path: build a Message with a random non-negative id, save it and a conversation row
 * through MessageManager, append it to mDatas and scroll. Text and location are also posted as
 * SocketMessage on EventBus, while voice and media files are uploaded with a
 * FileMsgUploadCallBack. Incoming Message events for the current chat_id are appended and reset
 * that conversation's unread count, and list item clicks play voice clips, preview this chat's
 * images or open navigation.
 */
package com.vallalio.vallalio.chat;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItemV2;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ChatRequestBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.Message;
import com.vallalio.vallalio.bean.UserShopResultBean;
import com.vallalio.vallalio.chat.adapter.ChatAdapter;
import com.vallalio.vallalio.chat.bean.ChatInfoResultBean;
import com.vallalio.vallalio.chat.bean.FileBean;
import com.vallalio.vallalio.chat.bean.LocationMessage;
import com.vallalio.vallalio.chat.bean.MessageBean;
import com.vallalio.vallalio.chat.bean.UserShopRequestBean;
import com.vallalio.vallalio.chat.callback.FileMsgUploadCallBack;
import com.vallalio.vallalio.chat.manager.DownloadManager;
import com.vallalio.vallalio.chat.manager.RecordManager;
import com.vallalio.vallalio.chat.manager.RecordTask;
import com.vallalio.vallalio.constant.Constant;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.ActivityChatBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.poi.NavigationActivity;
import com.vallalio.vallalio.ui.poi.SelectPositionActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.AnimUtils;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.PathUtil;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.StatusBarUtil;
import com.vallalio.vallalio.widget.GlideEngine;
import com.vallalio.vallalio.widget.recorder.EaseVoiceRecorderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> implements TextWatcher, View.OnClickListener, View.OnTouchListener, OnItemChildClickListener, EasyPermissions.PermissionCallbacks {
    public static final String OPEN_FROM_SHOP = "open_from_shop";
    public static final String OPEN_FROM_ORDER = "order";
    public static final String OPEN_FROM_CONVERSATION = "open_from_conversation";

    public static final String FLUSH_CHAT_PAGE = "flush_chat_page";
    /**
     * Matched in OnEvent(String). The field is typed Object, but equals compares the string
     * content, so a posted String with the same text matches it.
     */
    public static final Object FLUSH_CHAT_PAGE_FINISH = "flush_chat_page_finish";
    public static final Object FLUSH_CHAT_PAGE_TEMP = "flush_chat_page_temp";

    //底部面板是否展开
    private boolean bottom_expand = false;
    private int mode = 1;//1键盘 2语音

    /**
     * Backing list shared with mAdapter. Every append is followed by a notify call and a scroll to
     * mDatas.size() - 1, so the newest message stays at the bottom.
     */
    private List<Message> mDatas;
    private ChatAdapter mAdapter;

    /**
     * msg_type comes from the intent and defaults to 1. shopId stays 0 until getChatShopId
     * answers, and the shop button refuses to open while it is 0.
     */
    private int msg_type, shopId;

    private String title, cover;
    /**
     * chat_id, like title and cover, is filled only by the chat info observer. Until that response
     * arrives chat_id is 0, so sends and incoming-event filtering use 0.
     */
    private int chat_id, toUserId, identity;
    /**
     * Parsed from the JSON stored under key_userinfo and bound into the layout. Outgoing messages
     * take their sender name and avatar back from binding.getUserInfo().
     */
    private LoginResultBean loginResultBean;
    /**
     * The page requested when no local history exists. It starts at 1 and is sent together with a
     * page size of 10.
     */
    private int mCurrentPage = 1;

    @Override
    protected Class<ChatViewModel> initViewModel() {
        return ChatViewModel.class;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        loginResultBean = GsonUtils.jsonToBean((String) SPUtils.get(App.getInstance(), "key_userinfo", ""), LoginResultBean.class);
        binding.setUserInfo(loginResultBean);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.mainColor), ContextCompat.getColor(this, R.color.transparent));
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        getIntent().getStringExtra("from");

        mDatas = new ArrayList<>();
        mAdapter = new ChatAdapter(mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);//设置Item添加方向，false为在顶部，true为在底部
        binding.rvMsg.setLayoutManager(linearLayoutManager);
        binding.rvMsg.setAdapter(mAdapter);
        // Only these three child views report clicks to onItemChildClick: location card, voice
        // bubble and image.
        mAdapter.addChildClickViewIds(R.id.rl_loc, R.id.layout_voice, R.id.iv_image);
        mAdapter.setOnItemChildClickListener(this);
        toUserId = getIntent().getIntExtra("to_user_id", 0);
        identity = getIntent().getIntExtra("identity", 0);
        msg_type = getIntent().getIntExtra("msg_type", 1);
        // The loading dialog is hidden by the chat info observer when local messages exist, or by
        // the message list observer after the server answers.
        DialogUtils.showDialogForLoading(ChatActivity.this, "正在加载", false);
        ChatRequestBean chatRequestBean = new ChatRequestBean();
        chatRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        chatRequestBean.setUser_id(toUserId);
        chatRequestBean.setIdentity(identity);
        chatRequestBean.setMsg_type(msg_type);
        // The response arrives through chatInfoResultBeanMutableLiveData, observed below.
        // Everything that needs chat_id waits for that observer.
        viewModel.getChatInfo(chatRequestBean);
        // The shop button and shop id lookup appear only when identity is 1 and msg_type is 1.
        // Every other combination hides the button, so its click handler runs only in that case.
        if (identity == 1) {
            if (msg_type == 1) {
                binding.titleBar.ivRight2.setVisibility(View.VISIBLE);
                binding.titleBar.ivRight2.setOnClickListener(this);
                UserShopRequestBean userShopRequestBean = new UserShopRequestBean();
                userShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                userShopRequestBean.setUser_id(toUserId);
                viewModel.getChatShopId(userShopRequestBean);
            } else {
                binding.titleBar.ivRight2.setVisibility(View.GONE);
            }
        } else {
            binding.titleBar.ivRight2.setVisibility(View.GONE);
        }

        // The activity itself handles touches on the input box, the message list and the
        // press-to-talk button. onTouch tells them apart by view id.
        binding.editMsg.setOnTouchListener(this);
        // onTextChanged swaps the send button and the plus button as the input goes from empty to
        // non-empty.
        binding.editMsg.addTextChangedListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.buttonJia.setOnClickListener(this);
        binding.butSend.setOnClickListener(this);
        binding.tvPic.setOnClickListener(this);
        binding.tvVideo.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.rvMsg.setOnTouchListener(this);
        binding.tvAnzhu.setOnTouchListener(this);
        viewModel.userShopResultBeanMutableLiveData.observe(this, new Observer<UserShopResultBean>() {
            @Override
            public void onChanged(UserShopResultBean userShopResultBean) {
                // A null result leaves shopId at 0, and the shop button then shows an error
                // instead of opening.
                if (userShopResultBean != null) {
                    shopId = userShopResultBean.getShop_id();
                }
            }
        });
        viewModel.chatInfoResultBeanMutableLiveData.observe(this, new Observer<ChatInfoResultBean>() {
            @Override
            public void onChanged(ChatInfoResultBean chatInfoResultBean) {
                // The chat id, name and avatar set here are copied into every message and
                // conversation row this screen saves later.
                chat_id = chatInfoResultBean.getChat().getId();
                title = chatInfoResultBean.getChat().getChat_username();
                cover = chatInfoResultBean.getChat().getChat_headimg();
                binding.titleBar.setTitle(title);
                //更新聊天列表未读消息为0
                ConversationBean conversationBean = DataBaseManager.getInstance(getApplicationContext()).getConversationDao().getConversationById(chat_id);
                // A conversation row exists only if the chat was saved before. When it exists, its
                // unread count is cleared and the conversation page is told to reload from local
                // data.
                if (conversationBean != null) {
                    conversationBean.unread = 0;
                    DataBaseManager.getInstance(getApplicationContext()).getConversationDao().update(conversationBean);
                    EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
                }
                //查询聊天记录
                List<Message> messages = DataBaseManager.getInstance(getApplicationContext()).getMessageDao().getMessageList(chat_id);

                //本地有记录则展示，否则请求消息列表
                if (messages != null && messages.size() > 0) {
                    // Stored history is shown as is and no server request is made. A chat with any
                    // stored message never fetches page 1 again from this screen.
                    DialogUtils.hideDialogForLoading();
                    mDatas.addAll(messages);
                    mAdapter.notifyDataSetChanged();
                    //滑动到底部
                    binding.rvMsg.scrollToPosition(mDatas.size() - 1);
                } else {
                    DialogUtils.showDialogForLoading(ChatActivity.this, "正在加载消息，请稍候", false);
                    ChatRequestBean chatRequestBean = new ChatRequestBean();
                    chatRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                    chatRequestBean.setChat_id(chat_id);
                    chatRequestBean.setPage(mCurrentPage);
                    // Page 1 with size 10 is the only server request made here. Earlier pages are
                    // not loaded by this activity.
                    chatRequestBean.setSize(10);
                    viewModel.getMessageListFromWeb(chatRequestBean);
                }
            }
        });
        viewModel.messageListBeanMutableLiveData.observe(this, new Observer<BaseListBean<MessageBean>>() {
            @Override
            public void onChanged(BaseListBean<MessageBean> messageBeanBaseListBean) {
                // The dialog is hidden even when the list is empty or null, and in that case
                // nothing is added.
                DialogUtils.hideDialogForLoading();
                if (messageBeanBaseListBean.getList() != null && messageBeanBaseListBean.getList().size() > 0) {
                    for (int i = 0; i < messageBeanBaseListBean.getList().size(); i++) {
                        // Each server item becomes a local Message with this screen's chat_id,
                        // msg_type and identity. The server's is_mine flag goes in the slot where
                        // local sends put 1. Inserting it into the database means the next visit
                        // finds local records and skips the server.
                        Message fabricatedMsg = new Message(messageBeanBaseListBean.getList().get(i).getId(),
                                messageBeanBaseListBean.getList().get(i).getName(),
                                messageBeanBaseListBean.getList().get(i).getHeadimg(),
                                messageBeanBaseListBean.getList().get(i).getContent(),
                                chat_id,
                                msg_type,
                                identity,
                                messageBeanBaseListBean.getList().get(i).getType(),
                                messageBeanBaseListBean.getList().get(i).getCreate_time(),
                                DateUtils.formatDate(messageBeanBaseListBean.getList().get(i).getCreate_time()) / 1000,
                                messageBeanBaseListBean.getList().get(i).getIs_mine(),
                                2);
                        mDatas.add(fabricatedMsg);
                        DataBaseManager.getInstance(getApplicationContext()).getMessageDao().insert(fabricatedMsg);
                    }
                    // One notify after the whole loop instead of one per item.
                    mAdapter.notifyDataSetChanged();
                    //滑动到底部
                    binding.rvMsg.scrollToPosition(mDatas.size() - 1);
                }
            }
        });

    }


    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence != null && charSequence.toString().length() > 0) {
            binding.butSend.setVisibility(View.VISIBLE);
            binding.buttonJia.setVisibility(View.GONE);
        } else {
            binding.butSend.setVisibility(View.GONE);
            binding.buttonJia.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 订阅事件：收到属于当前会话的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Message message) {
        if (chat_id == message.chat_id) {
            mDatas.add(message);
            mAdapter.notifyDataSetChanged();
            //滑动到指定位置
            binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);

            //更新聊天列表未读消息为0
            ConversationBean conversationBean = DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().getConversationById(chat_id);
            if (conversationBean != null) {
                conversationBean.unread = 0;
                DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().update(conversationBean);
                EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
            }
        }
    }

    /**
     * 订阅事件：刷新聊天页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(String code) {
        if (FLUSH_CHAT_PAGE_TEMP.equals(code)) {
            mAdapter.notifyDataSetChanged();
        } else if (FLUSH_CHAT_PAGE_FINISH.equals(code)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.but_send:
                // The trimmed text is what gets sent, stored and shown. The raw input only
                // controls which button is visible.
                String content = binding.editMsg.getText().toString().trim();
                // The text goes out as a SocketMessage of type 1 on EventBus. Whatever subscribes
                // to SocketMessage does the actual sending.
                EventBus.getDefault().post(new SocketMessage(chat_id, content, 1));
                Date date = new Date();
                // Masking the UUID's top 64 bits with Long.MAX_VALUE clears the sign bit, so the
                // id is never negative. For example, -1 (all bits set) becomes
                // 9223372036854775807. The time slot is seconds: 5,999 ms divided by 1000 gives 5.
                Message message = new Message(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                        binding.getUserInfo().getUsername(),
                        binding.getUserInfo().getHeadimg(),
                        content,
                        chat_id,
                        msg_type,
                        identity,
                        1,
                        DateUtils.getStringDate(date),
                        date.getTime() / 1000,
                        1,
                        2);
                //存消息到数据库
                MessageManager.getInstance().saveMessage(message);

                //存聊天列表
                ConversationBean conversationBean = new ConversationBean(chat_id,
                        toUserId,
                        title,
                        cover,
                        content,
                        DateUtils.getStringDate(date),
                        date.getTime() / 1000,
                        0,
                        0,
                        msg_type,
                        identity,
                        1,
                        1
                );
                MessageManager.getInstance().saveConversation(conversationBean);

                mDatas.add(message);
                mAdapter.notifyDataSetChanged();
                // Clearing the input fires onTextChanged, which swaps the send button back to the
                // plus button.
                binding.editMsg.setText("");
                //滑动到指定位置
                binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);
                break;
            case R.id.button_jia:
                // The keyboard is hidden first so the panel and the keyboard are not both open.
                ScreenUtils.hideSoftInputView(this);
                if (bottom_expand) {
                    // The panel animates between heights of 0 and 120 dp, converted to pixels by
                    // ScreenUtils. When expanding, the panel is made visible first so the growth
                    // can be seen.
                    AnimUtils.toggleBottom(binding.panelContent, ScreenUtils.dip2px(this, 120), 0);
                } else {
                    binding.panelContent.setVisibility(View.VISIBLE);
                    AnimUtils.toggleBottom(binding.panelContent, 0, ScreenUtils.dip2px(this, 120));
                }
                bottom_expand = !bottom_expand;
                break;
            case R.id.iv_right://举报
                startActivity(new Intent(ChatActivity.this, ReportPersonActivity.class).putExtra("id", chat_id));
                break;
            case R.id.iv_right2://前往店铺
                // shopId is still 0 if the shop lookup has not answered, returned null, or was
                // never made. In those cases an error is shown and nothing opens.
                if (shopId == 0) {
                    RxToast.error("获取店铺信息失败，请重试");
                    return;
                }
                startActivity(new Intent(ChatActivity.this, ShopActivity2.class).putExtra("id", shopId));
                break;
            case R.id.iv_voice:
                // An open panel is collapsed before switching modes, so press-to-talk never
                // appears with the panel open.
                if (bottom_expand) {
                    AnimUtils.toggleBottom(binding.panelContent, ScreenUtils.dip2px(this, 120), 0);
                    bottom_expand = !bottom_expand;
                }
                ScreenUtils.hideSoftInputView(this);
                // Mode 2 hides the text box and shows the press-to-talk button, and the icon
                // changes to a keyboard. Mode 1 reverses this. The visible send or plus button is
                // not changed here.
                if (mode == 1) {
                    mode = 2;
                    binding.editMsg.setVisibility(View.GONE);
                    binding.tvAnzhu.setVisibility(View.VISIBLE);
                    binding.ivVoice.setImageResource(R.mipmap.chat_jianpan);
                } else {
                    mode = 1;
                    binding.editMsg.setVisibility(View.VISIBLE);
                    binding.tvAnzhu.setVisibility(View.GONE);
                    binding.ivVoice.setImageResource(R.mipmap.chat_voice);
                }
                break;
            case R.id.tv_location:
                // Request code 0x66 is matched in onActivityResult, which reads the chosen place
                // from the "location" extra.
                startActivityForResult(new Intent(ChatActivity.this, SelectPositionActivity.class), 0x66);
                break;
            case R.id.tv_pic://发送图片
                // Opens a single-choice image picker, four per row. Result code 100 makes
                // onActivityResult send it as message type 3.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                        View rootView = fragment.requireView();
                        if (rootView instanceof ViewGroup) {
                            PermissionUtils.addPermissionDescription(false, (ViewGroup) rootView, permissionArray);
                        }
                    }

                    @Override
                    public void onDismiss(Fragment fragment) {
                        PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                    }
                })
                        .forResult(100);
                break;
            case R.id.tv_video:
                // Same picker set up for videos. Result code 101 makes onActivityResult send the
                // file as message type 4.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                            @Override
                            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                View rootView = fragment.requireView();
                                if (rootView instanceof ViewGroup) {
                                    PermissionUtils.addPermissionDescription(false, (ViewGroup) rootView, permissionArray);
                                }
                            }

                            @Override
                            public void onDismiss(Fragment fragment) {
                                PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                            }
                        })
                        .forResult(101);
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();

        if (id == R.id.edit_msg) {//点击输入框收起底部面板
            if (bottom_expand) {
                AnimUtils.toggleBottom(binding.panelContent, ScreenUtils.dip2px(this, 120), 0);
                bottom_expand = !bottom_expand;
            }
        } else if (id == R.id.tv_anzhu) {
            // With the record permission, the whole press and release gesture goes to the recorder
            // view, which calls back once a clip is finished.
            if (EasyPermissions.hasPermissions(this, Constant.PERMISSION_RECORD)) {
                return binding.voiceRecorder.onPressToSpeakBtnTouch(view, motionEvent, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {

                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        // The clip's local path and length in string form go into a FileBean whose
                        // JSON becomes the message content. Marking it as read keeps the sender's
                        // own clip from showing as unheard.
                        FileBean fileBean = new FileBean();
                        fileBean.setVoicePath(voiceFilePath);
                        fileBean.setVoiceTime(String.valueOf(voiceTimeLength));
                        fileBean.setHasRead(1);

                        Date date = new Date();

                        // Voice is type 2. No SocketMessage is posted here; the message object is
                        // passed to FileMsgUploadCallBack when the file is uploaded.
                        Message messageVoice = new Message(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                                binding.getUserInfo().getUsername(),
                                binding.getUserInfo().getHeadimg(),
                                GsonUtils.beanToJson(fileBean),
                                chat_id,
                                msg_type,
                                identity,
                                2,
                                DateUtils.getStringDate(date),
                                date.getTime() / 1000,
                                1,
                                2);
                        //存消息到数据库
                        MessageManager.getInstance().saveMessage(messageVoice);
                        //存聊天列表
                        ConversationBean conversationBean = new ConversationBean(
                                chat_id,
                                toUserId,
                                title,
                                cover,
                                getResources().getString(R.string.type_voice),
                                DateUtils.getStringDate(date),
                                date.getTime() / 1000,
                                0,
                                0,
                                msg_type,
                                identity,
                                2,
                                1
                        );
                        MessageManager.getInstance().saveConversation(conversationBean);

                        mDatas.add(messageVoice);
                        mAdapter.notifyDataSetChanged();
                        binding.editMsg.setText("");
                        //滑动到指定位置
                        binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);

                        //上传文件到七牛
                        PicUploadManager.getInstance().uploadPic(voiceFilePath, (String) SPUtils.get(ChatActivity.this, "qiniu_token", ""), new FileMsgUploadCallBack(messageVoice));
                    }
                });
            }
            // Reached only without the record permission, because the granted branch returns
            // above. A description dialog is shown, then the request is made, and
            // onRequestPermissionsResult hides the dialog.
            DialogUtils.showPermissionDialog(this, getResources().getString(R.string.permission_title_audio), getResources().getString(R.string.permission_content_audio));
            EasyPermissions.requestPermissions(this, "录制语音需要录音权限", 100, Constant.PERMISSION_RECORD);
        } else {
            // Touches on the message list, or any other registered view, collapse the panel and
            // hide the keyboard.
            if (bottom_expand) {
                AnimUtils.toggleBottom(binding.panelContent, ScreenUtils.dip2px(this, 120), 0);
                bottom_expand = !bottom_expand;
            }
            ScreenUtils.hideSoftInputView(this);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Images and videos share one path. The request code picks type 3 or 4 and the
                // matching preview label.
                case 100://图片
                case 101://视频
                    String localPath = "";
                    List<LocalMedia> listM = PictureSelector.obtainSelectorList(data);
                    // An empty selection sends nothing. Otherwise only the first item's real path
                    // is used.
                    if (listM.size() > 0) {
                        localPath = listM.get(0).getRealPath();
                        FileBean fileBean = new FileBean();
                        // The local path is stored with setVideopath for both images and videos.
                        // Image preview later reads the same field as the real path.
                        fileBean.setVideopath(localPath);
                        Date date = new Date();
                        Message messageImg = new Message(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                                binding.getUserInfo().getUsername(),
                                binding.getUserInfo().getHeadimg(),
                                GsonUtils.beanToJson(fileBean),
                                chat_id,
                                msg_type,
                                identity,
                                requestCode == 100 ? 3 : 4,
                                DateUtils.getStringDate(date),
                                date.getTime() / 1000,
                                1,
                                2);
                        //存消息到数据库
                        MessageManager.getInstance().saveMessage(messageImg);

                        //存聊天列表
                        ConversationBean conversationBean = new ConversationBean(chat_id,
                                toUserId,
                                title,
                                cover,
                                requestCode == 100 ? getResources().getString(R.string.type_pic) : getResources().getString(R.string.type_video),
                                DateUtils.getStringDate(date),
                                date.getTime() / 1000,
                                0,
                                0,
                                msg_type,
                                identity,
                                requestCode == 100 ? 3 : 4,
                                1
                        );
                        MessageManager.getInstance().saveConversation(conversationBean);

                        mDatas.add(messageImg);
                        mAdapter.notifyDataSetChanged();
                        binding.editMsg.setText("");
                        //滑动到指定位置
                        binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);
                        //上传文件到七牛
                        PicUploadManager.getInstance().uploadPic(localPath, (String) SPUtils.get(this, "qiniu_token", ""), new FileMsgUploadCallBack(messageImg));
                    }
                    break;
                case 0x66://发送位置
                    // The place comes back as JSON in the "location" extra. A missing title is
                    // treated as a failed pick and only a toast is shown.
                    PoiItemV2 poiItemV2 = GsonUtils.jsonToBean(data.getStringExtra("location"), PoiItemV2.class);
                    if (!TextUtils.isEmpty(poiItemV2.getTitle())) {
                        Date date = new Date();
                        //发送位置信息
                        LocationMessage locationMessage = new LocationMessage(poiItemV2.getLatLonPoint().getLatitude(),
                                poiItemV2.getLatLonPoint().getLongitude(),
                                poiItemV2.getSnippet(),
                                poiItemV2.getTitle());
                        EventBus.getDefault().post(new SocketMessage(chat_id, GsonUtils.beanToJson(locationMessage), 7));
                        Message messageLocation = new Message(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                                binding.getUserInfo().getUsername(),
                                binding.getUserInfo().getHeadimg(),
                                GsonUtils.beanToJson(locationMessage),
                                chat_id,
                                msg_type,
                                identity,
                                7,
                                DateUtils.getStringDate(date),
                                date.getTime() / 1000,
                                1,
                                2);
                        //存消息到数据库
                        MessageManager.getInstance().saveMessage(messageLocation);
                        //存聊天列表
                        ConversationBean conversationBean = new ConversationBean(chat_id,
                                toUserId,
                                title,
                                cover,
                                getResources().getString(R.string.type_location),
                                DateUtils.getStringDate(date),
                                date.getTime() / 1000,
                                0,
                                0,
                                msg_type,
                                identity,
                                7,
                                1
                        );
                        MessageManager.getInstance().saveConversation(conversationBean);
                        mDatas.add(messageLocation);
                        mAdapter.notifyDataSetChanged();
                        // The input box is cleared after every send type, not only text, so any
                        // typed draft is discarded when media or a location is sent.
                        binding.editMsg.setText("");
                        //滑动到指定位置
                        binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);
                    } else {
                        Toast.makeText(ChatActivity.this, "位置信息获取失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //停止播放
        if (RecordManager.getInstance().isTaskRunning()) {
            RecordManager.getInstance().stop();
        }

    }

    /**
     * 列表子控件点击：语音播放、图片预览、位置导航
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.layout_voice:
                //语音消息
                LogUtils.e("1=======" + mDatas.get(position).message);
                // Voice content is the FileBean JSON. If the local file is missing, the clip is
                // downloaded from the remote path and then played; otherwise it plays at once.
                FileBean bean = GsonUtils.jsonToBean(mDatas.get(position).message, FileBean.class);
                if (!new File(bean.getVoicePath()).exists()) {
                    //下载
                    if (TextUtils.isEmpty(bean.getRemotepath())) {
                        RxToast.error("语音文件不存在");
                    } else {
                        bean.setHasRead(1);//已读
                        //获取语音文件名
                        String[] remote_path = bean.getRemotepath().split("\\/");
                        String file_name = remote_path[remote_path.length - 1];
                        //本地文件路径
                        String local_path = PathUtil.getInstance().getVoicePath() + File.separator + file_name + ".amr";
                        // The bean is given its new local path before the download starts, but it
                        // is written back into the message only after a successful download.
                        bean.setVoicePath(local_path);
                        //下载
                        DownloadManager.get().download(App.getInstance(), bean.getRemotepath(), local_path, new DownloadManager.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess() {
                                //更新消息内容
                                mDatas.get(position).message = GsonUtils.beanToJson(bean);
                                //更新已读存储数据库
                                DataBaseManager.getInstance(App.getInstance()).getMessageDao().update(mDatas.get(position));
                                LogUtils.e("2=======" + mDatas.get(position).message);
                                //下载成功自动播放
                                ImageView voice = view.findViewById(R.id.iv_voice);
                                // Playback goes through the shared RecordManager. The listener
                                // runs the speaker animation on the tapped row's icon and resets
                                // the icon to a still frame on stop.
                                RecordTask recordTask = new RecordTask(bean.getVoicePath());
                                recordTask.setListener(new RecordTask.OnPlayListener() {
                                    private AnimationDrawable drawable;

                                    @Override
                                    public void onStart() {
                                        voice.setImageResource(R.drawable.anim_chat_voice_left);
                                        drawable = (AnimationDrawable) voice.getDrawable();
                                        drawable.start();
                                    }

                                    @Override
                                    public void onStop() {
                                        voice.setImageResource(R.mipmap.voice_right3);
                                        if (drawable != null && drawable.isRunning()) {
                                            drawable.stop();
                                            drawable = null;
                                        }
                                    }
                                });
                                RecordManager.getInstance().play(recordTask);
                            }

                            @Override
                            public void onDownloadFailed() {
                                // A failed download is only logged. The message keeps its old
                                // content, so another tap tries again.
                                LogUtils.e("下载语音失败");
                            }

                            @Override
                            public void onDownloading(int progress) {

                            }
                        });
                    }
                } else {
                    // The local file exists, so it plays directly with the same animation listener
                    // as the post-download path.
                    ImageView voice = view.findViewById(R.id.iv_voice);
                    RecordTask recordTask = new RecordTask(bean.getVoicePath());
                    recordTask.setListener(new RecordTask.OnPlayListener() {
                        private AnimationDrawable drawable;

                        @Override
                        public void onStart() {
                            voice.setImageResource(R.drawable.anim_chat_voice_left);
                            drawable = (AnimationDrawable) voice.getDrawable();
                            drawable.start();
                        }

                        @Override
                        public void onStop() {
                            voice.setImageResource(R.mipmap.voice_right3);
                            if (drawable != null && drawable.isRunning()) {
                                drawable.stop();
                                drawable = null;
                            }
                        }
                    });
                    RecordManager.getInstance().play(recordTask);
                }
                break;
            case R.id.iv_image://点开图片预览
                // Every stored image message is loaded by type 3, with no chat_id filter in this
                // call, so messages of other chats are skipped in the loop. The clicked message is
                // then found by id, and index stays 0 if no id matches.
                List<Message> messages = DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getMessageDao().getMessageListByType(3);
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                int index = 0;
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).chat_id != chat_id)
                        continue;
                    FileBean f = GsonUtils.jsonToBean(messages.get(i).message, FileBean.class);
                    LocalMedia media = new LocalMedia();
                    // Each preview entry carries the remote URL as its path and the local file as
                    // its real path.
                    media.setPath(f.getRemotepath());
                    media.setRealPath(f.getVideopath());
                    selectList.add(media);
                    if (messages.get(i).id == mDatas.get(position).id)
                        index = selectList.size() - 1;
                }
                // Opens full-screen preview on this chat's images, starting at the tapped one.
                PictureSelector.create(this).openPreview()
                        .isPreviewFullScreenMode(true)
                        .setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(index, false, selectList);
                break;
            case R.id.rl_loc:
                // Passes the stored location JSON unchanged. It is the same string built from
                // LocationMessage when the place was sent.
                startActivity(new Intent(this, NavigationActivity.class)
                        .putExtra("location", mDatas.get(position).message));
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DialogUtils.hidePermissionDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        RxToast.warning("录制语音需要您的录音权限");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_chat;
    }

}
