/*
 * Tests OrderActivity's form: choosing an address, a pickup time, insurance and a coupon, the
 * checks made on submit, and the total passed on to PayActivity. orderScreen(), pickTime(),
 * submit() and forResult() come from ShopBase. pickCoupon() claims a coupon on the coupon screen
 * and picks it there, and the choice returns through forResult. Each test first logs in or calls
 * member(), then opens the form with one or more goods.
 */
package com.prirevex.wash;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prirevex.wash.activity.AddAddressActivity;
import com.prirevex.wash.activity.CouponActivity;
import com.prirevex.wash.activity.ManagementAddressActivity;
import com.prirevex.wash.activity.OrderActivity;
import com.prirevex.wash.activity.OrderDetailsActivity;
import com.prirevex.wash.activity.PayActivity;
import com.prirevex.wash.databinding.ActivityOrderBinding;
import com.prirevex.wash.databinding.ActivityOrderDetailsBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 7: placing an order: address, pickup time, insurance, coupon, submit. */
public class OrderTest extends ShopBase {

    /** Claims the coupon at this row of the claimable list, then picks it for the order on the coupon screen. */
    private static void pickCoupon(OrderActivity order, int claimRow) {
        click(order.findViewById(R.id.coupon_rl));
        forResult(order, CouponActivity.class, coupons -> {
            View screen = coupons.getWindow().getDecorView();
            // Claiming moves the coupon into the held list that service_ll shows; row 0 there is
            // picked, so the claimed coupon must be the only held one.
            click(row(screen, R.id.find_recycler, claimRow), R.id.btn);
            click(coupons.findViewById(R.id.service_ll));
            click(row(screen, R.id.coupon_recycler, 0), R.id.btn);
        });
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void defaultAddressOtherAddressTimeCouponSubmit() {
        login();
        OrderActivity order = orderScreen(0, 1, 2);
        ActivityOrderBinding binding = binding(order);
        // With no address yet, addressRl opens AddAddressActivity; after resume the form shows the
        // new address as the chosen one.
        click(binding.addressRl);
        addAddress(next(order, AddAddressActivity.class), "张三", "中山路1号");
        resume(order);
        assertEquals("张三", text(binding.nameTv));
        assertEquals("江苏省南京市玄武区  中山路1号", text(binding.addressTv));

        // A second address, added apart from the form, is chosen in ManagementAddressActivity by
        // tapping the content view of list row 1.
        addAddress(start(AddAddressActivity.class), "李四", "人民路2号");
        click(binding.addressRl);
        forResult(order, ManagementAddressActivity.class,
                addresses -> click(row(addresses.getWindow().getDecorView(), R.id.recyclerView, 1), R.id.content));
        resume(order);
        assertEquals("李四", text(binding.nameTv));

        pickTime(order);
        // The time label is a date, a space, then two HH:mm times joined by a dash.
        assertTrue(text(binding.timeTv).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d-\\d\\d:\\d\\d"));
        // Row 1 of the claimable list gives a 10 off coupon, shown as -10; the pay screen's total
        // is 56.9, and the details show the chosen address and the discount.
        pickCoupon(order, 1);
        assertEquals("-10", text(binding.priceTv));

        PayActivity pay = submit(order);
        assertEquals("56.9", text(pay.findViewById(R.id.price_tv)));
        OrderDetailsActivity details = start(OrderDetailsActivity.class,
                new Intent().putExtra("id", Integer.parseInt(payInfo(pay, "order_id"))));
        ActivityOrderDetailsBinding shown = binding(details);
        assertEquals("李四  13800000000", text(shown.namePhoneTv));
        assertEquals("人民路2号", text(shown.streeTv));
        assertEquals("-￥10.00", text(shown.couponTv));
    }

    @Test
    public void couponRefusedByServerIsDropped() {
        // The row 0 coupon shows as -5 but the server refuses it on submit: the toast explains,
        // the discount resets to -0.00, no pay screen starts, and submitting again pays 22.0
        // without it.
        member();
        OrderActivity order = orderScreen(0);
        pickTime(order);
        pickCoupon(order, 0);
        ActivityOrderBinding binding = binding(order);
        assertEquals("-5", text(binding.priceTv));
        click(order.findViewById(R.id.btn));
        assertEquals("您所选择的优惠劵不满足使用条件", toast());
        assertEquals("-0.00", text(binding.priceTv));
        assertNull(next(order, PayActivity.class));
        assertEquals("22.0", text(submit(order).findViewById(R.id.price_tv)));
    }

    /** Rule: address, then time, then insurance without coupon are required, each with its own message; none at first is added there. */
    @Test
    public void missingChoicesSaySo() {
        login();
        OrderActivity order = orderScreen(0);
        ActivityOrderBinding binding = binding(order);
        // addTv shows while no address exists; the first submit stops at the address check and the
        // next one at the time check.
        assertEquals(View.VISIBLE, binding.addTv.getVisibility());
        click(order.findViewById(R.id.btn));
        assertEquals("请选择收货地址", toast());

        click(binding.addressRl);
        addAddress(next(order, AddAddressActivity.class), "王五", "解放路3号");
        resume(order);
        assertEquals(View.GONE, binding.addTv.getVisibility());
        assertEquals("王五", text(binding.nameTv));
        click(order.findViewById(R.id.btn));
        assertEquals("请选择上门时间", toast());

        pickTime(order);
        pickCoupon(order, 0);
        // Insurance with a value of 100 together with a coupon is refused with its own message, so
        // no pay screen opens.
        click(binding.check);
        binding.priceEdit.setText("100");
        click(order.findViewById(R.id.btn));
        assertEquals("保值物品不能使用优惠券", toast());
        assertNull(next(order, PayActivity.class));
    }

    /** Rule: the fee is 8% of the typed value, which is clamped to 1000; text that is no number says so. */
    @Test
    public void insuranceFeeAndClamp() {
        member();
        OrderActivity order = orderScreen(0);
        ActivityOrderBinding binding = binding(order);
        click(binding.check);
        // 123 gives 123 × 0.08 = 9.84. A lone dot is no number and brings a toast. 1500 is clamped
        // to 1000, so the fee becomes 1000 × 0.08 = 80.00.
        binding.priceEdit.setText("123");
        assertEquals("您需要额外支付￥9.84元", text(binding.shopriceTv));
        assertEquals(View.VISIBLE, binding.shopriceTv.getVisibility());
        binding.priceEdit.setText(".");
        assertEquals("请输入正确的金额", toast());
        binding.priceEdit.setText("1500");
        assertEquals("1000", text(binding.priceEdit));
        assertEquals("保值金额的范围为1-1000", toast());
        assertEquals("您需要额外支付￥80.00元", text(binding.shopriceTv));
        // Unchecking hides the fee; checked again, the total 102.0 is the 22.0 that goods 0 costs
        // in the coupon test plus the 80.00 fee.
        click(binding.check);
        assertEquals(View.GONE, binding.shopriceTv.getVisibility());
        click(binding.check);
        pickTime(order);
        assertEquals("102.0", text(submit(order).findViewById(R.id.price_tv)));
    }
}
