/*
 * Checks both start-up paths. On a first run the splash screen hands off to the guide, whose last
 * page opens an agreement popup with two links and a confirm or cancel choice. Once a start has
 * happened, the splash screen finishes at once and opens a timed screen that moves to the home
 * page after 3000 ms, unless that screen has already been closed. tapLink fires a link's
 * ClickableSpan directly, because Robolectric does not route touches through the text.
 */
package com.prirevex.wash;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.prirevex.wash.activity.BaozhangActivity;
import com.prirevex.wash.activity.GuideActivity;
import com.prirevex.wash.activity.HandlerActivity;
import com.prirevex.wash.activity.HomePageActivity;
import com.prirevex.wash.activity.SplashActivity;
import com.prirevex.wash.activity.YinsiActivity;
import com.prirevex.wash.databinding.ActivityGuideBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the first start (guide, agreement popup) and a later start (splash, then the home page). */
public class StartTest extends WashTestBase {

    @Test
    public void firstStartGuideAgreementThenHome() {
        // The first launch has no record of an earlier start, so the splash screen goes to the
        // guide.
        GuideActivity guide = next(start(SplashActivity.class), GuideActivity.class);
        ActivityGuideBinding binding = binding(guide);
        binding.vpGuide.setCurrentItem(1);
        assertEquals("种类齐全", binding.title.getText().toString());
        // The start button is hidden until the last page, so moving to page 1 must not show it.
        assertFalse(binding.startBtn.isShown());
        binding.vpGuide.setCurrentItem(2);
        assertEquals("专业护理", binding.title.getText().toString());
        click(binding.startBtn);

        TextView links = guide.findViewById(R.id.content2);
        assertTrue(links.getText().toString().contains("《服务协议》和《隐私条款》"));
        // Each link opens its own screen while the popup stays up, so the same links view can be
        // tapped twice.
        tapLink(links, "《服务协议》");
        assertTrue(texts(next(guide, BaozhangActivity.class)).contains("服务保障"));
        tapLink(links, "《隐私条款》");
        assertTrue(texts(next(guide, YinsiActivity.class)).contains("隐私条款"));

        // Confirming starts the home page and finishes the guide, so back does not return to it.
        click(guide.findViewById(R.id.tv_confirm));
        assertNotNull(next(guide, HomePageActivity.class));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideCancelCloses() {
        GuideActivity again = start(GuideActivity.class);
        ((ActivityGuideBinding) binding(again)).vpGuide.setCurrentItem(2);
        click(again.findViewById(R.id.start_btn));
        click(again.findViewById(R.id.tv_cancel));
        assertTrue(again.isFinishing());
        assertNull(next(again, HomePageActivity.class));
    }

    @Test
    public void laterStartSplashThenHome() {
        SplashActivity first = start(SplashActivity.class);
        // getNextStartedActivity also takes the intent off the queue, so the next start is checked
        // alone.
        assertEquals(GuideActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The second launch in the same test counts as a later start.
        SplashActivity later = start(SplashActivity.class);
        assertTrue(later.isFinishing());
        HandlerActivity splash = next(later, HandlerActivity.class);
        // 2900 ms in, the home page is not yet started; 100 ms more makes 3000 and it is started.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(next(splash, HomePageActivity.class));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        HomePageActivity home = next(splash, HomePageActivity.class);
        assertTrue(texts(home).contains("选择洗护类别"));
        assertTrue(splash.isFinishing());

        // A new timed screen that is backed out and destroyed checks that the pending start is
        // dropped once the screen goes.
        ActivityController<HandlerActivity> left = Robolectric.buildActivity(HandlerActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // Clearing the queue means only a start made during the 3000 ms idle would show.
        shadowOf(left.get()).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    /** Taps the link with this text, as LinkMovementMethod does. */
    private static void tapLink(TextView view, String text) {
        // The text must be a Spanned holding the ClickableSpans; the link is found by comparing
        // each span's text with the text asked for.
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(view);
                settle();
                return;
            }
        }
        // Failing loudly here stops a missing link from passing as a tap that did nothing.
        throw new AssertionError("no link " + text);
    }
}
