/*
 * Drives the coupon screen, and the order screen's coupon choice, in Robolectric against the test
 * server reached through api(). held() reads the member's coupon ids from that server. spend()
 * places an order with a given coupon, after which the coupon shows as no longer valid. Both
 * helpers need a member, so each test calls login() first. The first test claims, lists and
 * deletes coupons and opens the rules popup; the second hands a picked coupon, and then no coupon,
 * back to OrderActivity as an activity result.
 */
package com.prirevex.wash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevex.wash.activity.CouponActivity;
import com.prirevex.wash.activity.OrderActivity;
import com.prirevex.wash.databinding.ActivityCouponBinding;
import com.prirevex.wash.databinding.ActivityOrderBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: coupons. */
public class CouponTest extends WashTestBase {

    /**
     * Reads the had_coupon array of /member/my_coupon and returns its coupon_id values in the
     * server's order, so tests can compare whole lists, e.g. [1, 2] after claiming coupon 1 while
     * already holding 2.
     */
    static List<Integer> held() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement c : api("/member/my_coupon").getAsJsonObject().getAsJsonArray("had_coupon")) {
            ids.add(c.getAsJsonObject().get("coupon_id").getAsInt());
        }
        return ids;
    }

    /** Spends the coupon on an order placed in the first free pickup slot; it then counts as no longer valid. */
    static void spend(int couponId) {
        // An order needs goods and an address, so two of goods 103 go into the cart and the first
        // address_id the list returns is used.
        api("/cart/add", "goods_id", 103, "goods_number", 2);
        AddressTest.addAddress("张三", "中山路1号");
        int address = api("/address/lists").getAsJsonArray().get(0).getAsJsonObject().get("address_id").getAsInt();
        // Walks the days and their times in order and books the first slot whose is_full and
        // is_expired are both 2; if no slot matches, nothing is ordered and the coupon stays
        // valid.
        for (JsonElement day : api("/order/before_good_order").getAsJsonObject().getAsJsonArray("pick_info")) {
            for (JsonElement time : day.getAsJsonObject().getAsJsonArray("times")) {
                JsonObject t = time.getAsJsonObject();
                if (t.get("is_full").getAsInt() == 2 && t.get("is_expired").getAsInt() == 2) {
                    // The day and a trailing space are joined to each slot time, so pick_start is
                    // current_day, a space, then start_time.
                    String date = day.getAsJsonObject().get("current_day").getAsString() + " ";
                    api("/order/good_order", "goods_id", "[103]", "address_id", address, "is_insure", 0, "coupon_id", couponId,
                            "pick_start", date + t.get("start_time").getAsString(), "pick_end", date + t.get("end_time").getAsString());
                    return;
                }
            }
        }
    }

    @Test
    public void claimListRulesAndDeleteOneNoLongerValid() {
        login();
        // Coupon 2 is claimed and spent, so it is still held but listed with the no-longer-valid
        // coupons.
        api("/member/get_coupon", "coupon_id", 2);
        spend(2);
        CouponActivity screen = start(CouponActivity.class);
        ActivityCouponBinding page = binding(screen);
        // Two claimable coupons are listed; claiming row 0 (coupon 1) leaves one row and makes
        // held() return 1 before 2.
        assertEquals(2, page.findRecycler.getAdapter().getItemCount());
        assertTrue(texts(row(page.findRecycler, 0)).containsAll(Arrays.asList("新人专享券", "满￥30元可使用", "立即领取")));
        click(row(page.findRecycler, 0).findViewById(R.id.btn));
        assertEquals(Arrays.asList(1, 2), held());
        assertEquals(1, page.findRecycler.getAdapter().getItemCount());

        // service_ll switches to the held coupons: the valid list shows the claimed one without
        // its claim button, and the expired list holds the spent one.
        click(screen.findViewById(R.id.service_ll));
        assertEquals(1, page.couponRecycler.getAdapter().getItemCount());
        assertTrue(texts(row(page.couponRecycler, 0)).contains("新人专享券"));
        assertEquals(View.GONE, row(page.couponRecycler, 0).findViewById(R.id.btn).getVisibility());
        assertTrue(texts(row(page.couponOutTimeRecycler, 0)).contains("全场通用券"));

        // Deleting the spent coupon removes id 2 on the server, and with no invalid coupon left
        // page.ll is hidden.
        click(row(page.couponOutTimeRecycler, 0).findViewById(R.id.delete_rl));
        assertEquals(Arrays.asList(1), held());
        assertEquals(View.GONE, page.ll.getVisibility());

        // After close_rl the main looper runs for 300 ms before the rules text is checked gone, so
        // a delayed dismissal has had time to run.
        click(screen.findViewById(R.id.shiyongguize_tv));
        String rules = "每张优惠券限领一次，订单金额满足条件方可使用，不可与保价同时使用。";
        assertEquals("使用规则", ((TextView) screen.findViewById(R.id.pop_tv)).getText().toString());
        assertTrue(texts(screen).contains(rules));
        click(screen.findViewById(R.id.close_rl));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(texts(screen).contains(rules));
    }

    @Test
    public void couponPickedForAnOrderOrNone() {
        login();
        api("/member/get_coupon", "coupon_id", 1);
        // OrderActivity reads its ids and price from a Bundle extra named bundle; an empty id list
        // with price 0 is enough to open the form.
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("ids", new ArrayList<>());
        bundle.putString("price", "0");
        OrderActivity order = start(OrderActivity.class, new Intent().putExtra("bundle", bundle));
        ActivityOrderBinding form = binding(order);

        // The picker's service_ll tab lists the held coupon; its choice reaches the order only
        // when receiveResult hands over the picker's result code and intent.
        click(order.findViewById(R.id.coupon_rl));
        CouponActivity pick = next(order, CouponActivity.class);
        ActivityCouponBinding page = binding(pick);
        click(pick.findViewById(R.id.service_ll));
        click(row(page.couponRecycler, 0).findViewById(R.id.btn));
        shadowOf(order).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Coupon 1 takes 5 off, shown as -5.
        assertEquals("-5", form.priceTv.getText().toString());

        click(order.findViewById(R.id.coupon_rl));
        pick = next(order, CouponActivity.class);
        // Opened again, the picker offers do_not_use_coupon; choosing it finishes the screen, and
        // the order then shows -0.0, no discount.
        assertEquals(View.VISIBLE, pick.findViewById(R.id.do_not_use_coupon).getVisibility());
        click(pick.findViewById(R.id.do_not_use_coupon));
        assertTrue(pick.isFinishing());
        shadowOf(order).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("-0.0", form.priceTv.getText().toString());
    }
}
