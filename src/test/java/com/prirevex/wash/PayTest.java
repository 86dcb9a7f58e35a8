/*
 * Walks a member through paying a fresh order on the pay screen, first from the account balance
 * and then with the two wallet SDKs. Balance payment is tried with no money, the account is topped
 * up through a WeChat recharge the test server confirms, and the same pay screen then pays. With
 * no wallet app present, the wallet paths only reach their SDKs, so the order must stay unpaid.
 */
package com.prirevex.wash;

import android.content.Intent;
import android.widget.TextView;

import com.prirevex.wash.activity.OrderActivity;
import com.prirevex.wash.activity.OrderDetailsActivity;
import com.prirevex.wash.activity.PayActivity;
import com.prirevex.wash.activity.RechargeActivity;
import com.prirevex.wash.databinding.ActivityOrderDetailsBinding;
import com.prirevex.wash.databinding.ActivityPayBinding;
import com.prirevex.wash.databinding.ActivityRechargeBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: paying an order from the balance, with Alipay or with WeChat. */
public class PayTest extends ShopBase {

    @Test
    public void balanceSaysShortThenPays() {
        member();
        PayActivity pay = order(0);
        ActivityPayBinding binding = binding(pay);
        // Row 0 of the first category is a single item, and the pay screen shows the order total
        // passed from the order screen.
        assertEquals("22.0", binding.priceTv.getText().toString());
        assertEquals("账户余额：0.00元", binding.yue.getText().toString());
        click(pay.findViewById(R.id.btn));
        assertTrue(toast().startsWith("余额不足"));
        assertFalse(pay.isFinishing());

        RechargeActivity recharge = start(RechargeActivity.class);
        click(recharge.findViewById(R.id.money_100));
        click(recharge.findViewById(R.id.wx_pay));
        click(recharge.findViewById(R.id.btn));
        // Confirming the recharge on the test server stands in for WeChat's callback: choosing 100
        // carries a 10 bonus, so the balance becomes 110.
        assertTrue(server.confirmPayment(server.lastOutTradeNo()));

        // The same pay screen is reused, so balance must be reselected before paying again.
        click(pay.findViewById(R.id.yue_pay));
        click(pay.findViewById(R.id.btn));
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());
        assertTrue(OrderActivity.activity.isFinishing());
        ActivityOrderDetailsBinding details = binding(start(OrderDetailsActivity.class,
                new Intent().putExtra("id", Integer.parseInt(payInfo(pay, "order_id")))));
        assertEquals("余额支付", details.type.getText().toString());
        ActivityRechargeBinding account = binding(start(RechargeActivity.class));
        // Worked through: 100 recharged plus 10 bonus, minus the 22 paid, leaves 88.00.
        assertEquals("88.00", account.price.getText().toString());
    }

    /** Under the host no wallet app is installed: the SDKs are reached and answer, and the order stays unpaid. */
    @Test
    public void walletsReachTheirSdksAndOrderStaysUnpaid() {
        member();
        PayActivity pay = order(0);
        String orderNo = payInfo(pay, "order_no");
        click(pay.findViewById(R.id.wx_pay));
        click(pay.findViewById(R.id.btn));
        // The server's last trade number matching the order number shows that the WeChat path
        // created a payment for this very order.
        assertEquals(orderNo, server.lastOutTradeNo());
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq")));
        assertFalse(pay.isFinishing());

        int toasts = ShadowToast.shownToastCount();
        click(pay.findViewById(R.id.ali_pay));
        click(pay.findViewById(R.id.btn));
        // The Alipay answer comes back asynchronously, so the test waits for any new toast rather
        // than a fixed text.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertNotEquals("支付成功", toast());
        assertFalse(pay.isFinishing());
        // The server can still confirm payment for this order number, so neither wallet attempt
        // had paid it.
        assertTrue(server.confirmPayment(orderNo));
    }
}
