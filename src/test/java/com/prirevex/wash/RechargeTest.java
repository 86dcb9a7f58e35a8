/*
 * Checks the recharge screen: the bonus each typed amount earns, and that a WeChat recharge raises
 * the balance only once the test server confirms the payment. The balance is read straight from
 * the member API, not from the screen, so the check does not depend on the screen refreshing.
 */
package com.prirevex.wash;

import com.prirevex.wash.activity.RechargeActivity;
import com.prirevex.wash.databinding.ActivityRechargeBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: recharge; and the bonus tier a typed amount picks. */
public class RechargeTest extends WashTestBase {

    /** True once the WeChat SDK's sendReq has run (without WeChat installed it logs its refusal). */
    static boolean wechatSendReqReached() {
        // The SDK logs every sendReq under this tag, even when it refuses for lack of the app, so
        // the log shows the call was made.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq"));
    }

    static String balance() {
        // Reads the price field from the member endpoint's JSON as a string, keeping the server's
        // two decimals.
        return api("/member/my").getAsJsonObject().get("price").getAsString();
    }

    @Test
    public void typedAmountIsPaidThroughWechatAndCreditedOnlyOncePaid() {
        String phone = login();
        RechargeActivity screen = start(RechargeActivity.class);
        ActivityRechargeBinding form = binding(screen);
        assertEquals("我的账户：" + phone, form.name.getText().toString());
        assertEquals("送10元", form.price2100.getText().toString());
        assertEquals("送400元", form.price22000.getText().toString());

        form.edit.setText("250");
        assertEquals("250", form.money.getText().toString());
        // Typing 250 falls in the tier that gives 25, so the typed amount is echoed and the bonus
        // line shows 25.
        assertEquals("可额外赠送25元", form.song.getText().toString());
        click(screen.findViewById(R.id.wx_pay));
        click(screen.findViewById(R.id.btn));
        waitFor(RechargeTest::wechatSendReqReached);
        assertTrue(wechatSendReqReached());
        // Before confirmation the balance is still zero, so the client alone never credits the
        // account.
        assertEquals("0.00", balance());

        assertTrue(server.confirmPayment(server.lastOutTradeNo()));
        // Worked through: 250 paid plus the 25 bonus gives 275.00.
        assertEquals("275.00", balance());
    }

    /** Below the lowest tier there is no bonus; each tier starts at its own amount. */
    @Test
    public void typedAmountPicksTheBonusOfTheHighestTierItReaches() {
        login();
        ActivityRechargeBinding form = binding(start(RechargeActivity.class));
        // Each pair is the typed amount and the expected bonus line; 99 sits below the lowest
        // tier, 100 and 300 sit on tier edges, and 5000 shows the top tier's bonus holds for any
        // larger amount.
        String[][] cases = {{"99", ""}, {"100", "可额外赠送10元"}, {"299", "可额外赠送25元"}, {"300", "可额外赠送40元"},
                {"500", "可额外赠送80元"}, {"1999", "可额外赠送180元"}, {"2000", "可额外赠送400元"}, {"5000", "可额外赠送400元"}};
        for (String[] c : cases) {
            form.edit.setText(c[0]);
            assertEquals(c[0], c[1], form.song.getText().toString());
        }
        // Clearing the field clears the echoed amount as well.
        form.edit.setText("");
        assertEquals("", form.money.getText().toString());
    }
}
