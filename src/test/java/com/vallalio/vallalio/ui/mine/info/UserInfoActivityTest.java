package com.vallalio.vallalio.ui.mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.ui.mine.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** J50: edit the profile, with a new avatar uploaded first. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void editProfileWithAvatar() throws Exception {
        StubServer server = StandIns.start();
        LoginResultBean me = Accounts.fresh();
        Accounts.cacheUserCenter();
        Accounts.uploadToken();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(me.getUsername(), screen.binding.etName.getText().toString());
        screen.binding.etName.setText("");
        screen.binding.tvSubmit.performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());

        screen.binding.etName.setText("蜂蜜爱好者");
        screen.binding.rbWomen.performClick();
        // the picker's own result path (PictureSelector needs its picker screen)
        screen.onActivityResult(100, Activity.RESULT_OK, Accounts.picked("image/jpeg"));
        screen.binding.tvSubmit.performClick();
        StandIns.await(screen::isFinishing);
        assertEquals("修改个人信息成功", ShadowToast.getTextOfLatestToast());

        UserCenterBean.UserInfoBean user = Accounts.api().getInfo(Accounts.mine(new RequestBean())).toBlocking().first().getData().getUser();
        assertEquals("蜂蜜爱好者", user.getUsername());
        assertEquals("2", user.getGender());
        assertNotNull(server.uploadedFile(user.getHeadimg()));
    }
}
