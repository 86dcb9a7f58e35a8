/*
 * Tests the orders tab's two lists and the order details screen. Orders are placed with ShopBase's
 * order() and paid with paid(), which picks WeChat, submits and has the test server confirm the
 * order number. server.deliver() then advances an order for the confirm step. ordersTab() taps the
 * tab and returns fragment 1's view, and orders() collects the texts of its recycler, so an order
 * is found by its number label.
 */
package com.prirevex.wash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.prirevex.wash.activity.HomePageActivity;
import com.prirevex.wash.activity.OrderDetailsActivity;
import com.prirevex.wash.activity.PayActivity;
import com.prirevex.wash.databinding.ActivityOrderDetailsBinding;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 10: the orders tab and an order's details. */
public class OrdersTabTest extends ShopBase {

    /** Pays the order through WeChat, and the wallet reports it paid (test only); the order's id. */
    private static int paid(PayActivity pay) {
        click(pay.findViewById(R.id.wx_pay));
        click(pay.findViewById(R.id.btn));
        // confirmPayment must report that the server knew the order number; the returned id is the
        // one the details screen takes as its id extra.
        assertTrue(server.confirmPayment(payInfo(pay, "order_no")));
        return Integer.parseInt(payInfo(pay, "order_id"));
    }

    /** The home page on the orders tab; the tab's view. */
    private static View ordersTab(HomePageActivity home) {
        click(home.findViewById(R.id.order_tv));
        return home.getSupportFragmentManager().getFragments().get(1).getView();
    }

    private static List<String> orders(View tab) {
        return texts(tab.findViewById(R.id.recyclerView));
    }

    @Test
    public void deliveredOrderConfirmedMovesToCompletedAndOpens() {
        member();
        PayActivity pay = order(0);
        String number = "订单号" + payInfo(pay, "order_no");
        int id = paid(pay);
        HomePageActivity home = start(HomePageActivity.class);
        View tab = ordersTab(home);
        assertTrue(orders(tab).contains(number));
        // A paid order sits in service without its button; after the server delivers it and
        // service_ll reloads the list, row 0 shows the button.
        assertEquals(View.GONE, row(tab, R.id.recyclerView, 0).findViewById(R.id.btn).getVisibility());

        assertTrue(server.deliver(id));
        click(tab.findViewById(R.id.service_ll));
        // Confirming receipt removes the order from in service, completed_ll lists it, and tapping
        // its row opens OrderDetailsActivity with the same id.
        click(row(tab, R.id.recyclerView, 0), R.id.btn);
        assertFalse(orders(tab).contains(number));
        click(tab.findViewById(R.id.completed_ll));
        assertTrue(orders(tab).contains(number));

        click(row(tab, R.id.recyclerView, 0));
        OrderDetailsActivity details = next(home, OrderDetailsActivity.class);
        assertEquals(id, details.getIntent().getIntExtra("id", 0));
        assertTrue(texts(details).contains("衬衫1件"));
    }

    /** Rule: in service holds paid and delivered orders, completed holds received ones; unpaid ones show in neither. */
    @Test
    public void tabsFilterByStatus() {
        member();
        // The first order is left unpaid and the second is paid; only the paid one shows in
        // service, and neither shows in completed.
        String unpaid = "订单号" + payInfo(order(0), "order_no");
        PayActivity pay = order(1);
        String inService = "订单号" + payInfo(pay, "order_no");
        paid(pay);
        View tab = ordersTab(start(HomePageActivity.class));
        assertTrue(orders(tab).contains(inService));
        assertFalse(orders(tab).contains(unpaid));
        click(tab.findViewById(R.id.completed_ll));
        assertFalse(orders(tab).contains(inService));
        assertFalse(orders(tab).contains(unpaid));
    }

    @Test
    public void detailsShowTheOrderAndAPhotoIsAddedAndRemoved() throws IOException {
        member();
        int id = paid(order(0, 1));
        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent().putExtra("id", id));
        ActivityOrderDetailsBinding binding = binding(details);
        // Goods at 12.0 and 15.0, a freight of 10.00, and no insurance or coupon give 12 + 15 + 10
        // = 37.00, paid by WeChat.
        assertTrue(texts(binding.recyclerView).containsAll(Arrays.asList("衬衫1件", "单价12.0元", "西裤1件", "单价15.0元")));
        assertEquals(Arrays.asList("张三  13800000000", "江苏省南京市玄武区", "中山路1号", "-￥0.00", "￥10.00", "￥0.00", "￥37.00", "微信支付"),
                Arrays.asList(text(binding.namePhoneTv), text(binding.cityTv), text(binding.streeTv), text(binding.couponTv),
                        text(binding.yunfeiTv), text(binding.baoxianTv), text(binding.price), text(binding.type)));

        // Camera and storage permissions are granted first, so tapping img1 starts ACTION_PICK for
        // a result instead of asking for them.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Drawable placeholder = binding.img1.getDrawable();
        click(binding.img1);
        Intent pick = shadowOf(details).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 8×8 PNG written to the cache dir is returned as the picked Uri; the upload stores one
        // image for the order and shows close1.
        File photo = new File(details.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> binding.img1.getDrawable() != null && binding.img1.getDrawable() != placeholder);
        assertEquals(1, server.orderImages(id).size());
        assertEquals(View.VISIBLE, binding.close1.getVisibility());
        assertNotSame(placeholder, binding.img1.getDrawable());
        assertNotNull(binding.img1.getDrawable());

        // close1 deletes the image on the server and hides itself.
        click(binding.close1);
        assertTrue(server.orderImages(id).isEmpty());
        assertEquals(View.GONE, binding.close1.getVisibility());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
