/*
 * Drives the settings, voting, service-range and wash-process screens through Robolectric as a
 * logged-in or logged-out user would. Each test reaches its screen by clicks or by starting it
 * directly, then checks text, toasts, files and stored login state. The logout test reopens the
 * mine tab on the same home controller to see how the tab shows the cleared session. withText
 * finds a dialog button by its label when the button has no id to look it up by.
 */
package com.prirevex.wash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevex.wash.activity.AboutUsActivity;
import com.prirevex.wash.activity.FeedBackActivity;
import com.prirevex.wash.activity.HomePageActivity;
import com.prirevex.wash.activity.MoreActivity;
import com.prirevex.wash.activity.ProcessActivity;
import com.prirevex.wash.activity.RangeActivity;
import com.prirevex.wash.activity.TouPiaoActivity;
import com.prirevex.wash.activity.YinsiActivity;
import com.prirevex.wash.databinding.ActivityMoreBinding;
import com.prirevex.wash.databinding.ActivityToupiaoBinding;
import com.prirevex.wash.databinding.FragmentMineBinding;
import com.prirevex.wash.util.Contact;
import com.prirevex.wash.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18, 20, 21: settings, voting, service range and wash process pages. */
public class PagesTest extends WashTestBase {

    /** The first view under root that shows exactly this text. */
    static View withText(View root, String text) {
        // Searches depth first, checking the view itself before its children, so a parent TextView
        // wins over a matching child; it returns null when nothing matches, and a view that is not
        // a ViewGroup ends the search with no loop.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void settingsClearTheCacheOpenTheirPagesAndLogOutAfterConfirming() throws IOException {
        Glide.tearDown(); // the one Glide of the JVM would still hold an earlier test's cache folder
        login();
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        FragmentMineBinding mine = MineTest.mineTab(home);
        // The file goes into Glide's disk-cache folder under the app's cache dir, so the settings
        // screen has a known 2048 bytes to count and then delete.
        File cache = new File(home.get().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        Files.write(new File(cache, "picture.0").toPath(), new byte[2048]);

        click(mine.moreRl);
        MoreActivity more = next(home.get(), MoreActivity.class);
        ActivityMoreBinding page = binding(more);
        // With 2048 bytes written, the size label cannot read zero before cleaning; after the
        // click both the label and the file show the cache was emptied.
        assertNotEquals("0.00B", page.cleanTv.getText().toString());
        click(more.findViewById(R.id.clean_rl));
        assertEquals("0.00B", page.cleanTv.getText().toString());
        assertFalse(new File(cache, "picture.0").exists());

        // Each entry row is clicked on the same settings screen, and next checks which activity
        // that click asked to start.
        click(more.findViewById(R.id.feed_book_rl));
        next(more, FeedBackActivity.class);
        click(more.findViewById(R.id.update_rl));
        assertTrue(texts(next(more, AboutUsActivity.class)).contains("版权所有 © " + more.getString(R.string.app_name)));
        click(more.findViewById(R.id.yinsi_rl));
        assertTrue(texts(next(more, YinsiActivity.class)).contains("隐私条款"));

        // Logging out first shows a confirm dialog; nothing changes until its confirm button,
        // found by label, is clicked.
        click(more.findViewById(R.id.btn));
        assertTrue(texts(more).contains("确定退出登录吗？"));
        click(withText(more.getWindow().getDecorView(), "确定"));
        assertEquals("您已退出登录", toast());
        assertTrue(more.isFinishing());
        assertFalse(App.ISLOGIN);
        // The default "x" differs from the expected empty string, so this passes only if the token
        // key was overwritten, not merely absent.
        assertEquals("", SPUtils.get(more, Contact.TOKEN, "x"));
        // The binding is fetched again because the tab redraws its fields once the session ends,
        // showing the three placeholders.
        mine = MineTest.mineTab(home);
        assertEquals(Arrays.asList("未登录", "--", "--"),
                Arrays.asList(mine.nameTv.getText().toString(), mine.priceTv.getText().toString(), mine.couponTv.getText().toString()));
    }

    @Test
    public void votingTabsGoodsOneVoteEachAndTheRules() {
        login();
        TouPiaoActivity screen = start(TouPiaoActivity.class);
        ActivityToupiaoBinding page = binding(screen);
        // Tab 0 lists three goods and tab 1 lists two, so the count checks also show that the list
        // is reloaded when the tab changes.
        assertEquals(4, page.tabLayout.getTabCount());
        assertEquals("洗鞋", page.tabLayout.getTabAt(1).getText().toString());
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());
        assertTrue(texts(row(page.recyclerView, 2)).containsAll(Arrays.asList("羽绒服", "￥39.9")));

        page.tabLayout.selectTab(page.tabLayout.getTabAt(1));
        // settle lets the tab-selection callback reload the adapter before its count is read.
        settle();
        assertEquals(2, page.recyclerView.getAdapter().getItemCount());
        assertTrue(texts(row(page.recyclerView, 0)).contains("运动鞋"));
        click(row(page.recyclerView, 0).findViewById(R.id.toupiao_rl));
        assertEquals("投票成功", toast());
        // A second tap on the same row gets a different toast, so the app remembers a vote per
        // item rather than counting every tap.
        click(row(page.recyclerView, 0).findViewById(R.id.toupiao_rl));
        assertEquals("您已经投过票了", toast());

        // This toupiao_rl is looked up on the whole screen, not inside a row, and opens the rules
        // popup whose title and text are checked.
        click(screen.findViewById(R.id.toupiao_rl));
        assertEquals("投票说明", ((TextView) screen.findViewById(R.id.pop_tv)).getText().toString());
        assertTrue(texts(screen).contains("每位用户对每个项目只能投一票。"));
    }

    @Test
    public void rangeListsTheServerAreasAndProcessShowsItsPicture() {
        HomePageActivity home = start(HomePageActivity.class);
        click(home.findViewById(R.id.range_rl));
        RangeActivity range = next(home, RangeActivity.class);
        // The server's areas are joined one per line in a single TextView.
        assertEquals("广东省深圳市南山区\n广东省深圳市福田区\n广东省广州市天河区",
                ((TextView) range.findViewById(R.id.content_tv)).getText().toString());

        click(home.findViewById(R.id.process_rl));
        ProcessActivity process = next(home, ProcessActivity.class);
        ViewGroup content = process.findViewById(android.R.id.content);
        // The picture is the second child of the layout's root view, and Robolectric's shadow
        // reports which resource the drawable was created from.
        ImageView picture = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertEquals(R.mipmap.process_bg, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
