/*
 * Drives RegistActivity under Robolectric against the StubServer that StandIns.start returns,
 * typing into the bound form fields and clicking its buttons as a user would. setUp starts the
 * server, calls StandIns.agree and builds a fully set up activity whose binding the tests write
 * into. getCode asks for an SMS code and copies the server's code into the form. registered waits
 * until MainActivity is the next started activity. The tests cover a full registration with avatar
 * and invite code, the extra picture code demanded after repeated SMS requests, and the local
 * checks and the server's refusal in their order.
 */
package com.vallalio.vallalio.ui.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.databinding.ActivityRegistBinding;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Register with nickname, phone, SMS code, invite code and avatar; picture code after 304. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    /**
     * Kept so tests can read back what the server recorded: the SMS code per phone, the picture
     * code and uploaded files.
     */
    private StubServer server;
    private RegistActivity activity;
    private ActivityRegistBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
        activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        binding = activity.binding;
    }

    /**
     * Requests a code through the screen's own button and waits, via StandIns.await, for the
     * success toast before typing in the code the server generated for that phone. Register clicks
     * that follow rely on the code field being filled this way.
     */
    private void getCode(String phone) {
        binding.etPhoneNumber.setText(phone);
        binding.tvGetCode.performClick();
        StandIns.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        binding.etMessageCode.setText(server.smsCode(phone));
    }

    private void registered() {
        // peek is polled so the intent stays queued; getNextStartedActivity then consumes it for
        // the class check.
        StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithAvatarAndInviteCode() throws Exception {
        // the upload token a former session's MainActivity left behind
        SPUtils.put(App.getInstance(), "qiniu_token",
                Api.getInstance().apiService().getQiniuToken(new RequestBean()).toBlocking().first().getData().getToken());
        File picture = File.createTempFile("head", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/jpeg");
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the picked picture straight to onActivityResult with request code 188 and the
        // result intent built by PictureSelector.putIntentResult, so no picker screen is started;
        // the upload's success toast is then awaited.
        activity.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        StandIns.await(() -> "照片上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // The nickname typed here is checked later against the profile the server returns.
        binding.etUsername.setText("新蜂");
        binding.etInviteCode.setText("V100001");
        getCode("13700000031");
        binding.cb.setChecked(true);
        binding.tvRegister.performClick();
        registered();

        // The key_token stored by registration is used to fetch the profile, so the checks cover
        // what the server saved, including a stored file under the head image path.
        RequestBean me = new RequestBean();
        me.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        UserCenterBean.UserInfoBean user = Api.getInstance().apiService().getInfo(me).toBlocking().first().getData().getUser();
        assertEquals("新蜂", user.getUsername());
        assertNotNull(server.uploadedFile(user.getHeadimg()));
    }

    @Test
    public void pictureCodeAfterTooManySmsCodes() {
        String phone = "13700000032";
        // Three direct getMsgCode calls of type 1 for this phone, before the one getCode makes,
        // lead the server to demand a picture code when registering.
        for (int n = 0; n < 3; n++) {
            VerifyCodeRequestBean sms = new VerifyCodeRequestBean();
            sms.setPhone(phone);
            sms.setType("1");
            Api.getInstance().apiService().getMsgCode(sms).toBlocking().first();
        }
        getCode(phone);
        binding.cb.setChecked(true);
        binding.tvRegister.performClick();
        // The picture code row shows only once the server's answer arrives; the wrong code is then
        // refused with a toast asserted without waiting, and the code from server.picCode lets
        // registration through.
        StandIns.await(() -> binding.rlPicYz.getVisibility() == View.VISIBLE);
        assertEquals("操作太频繁，需要验证图片码", ShadowToast.getTextOfLatestToast());
        binding.etPicCode.setText("x");
        binding.tvRegister.performClick();
        assertEquals("图片验证码有误", ShadowToast.getTextOfLatestToast());
        binding.etPicCode.setText(server.picCode());
        binding.tvRegister.performClick();
        registered();
    }

    @Test
    public void checksAndRefusals() {
        // Checks come in this order: empty phone, malformed phone on the code button, malformed
        // phone on register, then the agreement. Only after that does the server answer; it
        // refuses 13800000001 as already registered, so nothing is started.
        binding.tvGetCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        binding.etPhoneNumber.setText("12345");
        binding.tvGetCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        binding.etMessageCode.setText("1234");
        binding.tvRegister.performClick();
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        binding.etPhoneNumber.setText("13800000001");
        binding.tvRegister.performClick();
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        binding.cb.setChecked(true);
        binding.tvRegister.performClick();
        StandIns.await(() -> "手机号已经注册，请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
