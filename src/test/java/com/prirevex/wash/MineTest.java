/*
 * Checks the mine tab before and after login: placeholder labels, then the account's phone,
 * balance and coupon count, the message icon and the dial popup. mineTab() taps the tab and pauses
 * and resumes the home page, so the fragment refreshes as it would on returning from login; it
 * then returns the binding of fragment 2. icon() turns an ImageView's drawable back into the
 * resource id it came from, so it can be compared with R values.
 */
package com.prirevex.wash;

import android.content.Intent;
import android.widget.ImageView;

import com.prirevex.wash.activity.HomePageActivity;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.databinding.FragmentMineBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import androidx.databinding.DataBindingUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the mine tab. */
public class MineTest extends WashTestBase {

    /** The mine tab of a home page: the tab is tapped, and the screen comes back to the front (as after a login). */
    static FragmentMineBinding mineTab(ActivityController<HomePageActivity> home) {
        click(home.get().findViewById(R.id.mine_tv));
        // The pause and resume pair is what makes the tab reload, and settle() runs before the
        // binding is read.
        home.pause().resume();
        settle();
        return DataBindingUtil.getBinding(home.get().getSupportFragmentManager().getFragments().get(2).getView());
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mineTabShowsTheAccountAndDialsTheServicePhone() {
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        FragmentMineBinding mine = mineTab(home);
        assertEquals(Arrays.asList("未登录", "--", "--"),
                Arrays.asList(mine.nameTv.getText().toString(), mine.priceTv.getText().toString(), mine.couponTv.getText().toString()));
        // Logged out, tapping the name starts LoginActivity.
        click(mine.nameTv);
        assertEquals(LoginActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());

        String phone = login();
        // One claimed coupon and a recharge of 100 that the server confirms show as 110.00 and a
        // count of one.
        api("/member/get_coupon", "coupon_id", 1);
        api("/order/recharge", "money", 100, "pay_type", "ALIPAY");
        server.confirmPayment(server.lastOutTradeNo());
        mine = mineTab(home);
        assertEquals(Arrays.asList(phone, "110.00", "1张"),
                Arrays.asList(mine.nameTv.getText().toString(), mine.priceTv.getText().toString(), mine.couponTv.getText().toString()));
        assertEquals(R.mipmap.message_noread, icon(mine.infoImg));

        // phoneTv opens a popup showing the number, and its confirm button starts ACTION_DIAL with
        // that tel: number, so the number is dialled but not called.
        click(mine.phoneTv);
        assertTrue(texts(home.get()).contains("4000000000"));
        click(home.get().findViewById(R.id.pop_commit_rl));
        Intent dial = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
