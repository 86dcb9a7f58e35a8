/*
 * Tests the wash screen for one category: its tabs and goods grid, the +/- buttons on each row,
 * the cart and estimate popups, and what the order button passes on. The badge and total under the
 * grid, the count on each row and the cart popup's rows all read from one shared cart, so a change
 * made in any place is checked in the others. Popup dismissal is animated, so the tests idle the
 * main looper 300 ms before checking that it has gone. In category 1, tab 0, rows 0, 1 and 2 cost
 * 12.00, 15.00 and 39.90, which all the totals below are built from.
 */
package com.prirevex.wash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.activity.OrderActivity;
import com.prirevex.wash.activity.WashActivity;
import com.prirevex.wash.databinding.ActivityWashBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 6: the wash screen's goods, cart and popups. */
public class WashTest extends ShopBase {

    /**
     * The category id goes in the intent extra "id", which the screen reads to pick its goods.
     */
    private static WashActivity wash(int category) {
        return start(WashActivity.class, new Intent().putExtra("id", category));
    }

    private static View goods(WashActivity wash, int row) {
        // Rows are looked up from the decor view because the grid's RecyclerView is found by id
        // under it.
        return row(wash.getWindow().getDecorView(), R.id.recyclerView, row);
    }

    private static String count(View row) {
        return ((TextView) row.findViewById(R.id.edit_num)).getText().toString();
    }

    /** Badge and total under the grid. */
    private static String bar(WashActivity wash) {
        ActivityWashBinding binding = binding(wash);
        return binding.cartNumTv.getText() + " " + binding.priceTv.getText();
    }

    /** The popup's total (its rows have prices of their own). */
    private static String total(View cart) {
        // The popup's rows have their own price_tv, so the total is found through the parent of
        // the badge, which holds the popup's own total.
        View sum = (View) cart.findViewById(R.id.cart_num_tv).getParent();
        return ((TextView) sum.findViewById(R.id.price_tv)).getText().toString();
    }

    @Test
    public void loggedOutAddOpensLogin() {
        WashActivity wash = wash(1);
        assertTrue(texts(wash).containsAll(Arrays.asList("洗衣", "洗鞋", "衬衫", "西裤", "羽绒服")));
        click(goods(wash, 0), R.id.add_rl);
        // Adding while logged out starts the login screen rather than changing the cart.
        assertNotNull(next(wash, LoginActivity.class));
    }

    @Test
    public void tabsGoodsAddReduceRemoveAndEmptyOrder() {
        login();
        WashActivity wash = wash(1);
        ActivityWashBinding binding = binding(wash);
        binding.tabLayout.getTabAt(1).select();
        settle();
        assertTrue(texts(binding.recyclerView).containsAll(Arrays.asList("运动鞋", "￥25.0", "皮鞋", "￥30.0")));
        assertTrue(!texts(binding.recyclerView).contains("衬衫"));

        click(goods(wash, 0), R.id.add_rl);
        assertEquals("1", count(goods(wash, 0)));
        // One shoe at 25.0 gives a count of 1 and a total of 25.00; a second doubles both.
        assertEquals("1 25.00", bar(wash));
        click(goods(wash, 0), R.id.add_rl);
        assertEquals("2", count(goods(wash, 0)));
        assertEquals("2 50.00", bar(wash));
        click(goods(wash, 0), R.id.subtraction_rl);
        assertEquals("1", count(goods(wash, 0)));
        assertEquals("1 25.00", bar(wash));
        click(goods(wash, 0), R.id.subtraction_rl);
        assertEquals("0", count(goods(wash, 0)));
        // An empty cart shows the total as "0", not "0.00".
        assertEquals("0 0", bar(wash));

        click(wash.findViewById(R.id.btn));
        assertEquals("您还未选择商品", toast());
        assertNull(next(wash, OrderActivity.class));
    }

    @Test
    public void cartPopupAddsReducesAndClears() {
        login();
        WashActivity wash = wash(1);
        click(goods(wash, 0), R.id.add_rl);
        click(goods(wash, 1), R.id.add_rl);
        click(wash.findViewById(R.id.cart_img));
        BasePopupView cart = popup(wash);
        assertTrue(texts(cart).containsAll(Arrays.asList("衬衫", "西裤", "2", "27.00")));

        click(row(cart, R.id.recyclerView, 0), R.id.add_rl);
        assertEquals("2", count(row(cart, R.id.recyclerView, 0)));
        // Worked through: two shirts at 12.00 plus one pair of trousers at 15.00 gives 39.00.
        assertEquals("39.00", total(cart));
        assertEquals("2", count(goods(wash, 0)));
        assertEquals("3 39.00", bar(wash));

        // Reducing a row with a count of one removes it from the popup and sets the grid row to 0.
        click(row(cart, R.id.recyclerView, 1), R.id.subtraction_rl);
        assertTrue(!texts(cart).contains("西裤"));
        assertEquals("24.00", total(cart));
        assertEquals("0", count(goods(wash, 1)));
        assertEquals("2 24.00", bar(wash));

        // Clearing empties the cart and closes the popup, which takes the 300 ms idle to finish.
        click(cart.findViewById(R.id.clean_tv));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNull(popup(wash));
        assertEquals("0", count(goods(wash, 0)));
        assertEquals("0 0", bar(wash));
    }

    @Test
    public void estimatePopupAndOrderWithCart() {
        login();
        WashActivity wash = wash(1);
        click(wash.findViewById(R.id.bottom_rl));
        BasePopupView estimate = popup(wash);
        assertTrue(texts(estimate).contains("价格按件计算，订单满50元免运费。"));
        click(estimate.findViewById(R.id.close_rl));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNull(popup(wash));

        click(goods(wash, 2), R.id.add_rl);
        click(goods(wash, 0), R.id.add_rl);
        click(wash.findViewById(R.id.btn));
        Bundle order = next(wash, OrderActivity.class).getIntent().getBundleExtra("bundle");
        // The ids follow the order items were added in, not the order of their rows.
        assertEquals(Arrays.asList(103, 101), order.getIntegerArrayList("ids"));
        // 39.90 plus 12.00 gives 51.90.
        assertEquals("51.90", order.getString("price"));
    }

    /** Rule: the total is the sum of price times count at two decimals; the badge shows "..." past 9. */
    @Test
    public void cartTotalAndBadge() {
        login();
        WashActivity wash = wash(1);
        for (int i = 0; i < 3; i++) click(goods(wash, 2), R.id.add_rl);
        click(goods(wash, 0), R.id.add_rl);
        // Three at 39.90 plus one at 12.00 gives 131.70.
        assertEquals("4 131.70", bar(wash));
        for (int i = 0; i < 6; i++) click(goods(wash, 1), R.id.add_rl);
        // Six at 15.00 add 90.00, so the count is 10 and the badge shows "..."; removing one
        // brings it back to a visible 9.
        assertEquals("... 221.70", bar(wash));
        click(goods(wash, 1), R.id.subtraction_rl);
        assertEquals("9 206.70", bar(wash));
    }
}
