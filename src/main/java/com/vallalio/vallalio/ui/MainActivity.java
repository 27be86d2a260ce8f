package com.vallalio.vallalio.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.BaseDialog;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.NewTicketBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.bean.VersionBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.ActivityMainBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.service.im.WatchDogService;
import com.vallalio.vallalio.ui.find.FindFragment;
import com.vallalio.vallalio.ui.home.HomeFragment;
import com.vallalio.vallalio.ui.mine.MineFragment;
import com.vallalio.vallalio.ui.msg.MsgFragment;
import com.vallalio.vallalio.ui.packagee.PackageFragment;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.VallaLioShortcutBadger;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Main screen with five tabs backed by a pager. It also handles EventBus flags for badges and user
 * info refresh, and fires the startup requests.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements TabLayout.OnTabSelectedListener {

    /**
     * Tab titles. Index order must match drawableDatas and mFragments, and this length is the page
     * count the adapter reports.
     */
    public static final String[] titleDatas = {"首页", "消息", "背包", "发现", "我的"};
    /**
     * One selector per tab, in the same index order as titleDatas.
     */
    public static final int[] drawableDatas = {R.drawable.home_home_button_selector,
            R.drawable.home_sale_button_selector,
            R.drawable.home_package_button_selector,
            R.drawable.home_notice_button_selector,
            R.drawable.home_mine_button_selector};


    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private Long temp_back_time = Long.valueOf("0");
    private MyPagerAdapter adapter;
    private int fragmentPosition = 0;
    private Fragment[] mFragments;
    private Badge buyBadge, saleBadge, findBadge;
    /**
     * Latest counts from the two dot flags that share the badge on tab 1. The badge always shows
     * their sum.
     */
    private int buyBadgeNum, saleBadgeNum;
    /**
     * Event flags handled in OnEvent. Post with these constants so the equals checks match.
     */
    public static final String BUY_DOT_FLUSH = "buy_dot_flush";
    public static final String SALE_DOT_FLUSH = "sale_dot_flush";
    public static final String FIND_DOT_FLUSH = "find_dot_flush";
    public static final String FLUSH_USERINFO = "flush_userinfo";
    public static final String FLUSH_PERSONCENTER_USERINFO = "flush_personcenter_userinfo";

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch intent carrying chat_id is passed on to ChatActivity with its extras. The
        // default of -1 marks the extra as absent, so an id of -1 is never forwarded.
        if (getIntent().getIntExtra("chat_id", -1) != -1) {
            Intent intent = new Intent(MainActivity.this, ChatActivity.class);
            intent.putExtra("from", "open_from_conversation");
            intent.putExtra("chat_id", getIntent().getIntExtra("chat_id", 0));
            intent.putExtra("to_user_id", getIntent().getIntExtra("to_user_id", 0));
            intent.putExtra("chat_cover", getIntent().getStringExtra("chat_cover"));
            intent.putExtra("chat_title", getIntent().getStringExtra("chat_title"));
            intent.putExtra("identity", getIntent().getIntExtra("identity", 0));
            intent.putExtra("msg_type", getIntent().getIntExtra("msg_type", 0));
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        EventBus.getDefault().register(this);
        // Created once here and handed out by the adapter as the same instances. The array index
        // is the tab position.
        mFragments = new Fragment[5];
        mFragments[0] = new HomeFragment();
        mFragments[1] = new MsgFragment();
        mFragments[2] = new PackageFragment();
        mFragments[3] = new FindFragment();
        mFragments[4] = new MineFragment();
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.singlePager.setAdapter(adapter);
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
        // With five pages, a limit of 4 keeps every other page alive around the current one, so
        // switching tabs does not rebuild a page.
        binding.singlePager.setOffscreenPageLimit(4);
        // Each tab gets a custom view holding iv and tv. onTabSelected, onTabUnselected and the
        // badges all look up this view, so every tab needs one.
        for (int i = 0; i < titleDatas.length; i++) {
            TabLayout.Tab tab = binding.tab.newTab();
            View view = View.inflate(this, R.layout.item_tab_view, null);
            ImageView iv = view.findViewById(R.id.iv);
            TextView tv = view.findViewById(R.id.tv);
            iv.setImageResource(drawableDatas[i]);
            tv.setText(titleDatas[i]);

            tab.setCustomView(view);

            binding.tab.addTab(tab);
        }
        // Added only after the tabs exist, so the first tab's automatic selection during addTab
        // does not reach onTabSelected.
        binding.tab.addOnTabSelectedListener(this);

        viewModel.userInfoBeanMutableLiveData.observe(this, new Observer<UserCenterBean>() {
            @Override
            public void onChanged(UserCenterBean userCenterBean) {
                // The JSON is stored before the event is posted, so receivers of
                // FLUSH_PERSONCENTER_USERINFO read the new value from key_usercenter_info.
                SPUtils.put(App.getInstance(),"key_usercenter_info", GsonUtils.beanToJson(userCenterBean));
                EventBus.getDefault().post(new Event(FLUSH_PERSONCENTER_USERINFO,""));
            }
        });
        viewModel.newTicketBeanMutableLiveData.observe(this, new Observer<NewTicketBean>() {
            @Override
            public void onChanged(NewTicketBean newTicketBean) {
                // The dialog appears only when the server sets new_ticket to 1.
                if (newTicketBean.getNew_ticket()==1) {
                    DialogUtils.showNewTicketDialog(MainActivity.this,newTicketBean.getTicket());
                }
            }
        });
        viewModel.stringMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                SPUtils.put(App.getInstance(), "qiniu_token",s);

            }
        });
        viewModel.versionBeanMutableLiveData.observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean versionBean) {
                // Version and download URL are cached before the comparison, so they are stored
                // even when no update is offered.
                SPUtils.put(App.getInstance(), "key_version",versionBean.getVersion());
                SPUtils.put(App.getInstance(), "key_download_url",versionBean.getDownloadurl());
                // The local version gets a "v" prefix to match the server's format: local 1.2.0
                // matches server v1.2.0. Any mismatch, older or newer, opens the dialog.
                if (!("v" + CoreUtils.getVersion()).equals(versionBean.getVersion())) {
                    //检查更新
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create()
                                            .setTitle("新版本抢先体验")
                                            .setContent("【订单提醒不错过】新订单语音实时提醒\n【背包功能上线】优惠券红包全收集\n【附近优惠广播】附近优惠活动早知道")
                                            .setDownloadUrl(versionBean.getDownloadurl())
                            )
                            .setCustomVersionDialogListener(new CustomVersionDialogListener() {
                                @Override
                                public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                                    // The cancel button only dismisses this dialog.
                                    final BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_layout_version_update);
                                    TextView textView = baseDialog.findViewById(R.id.tv_title);
                                    textView.setText(versionBundle.getTitle());
                                    TextView contentText = baseDialog.findViewById(R.id.tv_msg);
                                    contentText.setText(versionBundle.getContent());
                                    baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            baseDialog.dismiss();
                                        }
                                    });
                                    return baseDialog;
                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            })
                            .executeMission(MainActivity.this);
                }
            }
        });

        Intent dogwatchIntent = new Intent(getApplicationContext(), WatchDogService.class);
        // From Android O on, a plain background service start is refused, so a foreground start is
        // used. The service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(dogwatchIntent);
        } else {
            startService(dogwatchIntent);
        }

        // Type 1 ticket check. The token falls back to an empty string when key_token is unset.
        TypeRequestBean newTicketRequestBean = new TypeRequestBean();
        newTicketRequestBean.setToken((String) SPUtils.get(MainActivity.this, "key_token", ""));
        newTicketRequestBean.setType(1);
        viewModel.getNewTicket(newTicketRequestBean);
        // Results of these requests arrive through the observers registered above.
        getInfo();
        viewModel.getVersion(new RequestBean());
        viewModel.getQiniuToken(new RequestBean());

    }

    /**
     * Reloads user info with the stored token. Also triggered by FLUSH_USERINFO.
     */
    public  void getInfo(){
        RequestBean requestBean = new RequestBean();
        requestBean.setToken((String) SPUtils.get(MainActivity.this, "key_token", ""));
        viewModel.getInfo(requestBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Same forwarding as onCreate, for a chat launch that reaches this existing instance instead
     * of creating a new one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getIntExtra("chat_id", -1) != -1) {
            Intent intent1 = new Intent(MainActivity.this, ChatActivity.class);
            intent1.putExtra("from", "open_from_conversation");
            intent1.putExtra("chat_id", intent.getIntExtra("chat_id", 0));
            intent1.putExtra("to_user_id", intent.getIntExtra("to_user_id", 0));
            intent1.putExtra("chat_cover", intent.getStringExtra("chat_cover"));
            intent1.putExtra("chat_title", intent.getStringExtra("chat_title"));
            intent1.putExtra("identity", intent.getIntExtra("identity", 0));
            intent1.putExtra("msg_type", intent.getIntExtra("msg_type", 0));
            startActivity(intent1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every page receives every permission result, so each fragment must filter by
        // requestCode.
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i].onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Delivered on the main thread because it changes views. For the two count flags, the content
     * must be a decimal integer string, or parseInt throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if (BUY_DOT_FLUSH.equals(event.getFlag())) {
            LogUtils.e("===flush dot");

            // The badge is created on the first event, bound to tab 1's custom view, and reused
            // afterwards.
            if (saleBadge == null) {
                saleBadge = new QBadgeView(MainActivity.this).bindTarget(binding.tab.getTabAt(1).getCustomView());
                saleBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                saleBadge.setBadgeTextSize(8, true);
                saleBadge.setGravityOffset(5f, 0f, true);
            }
            buyBadgeNum = Integer.parseInt(event.getContent());
            // Tab badge and launcher icon both show the sum: buy 2 and sale 3 show 5.
            saleBadge.setBadgeNumber(buyBadgeNum + saleBadgeNum);
            VallaLioShortcutBadger.applyCount(App.getInstance(), buyBadgeNum + saleBadgeNum);
        } else if (SALE_DOT_FLUSH.equals(event.getFlag())) {
            LogUtils.e("===flush dot sale");

            if (saleBadge == null) {
                saleBadge = new QBadgeView(MainActivity.this).bindTarget(binding.tab.getTabAt(1).getCustomView());
                saleBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                saleBadge.setBadgeTextSize(8, true);
                saleBadge.setGravityOffset(5f, 0f, true);
            }
            saleBadgeNum = Integer.parseInt(event.getContent());
            saleBadge.setBadgeNumber(buyBadgeNum + saleBadgeNum);
            VallaLioShortcutBadger.applyCount(App.getInstance(), buyBadgeNum + saleBadgeNum);
        } else if (FIND_DOT_FLUSH.equals(event.getFlag())) {
            LogUtils.e("===flush dot find");

            // The find badge sits on tab 3's view, with its own vertical offset.
            if (findBadge == null) {
                findBadge = new QBadgeView(MainActivity.this).bindTarget(binding.tab.getTabAt(3).getCustomView());
                findBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                findBadge.setBadgeTextSize(8, true);
                findBadge.setGravityOffset(5f, 5f, true);
            }
            // With QBadgeView, -1 draws a dot without a number and 0 hides the badge. Any content
            // other than "true" clears the dot.
            if ("true".equals(event.getContent())) {
                findBadge.setBadgeNumber(-1);
            } else {
                findBadge.setBadgeNumber(0);
            }
        } else if (FLUSH_USERINFO.equals(event.getFlag())) {
            getInfo();
        } else if ("event_socket_close".equals(event.getFlag())) {
        } else if ("event_socket_open".equals(event.getFlag())) {
        }
    }

    @Override
    public void onBackPressed() {
        Long time = System.currentTimeMillis();
        // A second press within 1500 ms moves the task to the back instead of finishing the
        // activity. Presses at 10,000 and 11,200 ms leave. Otherwise the hint shows and the window
        // restarts from this press.
        if (time - temp_back_time < 1500) {
            moveTaskToBack(false);
        } else {
            RxToast.warning("再次点击退出");
            temp_back_time = time;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // false switches pages without the scroll animation.
        binding.singlePager.setCurrentItem(tab.getPosition(), false);
        TextView tv = tab.getCustomView().findViewById(R.id.tv);
        tv.setTypeface(null, Typeface.BOLD);

        // Opening the find tab clears its dot and asks for a nearby broadcast refresh.
        if (tab.getPosition() == 3) {
            EventBus.getDefault().post(new Event(MainActivity.FIND_DOT_FLUSH, "false"));
            EventBus.getDefault().post(new Event("flush_nearby_boradcast", "true"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv = tab.getCustomView().findViewById(R.id.tv);
        tv.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Serves the pre-built fragments by position. The count comes from titleDatas, so mFragments
     * and titleDatas must stay the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);

        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override
        public int getCount() {
            return titleDatas.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleDatas[position];
        }

    }

}
