/*
 * Edits a fresh account's profile in UserInfoActivity and then reads it back through the API. The
 * name is cleared to trigger its required-field toast. It is then set along with gender, a
 * birthday picked in the date dialog, and an avatar supplied via onActivityResult, and the submit
 * finishes the screen. getInfo must then return the new name, gender "2" and the birthday. The
 * bytes served at the avatar address must equal the file StubServer stored for that upload.
 */
package com.vallalio.vallalio.ui.mine.info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.ui.mine.Accounts;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Edit the profile, with a new avatar uploaded first. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Searches the view tree depth-first for the first DatePicker and returns null when there is
     * none. A view that is not a ViewGroup ends the loop at once.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void editProfileWithAvatar() throws Exception {
        StubServer server = StandIns.start();
        LoginResultBean me = Accounts.fresh();
        Sellers.userCenter();
        // Both the user centre and an upload token are set up before the screen opens, because the
        // avatar is uploaded before the profile is saved.
        Sellers.uploadToken();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(me.getUsername(), screen.binding.etName.getText().toString());
        screen.binding.etName.setText("");
        screen.binding.tvSubmit.performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());

        screen.binding.etName.setText("蜂蜜爱好者");
        screen.binding.rbWomen.performClick();
        screen.binding.tvDate.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May, and the field shows 1990-05-20.
        datePicker(picker.getWindow().getDecorView()).updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("1990-05-20", screen.binding.tvDate.getText().toString());
        // the picker's own result path (PictureSelector needs its picker screen)
        screen.onActivityResult(100, Activity.RESULT_OK, Accounts.picked("image/jpeg"));
        screen.binding.tvSubmit.performClick();
        StandIns.await(screen::isFinishing);
        assertEquals("修改个人信息成功", ShadowToast.getTextOfLatestToast());

        UserCenterBean.UserInfoBean user = Accounts.api().getInfo(Accounts.mine(new RequestBean())).toBlocking().first().getData().getUser();
        assertEquals("蜂蜜爱好者", user.getUsername());
        // Choosing the women option is stored as gender "2".
        assertEquals("2", user.getGender());
        assertEquals("1990-05-20", user.getBirthday());
        try (InputStream avatar = new URL(user.getHeadimg()).openStream()) { // the address the Mine tab loads
            // The bytes fetched from the avatar address must match, byte for byte, the file the
            // server stored under that address.
            assertArrayEquals(Files.readAllBytes(server.uploadedFile(user.getHeadimg())), avatar.readAllBytes());
        }
    }
}
