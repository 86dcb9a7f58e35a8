/*
 * Robolectric tests that drive the address list, the add and edit form and the order screen's
 * address picker, checking both the screens and the addresses stored on the server. Helpers turn
 * the region wheels by whole rows and seed addresses through the API directly. login, click, next,
 * binding, row, texts, toast, start, settle and api all come from WashTestBase.
 */
package com.prirevex.wash;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.prirevex.wash.activity.AddAddressActivity;
import com.prirevex.wash.activity.ManagementAddressActivity;
import com.prirevex.wash.activity.OrderActivity;
import com.prirevex.wash.databinding.ActivityAddAddressBinding;
import com.prirevex.wash.databinding.ActivityManagementAddressBinding;
import com.prirevex.wash.databinding.ActivityOrderBinding;
import com.prirevex.wash.view.EasyPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: addresses; and the add-address screen's required fields. */
public class AddressTest extends WashTestBase {

    /** Drags the wheel up by this many rows, slowly, and lets go. */
    static void turn(EasyPickerView wheel, int rows) {
        // Row height is computed exactly as EasyPickerView computes it, so dy is a whole number of
        // rows. On release pos is therefore already aligned, and the wheel reports its pick at
        // once without a snap animation. For example, at scaled density 1, 2 rows give 80 px.
        int dy = rows * (int) (16 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.5f);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // Events are spaced a second apart so the release is slow and the wheel settles on the
        // dragged row instead of flinging.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 300 - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 300 - dy, 0));
    }

    /** Picks province, city and district by row on the region wheels and confirms. */
    static void pickRegion(AddAddressActivity screen, int province, int city, int district) {
        click(screen.findViewById(R.id.chose_city_ll));
        // turn drags relative to the wheel's current position, so these row numbers are absolute
        // only while each wheel still sits at row 0.
        turn(screen.findViewById(R.id.pick1), province);
        turn(screen.findViewById(R.id.pick2), city);
        turn(screen.findViewById(R.id.pick3), district);
        click(screen.findViewById(R.id.commit));
    }

    static JsonArray addresses() {
        return api("/address/lists").getAsJsonArray();
    }

    static void addAddress(String name, String street) {
        // Creates an address straight through the API, bypassing the form, with a fixed phone and
        // region.
        api("/address/add", "consignee", name, "tel", "13800000000", "province", "江苏省", "city", "南京市", "district", "玄武区", "street", street);
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        login();
        ActivityController<ManagementAddressActivity> list = Robolectric.buildActivity(ManagementAddressActivity.class).setup();
        settle();
        click(list.get().findViewById(R.id.add_address_rl));
        AddAddressActivity add = next(list.get(), AddAddressActivity.class);
        ActivityAddAddressBinding form = binding(add);
        form.editName.setText("张三");
        form.editPhone.setText("13800000001");
        form.editAddress.setText("科技园1号");
        // The region text asserted next depends on the order of the bundled region data.
        pickRegion(add, 1, 1, 1);
        assertEquals("广东省,深圳市,南山区", form.addressTv.getText().toString());
        click(form.btn);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        // Brings the list back to the foreground so it shows the saved address. As the only
        // address, it carries the default mark.
        list.pause().resume();
        settle();
        ActivityManagementAddressBinding rows = binding(list.get());
        assertTrue(texts(row(rows.recyclerView, 0)).containsAll(Arrays.asList("张三", "13800000001", "默认", "广东省深圳市南山区科技园1号")));

        click(row(rows.recyclerView, 0).findViewById(R.id.edit));
        AddAddressActivity edit = next(list.get(), AddAddressActivity.class);
        ActivityAddAddressBinding editForm = binding(edit);
        assertEquals("广东省,深圳市,南山区", editForm.addressTv.getText().toString());
        editForm.editName.setText("李四");
        click(edit.findViewById(R.id.btn));
        assertEquals("修改成功", toast());
        // Checks the server's copy as well as the screen, confirming that the edit reached the
        // API.
        assertEquals("李四", addresses().get(0).getAsJsonObject().get("consignee").getAsString());

        addAddress("王五", "新街口2号");
        list.pause().resume();
        settle();
        // Making the second address the default moves the mark on screen, and the server's
        // is_default follows.
        click(row(rows.recyclerView, 1).findViewById(R.id.default_tv_more));
        assertEquals(View.VISIBLE, row(rows.recyclerView, 1).findViewById(R.id.default_tv).getVisibility());
        assertEquals(View.GONE, row(rows.recyclerView, 0).findViewById(R.id.default_tv).getVisibility());
        assertEquals(1, addresses().get(1).getAsJsonObject().get("is_default").getAsInt());

        // Deleting row 0 removes it from both the adapter and the server, which moves the
        // remaining address up to row 0.
        click(row(rows.recyclerView, 0).findViewById(R.id.delete_tv));
        assertEquals(1, rows.recyclerView.getAdapter().getItemCount());
        assertTrue(texts(row(rows.recyclerView, 0)).contains("王五"));
        assertEquals(1, addresses().size());
    }

    @Test
    public void anotherAddressPickedForAnOrder() {
        login();
        addAddress("张三", "中山路1号");
        addAddress("王五", "新街口2号");
        Bundle bundle = new Bundle();
        // An empty id list and a price of 0 make an order with no goods, which is enough to show
        // the address block.
        bundle.putIntegerArrayList("ids", new ArrayList<>());
        bundle.putString("price", "0");
        OrderActivity order = start(OrderActivity.class, new Intent().putExtra("bundle", bundle));
        ActivityOrderBinding form = binding(order);
        assertEquals("张三", form.nameTv.getText().toString());

        click(form.addressRl);
        ManagementAddressActivity pick = next(order, ManagementAddressActivity.class);
        ActivityManagementAddressBinding rows = binding(pick);
        click(row(rows.recyclerView, 1).findViewById(R.id.content));
        assertTrue(pick.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result is
        // handed back to the order screen here.
        shadowOf(order).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("王五", form.nameTv.getText().toString());
        assertTrue(form.addressTv.getText().toString().endsWith("新街口2号"));
    }

    /** Each field the save button needs, left out in turn, says so and sends nothing. */
    @Test
    public void eachMissingFieldSaysCompleteTheInformation() {
        login();
        AddAddressActivity add = start(AddAddressActivity.class);
        ActivityAddAddressBinding form = binding(add);
        form.editName.setText("张三");
        form.editPhone.setText("13800000001");
        form.editAddress.setText("科技园1号");
        // With the region still unpicked, saving is refused even though all three text fields are
        // filled.
        assertRefused(form);
        pickRegion(add, 0, 0, 0);
        assertEquals("江苏省,南京市,玄武区", form.addressTv.getText().toString());
        // Blanks one field at a time and restores it afterwards, so each refusal is caused by that
        // field alone.
        for (EditText field : new EditText[]{form.editName, form.editPhone, form.editAddress}) {
            String text = field.getText().toString();
            field.setText("");
            assertRefused(form);
            field.setText(text);
        }
        // None of the refused taps reached the server, and the final tap, with every field filled,
        // adds exactly one address.
        assertEquals(0, addresses().size());
        click(form.btn);
        assertEquals(1, addresses().size());
    }

    private static void assertRefused(ActivityAddAddressBinding form) {
        // Clearing earlier toasts ensures the toast checked next comes from this tap.
        ShadowToast.reset();
        click(form.btn);
        assertEquals("请完善相应信息", toast());
    }
}
