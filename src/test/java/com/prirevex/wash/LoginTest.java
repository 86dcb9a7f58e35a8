/*
 * Tests the login screen: requesting a code and its countdown, the checks made before login, the
 * session App.onCreate restores, and the user agreement page. The countdown test swaps RxJava's
 * computation scheduler for a TestScheduler so time moves only when the test says so. realClock()
 * resets the plugins after every test so later tests run on the real scheduler. Codes sent are
 * read back from the test server with server.lastCode(phone).
 */
package com.prirevex.wash;

import android.view.View;
import android.widget.TextView;

import com.prirevex.wash.activity.HomePageActivity;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.activity.YhxyActivity;
import com.prirevex.wash.databinding.ActivityLoginBinding;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 5: the code and its countdown, logging in, the session across restarts, the user agreement. */
public class LoginTest extends WashTestBase {

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void getCodeThenCountdown() {
        String phone = "13700000001";
        LoginActivity activity = start(LoginActivity.class);
        ActivityLoginBinding binding = binding(activity);
        // With no phone typed, the button only shows a toast and no code is sent.
        click(binding.getCodeTv);
        assertEquals("请输入手机号", toast());

        TestScheduler clock = new TestScheduler();
        // The handler is set before the second click, so the countdown created by that click runs
        // on the TestScheduler and does not tick until triggerActions or advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        binding.edit.setText(phone);
        click(binding.getCodeTv);
        waitFor(() -> "验证码已发送至您的手机".equals(toast()));
        assertNotNull(server.lastCode(phone));
        // The first tick shows 60s and disables the button; 58 seconds later it shows 2s, and one
        // more second restores the plain label and the button. The main looper is idled after each
        // step so label updates posted to it are applied before the text is read.
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
        assertEquals("重新获取（60s）", binding.getCodeTv.getText().toString());
        assertFalse(binding.getCodeTv.isEnabled());
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("重新获取（2s）", binding.getCodeTv.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("重新获取", binding.getCodeTv.getText().toString());
        assertTrue(binding.getCodeTv.isEnabled());
    }

    @Test
    public void loginNeedsPhoneCodeAndAgreement() {
        String phone = "13700000002";
        // Built through a controller so the test can take the screen through pause, stop and
        // destroy at the end.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = screen.get();
        ActivityLoginBinding binding = binding(activity);
        View login = activity.findViewById(R.id.login_btn);
        // The checks run in order: phone and code must both be filled, then the agreement box
        // checked; each failure shows its own toast and leaves App.ISLOGIN false.
        binding.editCode.setText("123456");
        click(login);
        assertEquals("请输入完整信息", toast());
        binding.edit.setText(phone);
        click(binding.getCodeTv);
        waitFor(() -> server.lastCode(phone) != null);
        binding.editCode.setText("");
        click(login);
        assertEquals("请输入完整信息", toast());
        binding.editCode.setText(server.lastCode(phone));
        click(login);
        assertEquals("请阅读并同意用户协议", toast());
        assertFalse(App.ISLOGIN);

        // With the box checked and the real code, login sets ISLOGIN, the phone and a positive
        // member id, and finishes the screen.
        binding.check.setChecked(true);
        click(login);
        waitFor(() -> App.ISLOGIN);
        assertEquals(phone, App.PhoneNum);
        assertTrue(App.MEMBERID > 0);
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy(); // stops the code countdown, as the system's destroy does
    }

    @Test
    public void sessionKeptAcrossRestarts() {
        String phone = login();
        String token = App.TOKEN;
        // After loggedOut(), calling the application's onCreate again must bring back the same
        // token, phone and login flag, as on an app restart.
        loggedOut();
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(App.ISLOGIN);
        assertEquals(token, App.TOKEN);
        assertEquals(phone, App.PhoneNum);

        HomePageActivity home = start(HomePageActivity.class);
        click(home.findViewById(R.id.mine_tv));
        TextView coupons = home.findViewById(R.id.coupon_tv);
        // The mine tab fills the coupon count asynchronously, so its text ending in the count
        // suffix marks that member data arrived.
        waitFor(() -> coupons.getText().toString().endsWith("张"));
        assertTrue(texts(home).contains(phone));
        assertTrue(coupons.getText().toString().endsWith("张"));
    }

    @Test
    public void userAgreementPage() {
        LoginActivity activity = start(LoginActivity.class);
        // yhxy opens YhxyActivity, whose content includes the agreement text; back_rl finishes it,
        // and no second agreement screen is started.
        click(activity.findViewById(R.id.yhxy));
        YhxyActivity agreement = next(activity, YhxyActivity.class);
        assertTrue(texts(agreement).contains("用户协议"));
        assertTrue(((TextView) agreement.findViewById(R.id.content_tv)).getText().toString().contains("勾选同意并登录"));
        click(agreement.findViewById(R.id.back_rl));
        assertTrue(agreement.isFinishing());
        assertNull(next(activity, YhxyActivity.class));
    }
}
