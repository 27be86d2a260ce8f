/*
 * Runs the address list and its add/edit screen together under Robolectric. openList starts
 * AddressListActivity with a boolean data extra that switches on pick mode. handle() takes the
 * Intent the list just started, builds HandleAddressActivity from it, and keeps that Intent in
 * started. done() waits for the edit screen to finish, checks its toast, feeds its result code
 * back to the list, and then waits for the expected row count. setUp registers the test on
 * EventBus so that on() records every Event flag the screens post, and tearDown unregisters it.
 */
package com.vallalio.vallalio.ui.mine.addr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.mine.Accounts;
import com.vallalio.vallalio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses listed, added, edited, deleted, and picked for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    /**
     * Flags are stored in posting order and compared as a list string, so both order and
     * duplicates matter.
     */
    private final List<String> events = new ArrayList<>();
    private AddressListActivity list;
    private RecyclerView rv;
    /**
     * handle() sets this and done() reads it, so each done() call must follow its matching
     * handle() call.
     */
    private Intent started;

    @Subscribe
    public void on(Event event) {
        events.add(event.getFlag());
    }

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        Accounts.fresh();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private int rows() {
        // Counts the adapter's data list rather than laid-out children, so the count stays correct
        // even when rows are off screen.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private void openList(boolean pick) {
        // A data extra of true puts the list in pick mode, where tapping a row returns that
        // address to the caller. False gives the plain management list.
        list = Robolectric.buildActivity(AddressListActivity.class, new Intent().putExtra("data", pick)).setup().get();
        rv = list.findViewById(R.id.rv);
    }

    /** The add/edit screen the list started. */
    private HandleAddressActivity handle() {
        started = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(HandleAddressActivity.class, started).setup().get();
    }

    /** Submits (or confirms) on the add/edit screen, and hands its result back to the list. */
    private void done(HandleAddressActivity handle, String toast, int rows) {
        StandIns.await(handle::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Robolectric does not route one activity's result to another on its own. The list is
        // therefore handed the edit screen's result code directly, with a null data Intent.
        shadowOf(list).receiveResult(started, shadowOf(handle).getResultCode(), null);
        StandIns.await(() -> rows() == rows);
    }

    private String row(int pos, int id) {
        return ((TextView) Accounts.row(rv, pos).findViewById(id)).getText().toString();
    }

    private void pickRegion(HandleAddressActivity handle) {
        // Tapping the region field starts a location picker. Its reply is simulated with a POI
        // serialised to JSON in the location extra.
        handle.binding.etDiqu.performClick();
        PoiItemV2 poi = new PoiItemV2("万达广场", "神火大道", new LatLonPoint(34.44, 115.65), "河南省", "商丘市", "梁园区");
        shadowOf(handle).receiveResult(shadowOf(handle).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("location", GsonUtils.beanToJson(poi)));
    }

    @Test
    public void addEditDelete() {
        openList(false);
        list.findViewById(R.id.tv_submit).performClick();
        HandleAddressActivity add = handle();
        add.binding.etName.setText("王五");
        add.binding.etPhone.setText("13712345678");
        pickRegion(add);
        // The detail address is built from the picked POI's two names, with the second placed
        // before the first.
        assertEquals("神火大道万达广场", add.binding.etAddress.getText().toString());
        add.binding.tvSubmit.performClick();
        done(add, "添加成功", 1);
        // The row joins name and phone with a run of spaces.
        assertEquals("王五      13712345678", row(0, R.id.tv_name_phone));
        assertEquals("河南省商丘市梁园区", row(0, R.id.tv_address));
        // Adding an address posts no event. Only editing and deleting do, as checked below.
        assertTrue(events.isEmpty());

        Accounts.row(rv, 0).findViewById(R.id.iv_edit).performClick();
        HandleAddressActivity edit = handle();
        assertEquals("王五", edit.binding.etName.getText().toString());
        edit.binding.etName.setText("赵六");
        // Choosing the company option changes the row's type label to 公司.
        edit.binding.rbCompany.performClick();
        edit.binding.tvSubmit.performClick();
        done(edit, "编辑成功", 1);
        // The test waits here because the row refresh after the result arrives asynchronously.
        StandIns.await(() -> "赵六      13712345678".equals(row(0, R.id.tv_name_phone)));
        assertEquals("公司", row(0, R.id.tv_type));
        assertEquals("[key_address_edit]", events.toString());

        Accounts.row(rv, 0).findViewById(R.id.iv_edit).performClick();
        HandleAddressActivity delete = handle();
        // On an existing address, the title bar's right icon starts a delete, which is confirmed
        // in a dialog.
        delete.binding.titleBar.ivRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        done(delete, "删除成功", 0);
        // The delete appends its own flag after the edit flag.
        assertEquals("[key_address_edit, key_address_was_delete]", events.toString());
    }

    @Test
    public void pickForOrder() {
        openList(false);
        list.findViewById(R.id.tv_submit).performClick();
        HandleAddressActivity add = handle();
        add.binding.etName.setText("王五");
        add.binding.etPhone.setText("13712345678");
        pickRegion(add);
        add.binding.tvSubmit.performClick();
        StandIns.await(add::isFinishing);

        // The list is reopened in pick mode after the add, so its one row comes from the server.
        openList(true);
        StandIns.await(() -> rows() == 1);
        Accounts.row(rv, 0).performClick();
        assertTrue(list.isFinishing());
        AddressBean picked = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("神火大道万达广场", picked.getStreet());
        // The only address saved is expected to come back marked as default, value 1.
        assertEquals(1, picked.getDefaultX());
    }

    @Test
    public void formChecksAndServerRefusal() {
        openList(false);
        list.findViewById(R.id.tv_submit).performClick();
        HandleAddressActivity add = handle();
        // Empty fields are rejected locally, one per submit, in the order name, phone, region,
        // detail. Because no request is made, each toast can be read straight away.
        add.binding.tvSubmit.performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        add.binding.etName.setText("王五");
        add.binding.tvSubmit.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A five-digit phone passes the local check, which only looks for emptiness. Only the
        // server rejects it, which is why the final toast is awaited and the screen stays open.
        add.binding.etPhone.setText("12345");
        add.binding.tvSubmit.performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickRegion(add);
        // Picking a region fills the detail field, so the field is cleared here to reach the
        // detail check.
        add.binding.etAddress.setText("");
        add.binding.tvSubmit.performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        add.binding.etAddress.setText("前进街道1号");
        add.binding.tvSubmit.performClick();
        StandIns.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!add.isFinishing());
    }
}
