package com.vallalio.vallalio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.ChatPeer;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.Message;
import com.vallalio.vallalio.chat.adapter.ChatAdapter;
import com.vallalio.vallalio.chat.bean.FileBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.service.im.NotificationReceiver;
import com.vallalio.vallalio.ui.buy.BuyFragment;
import com.vallalio.vallalio.ui.buy.adapter.ConversationAdapter;
import com.vallalio.vallalio.ui.poi.SelectPositionActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The buyer (user 1: the app with its socket service) chats with the owner of shop 1 (user 2:
 * a second socket client). Seed chat 10 holds two messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private StubServer server;
    /**
     * setUp creates it and then waits for user 1 to be online; tearDown destroys it.
     */
    private ServiceController<NotificationReceiver.CoreBusinessService> service;
    private ChatPeer owner;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
        // Order matters: each login() overwrites the stored token and user id. The owner goes
        // first and only its token is kept for the peer, which leaves the buyer's session (user 1)
        // in the settings the app reads.
        String ownerToken = StandIns.login("13800000002").getToken();
        StandIns.login("13800000001");
        mainStarted();
        service = Robolectric.buildService(NotificationReceiver.CoreBusinessService.class).create();
        owner = new ChatPeer(ownerToken);
        // Both sockets must be connected before a test sends or expects a reply; await() runs the
        // main looper while polling.
        StandIns.await(() -> server.online(1) && server.online(2));
    }

    /** What MainActivity stores at start for the logged-in user: the upload token and the user centre. */
    static void mainStarted() {
        // a bus of its own: one left by an earlier test can hold main-thread events its last looper dropped
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Closes any database an earlier test left open, so the next DataBaseManager.getInstance()
        // opens it afresh.
        DataBaseManager.closeDataBase();
        RequestBean request = new RequestBean();
        // The buyer's token, as stored by StandIns.login(); the default is an empty string if none
        // was stored.
        request.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // The picture upload in pictureIsUploadedAndPlaceIsPicked depends on this value: that test
        // overwrites it with "expired" to make an upload fail.
        SPUtils.put(App.getInstance(), "qiniu_token",
                Api.getInstance().apiService().getQiniuToken(request).toBlocking().first().getData().getToken());
        SPUtils.put(App.getInstance(), "key_usercenter_info",
                GsonUtils.beanToJson(Api.getInstance().apiService().getInfo(request).toBlocking().first().getData()));
    }

    @After
    public void tearDown() throws Exception {
        // Stops user 1's socket service before closing the peer and the store.
        service.destroy();
        owner.closeBlocking();
        DataBaseManager.closeDataBase();
    }

    private static ChatActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its first load begins at
        // once.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** Opened from the shop page (ShopActivity2's chat button). */
    private static ChatActivity openFromShop() {
        // No chat id is passed, only partner user 2. The second screen in the first test still
        // expects chat 10's messages from it.
        return open(new Intent().putExtra("from", ChatActivity.OPEN_FROM_SHOP)
                .putExtra("to_user_id", 2).putExtra("identity", 1).putExtra("msg_type", 1));
    }

    private static List<Message> shown(ChatActivity chat) {
        // This is the adapter's live list, so repeated calls inside await() see messages as they
        // arrive.
        return ((ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_msg)).getAdapter()).getData();
    }

    @Test
    public void textReachesTheOtherSideAndBackIntoListAndStore() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosts BuyFragment in a plain FragmentActivity so its conversation list can be clicked.
        // The row is kept to check its last-message text later.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BuyFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        List<ConversationBean> rows = ((ConversationAdapter) list.getAdapter()).getData();
        StandIns.await(() -> rows.stream().anyMatch(r -> r.id == 10));
        // This is seed chat 10's position. Its ViewHolder may not be laid out yet, hence the
        // second await.
        int at = rows.indexOf(rows.stream().filter(r -> r.id == 10).findFirst().get());
        StandIns.await(() -> list.findViewHolderForAdapterPosition(at) != null);
        View row = list.findViewHolderForAdapterPosition(at).itemView;
        row.performClick();
        // Robolectric only records the activity the row starts, so that intent is opened by hand.
        ChatActivity chat = open(shadowOf(host).getNextStartedActivity());
        // The check is >= 2 because seed chat 10 holds two messages. history keeps the real count
        // so that later checks are relative to it.
        StandIns.await(() -> shown(chat).size() >= 2); // the history, from the server
        int history = shown(chat).size();

        ((EditText) chat.findViewById(R.id.edit_msg)).setText("有蜂蜜吗");
        chat.findViewById(R.id.but_send).performClick();
        // last() is null until the peer has received something from the buyer's send.
        StandIns.await(() -> owner.last() != null);
        assertEquals("有蜂蜜吗", owner.last().get("content").getAsString());
        assertEquals(10, owner.last().get("chat_id").getAsInt());

        ((EditText) chat.findViewById(R.id.edit_msg)).setText("还有别的吗"); // a draft, not sent
        // The unsent draft checks that an incoming message leaves the edit box alone. Afterwards
        // the list should hold history + 2: the sent text and the reply.
        owner.say(10, "有的", 1);
        StandIns.await(() -> shown(chat).size() == history + 2);
        assertEquals("还有别的吗", ((EditText) chat.findViewById(R.id.edit_msg)).getText().toString());
        // Index history + 1 is the reply, which follows the sent text at history. Direction 2 is
        // incoming; the sent text is asserted below with direction 1.
        assertEquals("有的", shown(chat).get(history + 1).message);
        assertEquals(2, shown(chat).get(history + 1).direction);
        // The conversation row in BuyFragment, still attached, must show the same reply as its
        // last message.
        StandIns.await(() -> "有的".equals(((TextView) row.findViewById(R.id.tv_last_msg)).getText().toString()));
        // The reply arrived while the chat was open, so the store's unread count must be 0.
        assertEquals(0, DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(10).unread);
        assertEquals(history + 2, DataBaseManager.getInstance(App.getInstance()).getMessageDao().getMessageList(10).size());
        chat.findViewById(R.id.iv_right2).performClick();
        // The intent's id is shop 1, the shop of user 2.
        assertEquals(1, shadowOf(chat).getNextStartedActivity().getIntExtra("id", 0)); // the owner's shop

        // A second screen for the same partner must show the same history + 2 messages without
        // waiting on the server.
        ChatActivity again = openFromShop();
        StandIns.await(() -> shown(again).size() == history + 2);
        assertNull(ReflectionHelpers.getStaticField(DialogUtils.class, "mLoadingDialog")); // read from the store, nothing to wait for
        assertTrue(shown(again).stream().anyMatch(m -> "有蜂蜜吗".equals(m.message) && m.direction == 1));
    }

    @Test
    public void unknownPartnerIsRefused() {
        // Partner 999 yields the refusal toast; the test only waits for that toast to appear.
        open(new Intent().putExtra("to_user_id", 999).putExtra("identity", 1).putExtra("msg_type", 1));
        StandIns.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pictureIsUploadedAndPlaceIsPicked() throws Exception {
        ChatActivity chat = openFromShop();
        StandIns.await(() -> shown(chat).size() >= 2);
        int history = shown(chat).size();
        ShadowActivity screen = shadowOf(chat);

        // the picker ignores a click within 600 ms of its last one (also one of an earlier test)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Advances the looper clock one second past the reset, so the 600 ms guard lets the click
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The picker's start is only recorded. receiveResult below hands back the picked file in
        // PictureSelector's result format.
        chat.findViewById(R.id.tv_pic).performClick();
        File png = new File(chat.getCacheDir(), "honey.png");
        // Writes a small real file, so the upload has bytes to send.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        StandIns.await(() -> owner.last() != null);
        // Type 3 is the picture message. Its content is a JSON string, and the last path segment
        // of remotepath names the file the server stored.
        assertEquals(3, owner.last().get("type").getAsInt());
        String remote = JsonParser.parseString(owner.last().get("content").getAsString()).getAsJsonObject()
                .get("remotepath").getAsString();
        assertNotNull(server.uploadedFile(remote.substring(remote.lastIndexOf('/') + 1)));

        chat.findViewById(R.id.tv_location).performClick();
        // This intent is kept both to build SelectPositionActivity by hand and to deliver its
        // result back to the chat.
        Intent pick = screen.getNextStartedActivityForResult().intent;
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Writes a fixed position and city into the "stubs" preferences before
        // SelectPositionActivity is built; commit() stores them synchronously.
        chat.getSharedPreferences("stubs", 0).edit().putString("amap_lat", "30.27736").putString("amap_lng", "120.16505")
                .putString("amap_city", "杭州市").commit();
        SelectPositionActivity places = Robolectric.buildActivity(SelectPositionActivity.class, pick).setup().get();
        RecyclerView rows = places.findViewById(R.id.rv);
        StandIns.await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        // Delivers the picker's own result code and intent to the chat, as if the chat had
        // received them from the started activity.
        screen.receiveResult(pick, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        // The picture is still last until the place arrives, so the wait is for type 7 rather than
        // for any message.
        StandIns.await(() -> owner.last().get("type").getAsInt() == 7);
        JsonObject place = JsonParser.parseString(owner.last().get("content").getAsString()).getAsJsonObject();
        assertTrue(place.get("latitude").getAsDouble() != 0);
        // Exactly two messages were added: the picture and the place.
        assertEquals(history + 2, shown(chat).size());
        assertEquals(history + 2, DataBaseManager.getInstance(App.getInstance()).getMessageDao().getMessageList(10).size());

        // a picture whose upload is refused is no longer shown as uploading
        SPUtils.put(App.getInstance(), "qiniu_token", "expired");
        // lastClickTime is not reset this time; a full second on the looper clock exceeds the 600
        // ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.tv_pic).performClick();
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        StandIns.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // A negative progress in the stored FileBean is the mark this test checks for a failed
        // upload.
        assertTrue(DataBaseManager.getInstance(App.getInstance()).getMessageDao().getMessageList(10).stream()
                .anyMatch(m -> m.type == 3 && GsonUtils.jsonToBean(m.message, FileBean.class).getProgress() < 0));
    }
}
