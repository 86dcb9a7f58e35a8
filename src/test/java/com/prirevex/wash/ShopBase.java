package com.prirevex.wash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.prirevex.wash.activity.AddAddressActivity;
import com.prirevex.wash.activity.OrderActivity;
import com.prirevex.wash.activity.PayActivity;
import com.prirevex.wash.activity.WashActivity;
import com.prirevex.wash.databinding.ActivityAddAddressBinding;

import org.robolectric.shadows.ShadowInstrumentation;

import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** The shop's steps a user takes on the way to an order, shared by the wash, order, pay and orders tests. */
public abstract class ShopBase extends WashTestBase {

    /** The popup showing on top of the screen, or null. */
    protected static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof BasePopupView && top.isShown() ? (BasePopupView) top : null;
    }

    /** The row at the position of the list with this id under the view. */
    protected static View row(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(View row, int id) {
        click(row.findViewById(id));
    }

    /** Saves an address through the address screen: name, phone, the first region on the wheels, street. */
    protected static void addAddress(AddAddressActivity activity, String name, String street) {
        ActivityAddAddressBinding binding = binding(activity);
        binding.editName.setText(name);
        binding.editPhone.setText("13800000000");
        click(binding.choseCityLl);
        click(activity.findViewById(R.id.commit));
        binding.editAddress.setText(street);
        click(binding.btn);
    }

    /** Puts one of each goods at the rows of the first category into the cart and opens the order screen. */
    protected static OrderActivity orderScreen(int... rows) {
        WashActivity wash = start(WashActivity.class, new Intent().putExtra("id", 1));
        for (int row : rows) click(row(wash.getWindow().getDecorView(), R.id.recyclerView, row), R.id.add_rl);
        click(wash.findViewById(R.id.btn));
        return next(wash, OrderActivity.class);
    }

    /** Picks tomorrow's first slot that is not full, as the time popup offers it. */
    protected static void pickTime(OrderActivity order) {
        click(order.findViewById(R.id.time_rl));
        BasePopupView popup = popup(order);
        click(row(popup, R.id.recyclerView_day, 1));
        for (int i = 0; ; i++) {
            View slot = row(popup, R.id.recyclerView_time, i);
            if (slot.findViewById(R.id.img).getVisibility() == View.GONE) {
                click(slot);
                break;
            }
        }
        click(popup.findViewById(R.id.commit_tv));
    }

    protected static PayActivity submit(OrderActivity order) {
        click(order.findViewById(R.id.btn));
        return next(order, PayActivity.class);
    }

    /** A new member logged in, with one address. */
    protected static void member() {
        login();
        addAddress(start(AddAddressActivity.class), "张三", "中山路1号");
    }

    /** Orders the goods at these rows of the first category; the pay screen it opens. */
    protected static PayActivity order(int... rows) {
        OrderActivity order = orderScreen(rows);
        pickTime(order);
        return submit(order);
    }

    protected static String payInfo(PayActivity pay, String key) {
        return pay.getIntent().getBundleExtra("bundle").getString(key);
    }

    /** Opens the screen the caller started for a result, lets the user act there, and hands its result back. */
    protected static <T extends Activity> void forResult(Activity caller, Class<T> type, Consumer<T> act) {
        Intent request = shadowOf(caller).peekNextStartedActivity();
        T started = next(caller, type);
        act.accept(started);
        shadowOf(caller).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        settle();
    }

    /** The screen comes to the front again (after the screen it opened closes). */
    protected static void resume(Activity activity) {
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
        settle();
    }
}
