/*
 * Covers the home page: switching between its three tabs, the home tab's categories and banner
 * loaded from the server, and the city label, set either by a picker dialog or by a GPS fix.
 * homeTab() takes fragment 0 of the activity as the home tab, and withText() searches a dialog's
 * views for a label to tap. DeviceGeocoder replaces Geocoder only in the test that names it in
 * @Config, so a fix near one pair of coordinates turns into that city. The permission test checks
 * the request order: fine location with code 12, then coarse with 13, and only then a GPS
 * listener.
 */
package com.prirevex.wash;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.activity.CouponActivity;
import com.prirevex.wash.activity.HomePageActivity;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.activity.WashActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-4: the home page's tabs, the home tab's categories and banner, the city label. */
public class HomeTest extends WashTestBase {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * Each tab shows its own content and hides the previous one's; the mine tab shows the
     * logged-out label because this test never logs in.
     */
    @Test
    public void tabsSwitchBetweenHomeOrdersMine() {
        HomePageActivity home = start(HomePageActivity.class);
        assertTrue(texts(home).contains("选择洗护类别"));
        click(home.findViewById(R.id.order_tv));
        assertTrue(texts(home).contains("我的订单"));
        assertFalse(texts(home).contains("选择洗护类别"));
        assertTrue(home.findViewById(R.id.order_tv).isSelected());
        click(home.findViewById(R.id.mine_tv));
        assertTrue(texts(home).contains("未登录"));
        assertFalse(texts(home).contains("我的订单"));
        click(home.findViewById(R.id.home_tv));
        assertTrue(texts(home).contains("选择洗护类别"));
        assertFalse(texts(home).contains("未登录"));
    }

    @Test
    public void categoriesAndBannerFromServer() {
        HomePageActivity home = start(HomePageActivity.class);
        View tab = homeTab(home);
        // Categories arrive asynchronously, so the test waits for the last expected one before
        // checking all three.
        waitFor(() -> texts(tab).contains("家纺"));
        assertTrue(texts(tab).containsAll(Arrays.asList("洗衣", "洗鞋", "家纺")));

        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        // Grid position 1 opens WashActivity, which lists only that category's items: one expected
        // name appears and another category's does not.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        WashActivity wash = next(home, WashActivity.class);
        waitFor(() -> texts(wash).contains("运动鞋"));
        assertFalse(texts(wash).contains("衬衫"));

        // The banner's first child is an ImageView filled once its image loads; tapping it opens
        // LoginActivity while logged out and CouponActivity after login().
        ImageView picture = (ImageView) ((Banner) tab.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        click(picture);
        assertNotNull(next(home, LoginActivity.class));
        login();
        click(picture);
        assertNotNull(next(home, CouponActivity.class));
    }

    @Test
    public void cityPickerSetsAddressLabel() {
        HomePageActivity home = start(HomePageActivity.class);
        // address_rl opens a city dialog; tapping a city's label closes the dialog and copies the
        // name into address_tv.
        click(homeTab(home).findViewById(R.id.address_rl));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(withText(picker, "蚌埠市"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("蚌埠市", ((TextView) homeTab(home).findViewById(R.id.address_tv)).getText().toString());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void locationFixSetsAddressLabelThroughGeocoder() {
        // Both location permissions are granted before the page starts, so it can register for
        // updates without asking.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        HomePageActivity home = start(HomePageActivity.class);
        ShadowLocationManager gps = shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // 31.82, 117.23 lies inside DeviceGeocoder's box, so the fix resolves to that city; the
        // empty listener list afterwards shows updates stop after one fix.
        fix.setLatitude(31.82);
        fix.setLongitude(117.23);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
        settle();
        assertEquals("合肥市", ((TextView) homeTab(home).findViewById(R.id.address_tv)).getText().toString());
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }

    /** HomeFragment asks through the activity, so the home page hands the answers on. */
    @Test
    public void permissionAnswersReachHomeFragment() {
        HomePageActivity home = start(HomePageActivity.class);
        // Granting code 12 leads the page to request code 13, and granting that registers exactly
        // one GPS listener; on a fresh page a denial of 12 shows the permission toast.
        assertEquals(12, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home).grantPermissions(FINE);
        home.onRequestPermissionsResult(12, new String[]{FINE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(13, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home).grantPermissions(COARSE);
        home.onRequestPermissionsResult(13, new String[]{COARSE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLocationManager gps = shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE));
        assertEquals(1, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        HomePageActivity denied = start(HomePageActivity.class);
        denied.onRequestPermissionsResult(12, new String[]{FINE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要您的权限才能运行此功能", toast());
    }

    /**
     * Fragment 0 of the home page is the home tab; its root view is returned for lookups by id.
     */
    private static View homeTab(HomePageActivity home) {
        return home.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string, or null;
     * the loop condition also skips children of views that are not groups.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The device's geocoder: knows one city, answers for coordinates within it. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Any point more than 0.2 degrees of latitude or longitude from 31.82, 117.23 gets an
         * empty list; otherwise one Address with its admin area and locality, ignoring maxResults.
         * E.g. 31.90, 117.10 is 0.08 and 0.13 off, so it counts as inside.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (Math.abs(latitude - 31.82) > 0.2 || Math.abs(longitude - 117.23) > 0.2) return Collections.emptyList();
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("安徽省");
            address.setLocality("合肥市");
            return Collections.singletonList(address);
        }
    }
}
