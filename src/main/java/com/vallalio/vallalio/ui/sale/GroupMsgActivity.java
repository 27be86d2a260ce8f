/*
 * Lets the user pick members from a loaded list, type a text and optionally attach one gallery
 * item, then sends it to all picked members as a group message. initData wires the views and two
 * observers and asks MemberViewModel for the member list. Item clicks and the select-all button
 * keep mSelectDatas in step with each bean's select flag. Send copies the picked user ids into the
 * GroupMsgRequestBean held by the binding; if an item is attached, it is uploaded first and
 * uploadSuccess sends the request. When the server result arrives, the observer posts socket
 * events and saves a message and conversation for each returned chat.
 */
package com.vallalio.vallalio.ui.sale;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.GroupMsgRequestBean;
import com.vallalio.vallalio.bean.GroupMsgResultBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.MemberResultBean;
import com.vallalio.vallalio.bean.Message;
import com.vallalio.vallalio.chat.MessageManager;
import com.vallalio.vallalio.chat.SocketMessage;
import com.vallalio.vallalio.chat.bean.FileBean;
import com.vallalio.vallalio.databinding.ActivityGroupMsgBinding;
import com.vallalio.vallalio.ui.member.MemberViewModel;
import com.vallalio.vallalio.ui.sale.adapter.MemberWithGroupMsgListAdapter;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener, list item listener and upload callback, so the upload result
 * comes back into this activity.
 */
public class GroupMsgActivity extends BaseActivity<ActivityGroupMsgBinding, SaleViewModel> implements View.OnClickListener, OnItemClickListener, PicUploadManager.UploadPicCallBack {
    //存储会员信息的Adapter
    private MemberWithGroupMsgListAdapter mAdapter;
    //存储会员信息的集合
    private List<MemberListResultBean> mDatas;
    //存储已选择会员信息的集合
    private List<MemberListResultBean> mSelectDatas;
    //存储已选中会员id的集合
    private List<Integer> mSelectUserIds;
    //会员信息ViewModel
    private MemberViewModel memberViewModel;
    //群发时，请求的参数对象
    private GroupMsgRequestBean groupMsgRequestBean;
    //用户选择图片或文件的时候需要保存的数据
    private FileBean fileBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_group_msg;
    }

    @Override
    protected Class<SaleViewModel> initViewModel() {
        return SaleViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // The member list lives in a separate ViewModel from the base class's SaleViewModel,
        // scoped to this activity.
        memberViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MemberViewModel.class);
        groupMsgRequestBean = new GroupMsgRequestBean();
        groupMsgRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // The layout gets this same bean, and the send and result steps read content, type and
        // addr back from binding.getData(), so it is the shared state between them.
        binding.setData(groupMsgRequestBean);
        mDatas = new ArrayList<>();
        mSelectDatas = new ArrayList<>();
        mSelectUserIds = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the mDatas list itself, so refilling that list and calling
        // notifyDataSetChanged is enough to redraw.
        mAdapter = new MemberWithGroupMsgListAdapter(R.layout.item_member_with_group_msg, mDatas);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);

        //会员集合数据监听
        memberViewModel.memberListResultBeanMutableLiveData.observe(this, new Observer<MemberResultBean>() {
            @Override
            public void onChanged(MemberResultBean memberResultBean) {
                // Clearing first makes each new result replace the list instead of appending to
                // it; for example, user ids 5, 0, 7 leave only 5 and 7.
                mDatas.clear();
                //过滤一下id不存在的会员信息
                if (memberResultBean.getList() != null && memberResultBean.getList().size() > 0) {
                    for (int i = 0; i < memberResultBean.getList().size(); i++) {
                        if (memberResultBean.getList().get(i).getUser_id() != 0) {
                            mDatas.add(memberResultBean.getList().get(i));
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        //群发信息提交成功后的数据
        viewModel.groupMsgResultBeanMutableLiveData.observe(this, new Observer<List<GroupMsgResultBean>>() {
            @Override
            public void onChanged(List<GroupMsgResultBean> groupMsgResultBeans) {
                // Each result item is one recipient chat; the text message is handled first and
                // the attachment, if any, second.
                for (int i = 0; i < groupMsgResultBeans.size(); i++) {
                    GroupMsgResultBean groupMsgResultBean = groupMsgResultBeans.get(i);
                    //发送socket消息
                    EventBus.getDefault().post(new SocketMessage(groupMsgResultBean.getChat_id(), binding.getData().getContent(), 1));
                    Date date = new Date();
                    //将消息持久化
                    MessageManager.getInstance().saveMessage(new Message(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE, groupMsgResultBean.getChat_username(), groupMsgResultBean.getChat_headimg(), binding.getData().getContent(), groupMsgResultBean.getChat_id(), 1, 2, 1, DateUtils.getStringDate(date), date.getTime() / 1000, 1, 2));
                    //将对话持久化
                    ConversationBean conversationBean = new ConversationBean(groupMsgResultBean.getChat_id(), groupMsgResultBean.getUser_id(), groupMsgResultBean.getChat_username(), groupMsgResultBean.getChat_headimg(), binding.getData().getContent(), DateUtils.getStringDate(date), date.getTime() / 1000, 1, 0L, 1, 2, 1, 1);
                    // Saving through this method also raises the conversation's unread count, as
                    // its name says.
                    MessageManager.getInstance().saveConversationWithAddUnread(conversationBean);
                    //判断是否有文件或图片，有的话就继续发送
                    if (binding.getData().getAddr() != null) {
                        //发送socket信息
                        EventBus.getDefault().post(new SocketMessage(groupMsgResultBean.getChat_id(), binding.getData().getAddr(), binding.getData().getType()));
                        Date date1 = new Date();
                        //将消息持久化
                        MessageManager.getInstance().saveMessage(new Message(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE, groupMsgResultBean.getChat_username(), groupMsgResultBean.getChat_headimg(), binding.getData().getAddr(), groupMsgResultBean.getChat_id(), 1, 2, binding.getData().getType(), DateUtils.getStringDate(date1), date1.getTime() / 1000, 1, 2));
                        //将对话持久化
                        ConversationBean conversationBean1 = new ConversationBean(groupMsgResultBean.getChat_id(), groupMsgResultBean.getUser_id(), groupMsgResultBean.getChat_username(), groupMsgResultBean.getChat_headimg(), binding.getData().getContent(), DateUtils.getStringDate(date1), date1.getTime() / 1000, 1, 0L, 1, 2, 1, 1);
                        MessageManager.getInstance().saveConversationWithAddUnread(conversationBean1);
                    }
                    RxToast.success("群发消息成功");
                    finish();
                }
            }
        });

        //获取会员数据
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        // The token comes from preferences; the member list reaches the observer above.
        RequestBean requestBean = new RequestBean();
        requestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        memberViewModel.getMemberList(requestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                // Opens the gallery for all media types, four per row, with selection mode 1; the
                // request code 100 is what onActivityResult matches.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(1)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                            @Override
                            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                // The permission note is only added when the picker's root view is
                                // a ViewGroup; onDismiss removes it again.
                                View view = fragment.requireView();
                                if (view instanceof ViewGroup) {
                                    PermissionUtils.addPermissionDescription(false, (ViewGroup) view, permissionArray);
                                }
                            }

                            @Override
                            public void onDismiss(Fragment fragment) {
                                PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                            }
                        }).forResult(100);
                break;
            case R.id.tv_all:
                //全选或全不选
                binding.tvAll.setSelected(!binding.tvAll.isSelected());
                mSelectDatas.clear();
                if (binding.tvAll.isSelected()) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setSelect(true);
                        mSelectDatas.add(mDatas.get(i));
                    }
                } else {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_send:
                //群发消息
                if (TextUtils.isEmpty(binding.getData().getContent())) {
                    RxToast.success("请输入您要群发的文字内容");
                    return;
                }
                if (mSelectDatas != null && mSelectDatas.size() > 0) {
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    // The id list is cleared and refilled on each send, so repeated taps do not
                    // duplicate ids; the same list object is then set on the bean.
                    mSelectUserIds.clear();
                    for (int i = 0; i < mSelectDatas.size(); i++) {
                        mSelectUserIds.add(mSelectDatas.get(i).getUser_id());
                    }
                    binding.getData().setUser_ids(mSelectUserIds);
                    // With an attachment the send waits for uploadSuccess; the local path is
                    // uploaded using the upload token kept in preferences.
                    if (fileBean != null) {
                        PicUploadManager.getInstance().uploadPic(fileBean.getVideopath(), (String) SPUtils.get(this, "qiniu_token", ""), this);
                    } else {
                        viewModel.sendGroupMsg(binding.getData());
                    }
                } else {
                    RxToast.success("请选择您要发送的会员");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with code 100 is handled, and only its first item is used.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            Glide.with(this).load(result.get(0).getRealPath()).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivHead);
            // A MIME type containing "image" gives type 3, anything else 4; e.g. "image/jpeg" is 3
            // and "video/mp4" is 4.
            if (result.get(0).getMimeType().contains("image")) {
                binding.getData().setType(3);
            } else {
                binding.getData().setType(4);
            }
            // The bean is reused, so picking again just replaces the local path.
            if (fileBean == null) {
                fileBean = new FileBean();
            }
            fileBean.setVideopath(result.get(0).getRealPath());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Toggles the flag and adds or removes the same bean object in mSelectDatas, keeping both
        // in step with select-all.
        mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
        if (mDatas.get(position).isSelect()) {
            mSelectDatas.add(mDatas.get(position));
        } else {
            mSelectDatas.remove(mDatas.get(position));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadProgress(String key, double percent) {

    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        // The remote path is built from the upload key and progress marked as 100; the whole
        // FileBean is stored as JSON in addr before the request is sent.
        fileBean.setRemotepath("http://cdn.example/" + key);
        fileBean.setProgress(100);
        String videoStr = GsonUtils.beanToJson(fileBean);
        binding.getData().setAddr(videoStr);
        viewModel.sendGroupMsg(binding.getData());
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // On failure the loading dialog is closed and nothing is sent; fileBean is kept, so the
        // next send tap uploads again.
        DialogUtils.hideDialogForLoading();
        RxToast.error("图片上传失败");
    }
}
