/*
 * Shows the seller side of the conversation screen, switching between an open-shop prompt, an
 * under-review panel and the seller conversation list according to the shop status the server
 * reports. initData attaches LiveData observers to the view model and then requests that status.
 * Only status 3 builds the list, and it then calls flushData, which shows rows from the local
 * conversation table of type 2 or starts a pull-to-refresh that fetches them from the server.
 * Long-press popups pin or delete conversations through the view model, whose results update the
 * local table before the list is reloaded. EventBus events from elsewhere reload the list from the
 * table or ask for the shop status again, and each list change posts the summed unread count as a
 * "sale_dot_flush" event.
 */
package com.vallalio.vallalio.ui.sale;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.HasNewShopBean;
import com.vallalio.vallalio.bean.MakeChatTopRequestBean;
import com.vallalio.vallalio.bean.MakeChatTopResultBean;
import com.vallalio.vallalio.bean.OpenShopResultBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.FragmentSaleBinding;
import com.vallalio.vallalio.databinding.LayoutSalePersonBinding;
import com.vallalio.vallalio.databinding.LayoutSaleShopBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.buy.adapter.ConversationAdapter;
import com.vallalio.vallalio.ui.member.MemberListActivity;
import com.vallalio.vallalio.ui.order.OrderActivity;
import com.vallalio.vallalio.ui.systemmsg.PayHelperActivity;
import com.vallalio.vallalio.ui.systemmsg.SystemMessageActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.popup.ChatItemPopupWindow;
import com.vallalio.vallalio.widget.popup.SalePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class SaleFragment extends BaseFragment<FragmentSaleBinding, SaleViewModel> implements OnRefreshListener, OnItemClickListener, View.OnClickListener, EasyPermissions.PermissionCallbacks, OnItemLongClickListener, DialogUtils.DialogButtonClickListener, SalePopupWindow.OnItemClickListener, DialogUtils.OnShopTypeSelectListener {

    /**
     * Root of the under-review panel, set when its ViewStub is inflated; it stays null until
     * status 2 first arrives, so each place that hides it checks for null, as with shopView and
     * userView.
     */
    private View checkView;
    private View shopView;
    private View userView;
    private LayoutSalePersonBinding layoutSalePersonBinding;
    private LayoutSaleShopBinding layoutSaleShopBinding;
    /**
     * Also serves as a flag: once it is non-null, setUserVisibleHint no longer calls checkNewShop,
     * so the new-shop check runs once per fragment instance.
     */
    private RequestBean requestBean;
    private SalePopupWindow mWindow;
    private ConversationAdapter mAdapter;
    /**
     * Backing list shared with the adapter, created only in the status 3 branch; it is cleared and
     * refilled in place so that notifyDataSetChanged shows the new rows.
     */
    private List<ConversationBean> mDatas;
    /**
     * Rebuilt on each status 3 result with type 2, size 10 and page mCurrentPage; onRefresh sends
     * it unchanged.
     */
    private TypeListRequestBean mReqeustBean;
    private ChatItemPopupWindow mChatWindow;
    /**
     * True from onRefresh until the next list or failure result, so finishRefresh is only called
     * for loads that began as a refresh.
     */
    private boolean isFlush = false;
    /**
     * Nothing in this class changes it, so every list request asks for page 1, which fits with
     * load-more being disabled.
     */
    private int mCurrentPage = 1;

    @Override
    protected Class<SaleViewModel> initViewModel() {
        return SaleViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_sale;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        viewModel.hasNewShopBeanMutableLiveData.observe(this, new Observer<HasNewShopBean>() {
            @Override
            public void onChanged(HasNewShopBean hasNewShopBean) {
                // The claim dialog appears only when the flag is 1; this fragment is its listener,
                // so its tv_sure button goes to onButtonClick.
                if (hasNewShopBean.getHas_new_shop() == 1) {    //1有新店
                    DialogUtils.showRenlingDialog(getActivity(), hasNewShopBean.getNew_shop(), SaleFragment.this);
                }
            }
        });
        viewModel.openShopResultBeanMutableLiveData.observe(this, new Observer<OpenShopResultBean>() {
            @Override
            public void onChanged(OpenShopResultBean bean) {
                // Each status shows one panel and hides the other two; a ViewStub inflates only
                // once, and later results reuse its root through isInflated.
                if (bean.getCan_setup() == 1) { // 1可开通个人店，2正在审核，3已发布商品，显示商品列表
                    if (checkView != null) {
                        checkView.setVisibility(View.GONE);
                    }
                    if (shopView != null) {
                        shopView.setVisibility(View.GONE);
                    }
                    userView = binding.vsUser.isInflated() ? binding.vsUser.getRoot() : binding.vsUser.getViewStub().inflate();
                    userView.setVisibility(View.VISIBLE);
                    // getBinding returns the binding created when the stub was inflated; the click
                    // listeners are set again on each status 1 result, always to this fragment.
                    layoutSalePersonBinding = DataBindingUtil.getBinding(userView);
                    layoutSalePersonBinding.llPerson.setOnClickListener(SaleFragment.this);
                    layoutSalePersonBinding.llQiye.setOnClickListener(SaleFragment.this);
                    layoutSalePersonBinding.btnTeach.setOnClickListener(SaleFragment.this);
                } else if (bean.getCan_setup() == 2) {
                    checkView = binding.vsChecking.isInflated() ? binding.vsChecking.getRoot() : binding.vsChecking.getViewStub().inflate();
                    checkView.setVisibility(View.VISIBLE);
                    if (userView != null) {
                        userView.setVisibility(View.GONE);
                    }
                    if (shopView != null) {
                        shopView.setVisibility(View.GONE);
                    }
                } else if (bean.getCan_setup() == 3) {
                    if (checkView != null) {
                        checkView.setVisibility(View.GONE);
                    }
                    if (userView != null) {
                        userView.setVisibility(View.GONE);
                    }
                    shopView = binding.vsShop.isInflated() ? binding.vsShop.getRoot() : binding.vsShop.getViewStub().inflate();
                    shopView.setVisibility(View.VISIBLE);
                    layoutSaleShopBinding = DataBindingUtil.getBinding(shopView);

                    // Status 3 rebuilds the request, the list and the adapter every time it
                    // arrives, for example after a "key_flush_open_shop_status" event, so the
                    // previous mDatas and adapter are replaced.
                    mReqeustBean = new TypeListRequestBean();
                    mReqeustBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                    mReqeustBean.setType(2);    //会话列表 1买家会话列表,2卖家会话列表
                    mReqeustBean.setSize(10);
                    mReqeustBean.setPage(mCurrentPage);
                    //初始化RecylerView
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    layoutSaleShopBinding.recyclerView.setLayoutManager(manager);
                    mDatas = new ArrayList<>();
                    mAdapter = new ConversationAdapter(R.layout.item_conversation, mDatas);
                    // The empty layout is shown whenever mDatas has no rows.
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                    layoutSaleShopBinding.recyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(SaleFragment.this);
                    mAdapter.setOnItemLongClickListener(SaleFragment.this);

                    // Only pull-to-refresh is offered, and it always reloads page 1.
                    layoutSaleShopBinding.refreshLayout.setEnableLoadMore(false);
                    layoutSaleShopBinding.refreshLayout.setOnRefreshListener(SaleFragment.this);
                    shopView.findViewById(R.id.iv_right).setOnClickListener(SaleFragment.this);
                    // Shows cached rows at once when the table has any; otherwise autoRefresh
                    // fires onRefresh, which fetches from the server.
                    flushData();
                }
            }
        });
        viewModel.deleteChatResultBeanMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // Runs after the server confirms a deletion: the local row goes first, then
                // flushData reloads from the table, or refetches from the server if the table is
                // now empty.
                DataBaseManager.getInstance(App.getInstance()).getConversationDao().deleteById(id);
                flushData();
            }
        });
        viewModel.makeChatTopResultBeanMutableLiveData.observe(this, new Observer<MakeChatTopResultBean>() {
            @Override
            public void onChanged(MakeChatTopResultBean bean) {
                ConversationBean conversationBean = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(bean.getId());
                // Type 1 means pinned, so the server's stick_time is copied; any other type unpins
                // by setting 0, which is the value onClick and onItemLongClick read as not pinned.
                if (bean.getType() == 1) {
                    conversationBean.stick_time = bean.getStick_time();
                } else {
                    conversationBean.stick_time = 0;
                }
                DataBaseManager.getInstance(App.getInstance()).getConversationDao().update(conversationBean);
                flushData();
            }
        });
        viewModel.conversationListBeanMutableLiveData.observe(this, new Observer<BaseListBean<ConversationBean>>() {
            @Override
            public void onChanged(BaseListBean<ConversationBean> bean) {
                // Ends the spinner only for loads started by onRefresh.
                if (isFlush) {
                    isFlush = false;
                    layoutSaleShopBinding.refreshLayout.finishRefresh();
                }
                //每次请求的都是第一页，所以要清空
                mDatas.clear();
                try {
                    // The type 2 table is replaced only when the server returns rows; an empty
                    // result clears the visible list but leaves the cached rows in place.
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        mDatas.addAll(bean.getList());
                        DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().deleteConversations(2);
                        DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().insert(mDatas);
                    }
                } catch (Exception e) {
                    // If caching fails, the whole table (all types) is cleared and flushData,
                    // finding nothing, starts a refresh to fetch the rows again.
                    DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().deleteAll();
                    flushData();
                }
                mAdapter.notifyDataSetChanged();

                // Each server result updates the unread dot from the rows now shown.
                sendUnreadDotMsg();
            }
        });
        // A failed reload ends the refresh and keeps the rows shown.
        viewModel.conversationListFailMutableLiveData.observe(this, aBoolean -> {
            // Clearing the flag keeps a later list result from calling finishRefresh a second
            // time.
            isFlush = false;
            layoutSaleShopBinding.refreshLayout.finishRefresh();
        });
        // First status request; its result drives the openShopResultBeanMutableLiveData observer
        // above.
        RequestBean bean = new RequestBean();
        bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        viewModel.isOpenShop(bean);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //只有当用户可见的时候再获取数据
        if (isVisibleToUser && requestBean == null) {
            requestBean = new RequestBean();
            requestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            viewModel.checkNewShop(requestBean);
        }
    }

    /**
     * 本地缓存有数据时，直接拿来用
     */
    private void flushData() {
        // Reads the seller conversations (type 2) from the local table.
        List<ConversationBean> conversationList = DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().getConversations(2);
        if (conversationList != null&&conversationList.size() > 0) {
            mDatas.clear();
            mDatas.addAll(conversationList);
            mAdapter.notifyDataSetChanged();

            sendUnreadDotMsg();
        } else {
            layoutSaleShopBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 通知显示未读的小圆点
     */
    private void sendUnreadDotMsg() {
        // Adds up unread across the shown rows; rows with 2, 0 and 5 unread post "7". It is posted
        // even when the total is 0, so the dot can be cleared.
        int total = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            total += mDatas.get(i).unread;
        }
        EventBus.getDefault().post(new Event("sale_dot_flush", String.valueOf(total)));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Marks the load as a refresh so the list observer stops the spinner, then requests page 1
        // from the server.
        isFlush = true;
        viewModel.getConversationList(mReqeustBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ids 2 and 3 are reserved rows: the system message row and the payment helper row. Both
        // mark the local row read and post "flush_conversation_page_local", which this fragment
        // also receives, so its list and dot are redrawn.
        if (mDatas.get(position).id == 2) {     //系统消息
            startActivity(new Intent(getActivity(), SystemMessageActivity.class).putExtra("key_user_type", 2));
            //标记该会话为已读
            ConversationBean conversation = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(2);
            conversation.unread = 0;
            DataBaseManager.getInstance(App.getInstance()).getConversationDao().update(conversation);
            EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
        } else if (mDatas.get(position).id == 3) {     //打钱助手
            //标记该会话为已读
            ConversationBean conversation = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(3);
            conversation.unread = 0;
            DataBaseManager.getInstance(App.getInstance()).getConversationDao().update(conversation);
            EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
            startActivity(new Intent(getActivity(), PayHelperActivity.class).putExtra("key_user_type", 2));
        } else {    //会话列表
            // Any other row opens the chat screen with the row's id, peer user, cover, title,
            // identity and message type.
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("from", "open_from_conversation");
            intent.putExtra("chat_id", mDatas.get(position).id);
            intent.putExtra("to_user_id", mDatas.get(position).userid);
            intent.putExtra("chat_cover", mDatas.get(position).cover);
            intent.putExtra("chat_title", mDatas.get(position).title);
            intent.putExtra("identity", mDatas.get(position).identity);
            intent.putExtra("msg_type", mDatas.get(position).msg_type);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Unlike flushData, an empty table here starts no server refresh, and the unread dot is
        // posted again in every case.
        if ("flush_conversation_page_local".equals(event.getFlag())) {
            List<ConversationBean> conversationList = DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().getConversations(2);
            if (conversationList != null&&conversationList.size() > 0) {
                mDatas.clear();
                mDatas.addAll(conversationList);
                mAdapter.notifyDataSetChanged();
            }
            sendUnreadDotMsg();
        } else if("key_flush_open_shop_status".equals(event.getFlag())) {
            // Asks for the shop status again; the result runs the status observer, which may
            // switch panels or rebuild the list.
            RequestBean bean = new RequestBean();
            bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            viewModel.isOpenShop(bean);
        } else if ("flush_personcenter_userinfo".equals(event.getFlag())) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Shared by the delete and pin cases; each case builds its own request.
        MakeChatTopRequestBean requestBean;
        switch (view.getId()) {
            case R.id.ll_person:    //个人店铺
                startActivity(new Intent(getActivity(), OpenShopActivity.class).putExtra("data", 1));
                break;
            case R.id.ll_qiye:      //企业店铺
                startActivity(new Intent(getActivity(), OpenShopActivity.class).putExtra("data", 2));
                break;
            case R.id.btn_teach:      //视频教程
                startActivity(new Intent(getActivity(), OpenShopTeachActivity.class).putExtra("data", 2));
                break;
            case R.id.iv_right: //+弹窗
                // The add popup is created on first use and reused; its selections come back
                // through onViewClick.
                if (mWindow == null) {
                    mWindow = new SalePopupWindow(this);
                    mWindow.setOnItemClickListener(this);
                }
                mWindow.showPopupWindow(view);
                break;
            case R.id.tv_delete://删除对话
                if (mChatWindow != null) {
                    mChatWindow.dismiss();
                }
                // The delete request travels with the confirmation dialog, and only its confirm
                // button (onButtonClick) passes it to deleteChat.
                requestBean = new MakeChatTopRequestBean();
                requestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                requestBean.setId(((ConversationBean) view.getTag()).id);
                requestBean.setType(2);
                DialogUtils.showTipDialog(getActivity(), "提 示", "确定要删除会话吗？", requestBean, this);
                break;
            case R.id.tv_top:   //置顶
                if (mChatWindow != null) {
                    mChatWindow.dismiss();
                }
                requestBean = new MakeChatTopRequestBean();
                requestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                requestBean.setId(((ConversationBean) view.getTag()).id);
                requestBean.setIdentity(2);
                // Toggles pinning: stick_time 0 sends type 1 (pin), any other value sends type 2
                // (unpin), which matches how the pin result observer reads the type.
                requestBean.setType(((ConversationBean) view.getTag()).stick_time == 0 ? 1 : 2);
                viewModel.makeChatTop(requestBean);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied; both are empty here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows with id 0 or 1 get no popup and return false, so the long press is not consumed.
        if (mDatas.get(position).id == 0 || mDatas.get(position).id == 1) {  //id为0和1的会话无操作
        } else {
            // The popup and its two click listeners are made once; the tags are reset on each long
            // press so both buttons act on the row just pressed.
            if (mChatWindow == null) {
                mChatWindow = new ChatItemPopupWindow(this);
                mChatWindow.getContentView().findViewById(R.id.tv_top).setOnClickListener(this);
                mChatWindow.getContentView().findViewById(R.id.tv_delete).setOnClickListener(this);
            }
            TextView tv_top = mChatWindow.getContentView().findViewById(R.id.tv_top);
            TextView tv_delete = mChatWindow.getContentView().findViewById(R.id.tv_delete);
            tv_top.setTag(mDatas.get(position));
            tv_delete.setTag(mDatas.get(position));
            // The label follows the row's pin state, which is the same test onClick uses to choose
            // pin or unpin.
            if(mDatas.get(position).stick_time == 0){
                tv_top.setText("置 顶");
            }else{
                tv_top.setText("取消置顶");
            }
            mChatWindow.showPopupWindow(view);
            return true;
        }
        return false;
    }

    @Override
    public void onButtonClick(View view, RequestBean bean) {
        switch (view.getId()) {
            // The tip dialog's confirm button deletes the conversation; tv_sure from the claim
            // dialog opens the shop-type picker, whose choice comes back in onSelect.
            case R.id.textview_dialog_sure: // 删除会话
                viewModel.deleteChat((MakeChatTopRequestBean) bean);
                break;
            case R.id.tv_sure:  //认领店铺选择类型
                DialogUtils.showSelectShopTypeDialog(getActivity(), this);
                break;
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                // The shop title, cover and share URL for the scan dialog come from the
                // user-center JSON stored in shared preferences.
                UserCenterBean userInfo = GsonUtils.jsonToBean((String) SPUtils.get(getActivity(), "key_usercenter_info", ""), UserCenterBean.class);
                DialogUtils.showScanCodeDialog(getActivity(), userInfo.getShop().getTitle(), userInfo.getShop().getCover(), userInfo.getShop().getShareurl());
                break;
            case R.id.tv_member:
                startActivity(new Intent(getActivity(), MemberListActivity.class));
                break;
            case R.id.tv_msg:
                startActivity(new Intent(getActivity(), GroupMsgActivity.class));
                break;
            case R.id.tv_order:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("key_user_type", 1));
                break;
        }
    }

    @Override
    public void onSelect(int type) {
        // Unlike the ll_person and ll_qiye buttons, which pass a fixed 1 or 2, this passes the
        // picked type and also sets key_mode to true.
        startActivity(new Intent(getActivity(), OpenShopActivity.class).putExtra("data", type).putExtra("key_mode",true));
    }
}
