/*
 * Walks the category list screen through adding, renaming and deleting a category, and through its
 * refusals. Each action opens a dialog; answer() optionally types into the newest dialog's input
 * and presses its confirm button. The list is then awaited rather than read at once. setUp seeds
 * one product in 默认分类, which is what makes the delete of that category refused.
 */
package com.vallalio.vallalio.ui.product;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's product categories — add, rename, delete (not while it holds products). */
@RunWith(RobolectricTestRunner.class)
public class ProductTypeListActivityTest {
    private ProductTypeListActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
        Sellers.addProduct("薯片"); // in 默认分类
        screen = Robolectric.buildActivity(ProductTypeListActivity.class).setup().get();
        // The generic findViewById return lets the view be assigned straight to a RecyclerView.
        list = screen.findViewById(R.id.rv);
        StandIns.await(() -> list.getChildCount() == 1);
    }

    private String name(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    /** The open dialog's button after typing into its field (null types nothing). */
    private static void answer(String typed) {
        // This always takes the most recently shown dialog, so the caller must open the right
        // dialog just before calling.
        Dialog d = ShadowDialog.getLatestDialog();
        if (typed != null) ((EditText) d.findViewById(R.id.edittext_dialog_input)).setText(typed);
        d.findViewById(R.id.textview_dialog_sure).performClick();
    }

    @Test
    public void addsRenamesAndDeletesACategory() {
        // The single product seeded in setUp gives 默认分类 its count of 1.
        assertEquals("总商品数：1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        // tv_handle2 opens the add dialog, and the new category appears as row 1.
        screen.findViewById(R.id.tv_handle2).performClick();
        answer("零食");
        StandIns.await(() -> list.getChildCount() == 2);
        assertEquals("零食", name(1));

        list.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        answer("膨化");
        StandIns.await(() -> "膨化".equals(name(1)));

        // Delete only asks for confirmation, so answer(null) leaves the input field alone.
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        answer(null);
        StandIns.await(() -> list.getChildCount() == 1);
        assertEquals("默认分类", name(0));
    }

    @Test
    public void refusesAnEmptyNameAndACategoryWithProducts() {
        screen.findViewById(R.id.tv_handle2).performClick();
        // An empty name is refused with a toast that can be read at once; the dialog is then
        // cancelled so the delete below reads its own dialog.
        answer("");
        assertEquals("请输入分类名称（限制5字符）", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_cancel).performClick();

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        answer(null);
        // This refusal is awaited rather than read at once, and the category row stays.
        StandIns.await(() -> "该分类下还有商品，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getChildCount());
    }
}
