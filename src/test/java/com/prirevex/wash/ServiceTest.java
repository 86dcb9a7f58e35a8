/*
 * Covers the help chat, the message list, feedback and the service-guarantee screen, each driven
 * through its own activity. The chat test taps a suggested question and waits for the asynchronous
 * reply rows. The message test reads the mine tab's icon before and after opening the list,
 * showing that viewing marks messages read. Feedback is checked on the button's enabled state and
 * on what the test server stored.
 */
package com.prirevex.wash;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.activity.BaozhangActivity;
import com.prirevex.wash.activity.FeedBackActivity;
import com.prirevex.wash.activity.HomePageActivity;
import com.prirevex.wash.activity.InfoActivity;
import com.prirevex.wash.activity.MessageActivity;
import com.prirevex.wash.databinding.ActivityFeedbackBinding;
import com.prirevex.wash.databinding.ActivityInfoBinding;
import com.prirevex.wash.databinding.ActivityMessageBinding;
import com.prirevex.wash.databinding.FragmentMineBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 15, 16, 17, 19: help chat, messages, feedback, service guarantee. */
public class ServiceTest extends WashTestBase {

    @Test
    public void tappedQuestionIsAskedAndItsOwnAnswerShown() {
        ActivityMessageBinding chat = binding(start(MessageActivity.class));
        // The first chat row holds the greeting and a nested list of questions; texts gathers both
        // in order.
        RecyclerView questions = row(chat.recyclerView, 0).findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("很高兴为您服务，请问您有什么问题需要的问的吗？", "1.多久可以取回衣物？", "2.衣物损坏怎么办？", "3.如何使用优惠券？"),
                texts(row(chat.recyclerView, 0)));

        // Position 2 in the nested list is the third question.
        click(row(questions, 2));
        // The tap adds two rows, the question and then the answer, so three rows mean the reply
        // has arrived.
        waitFor(() -> chat.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("3.如何使用优惠券？", ((TextView) row(chat.recyclerView, 1).findViewById(R.id.right_tv)).getText().toString());
        assertEquals("下单时在优惠券一栏选择满足条件的优惠券即可。\n很高兴为您解答，请问您有什么问题吗？",
                ((TextView) row(chat.recyclerView, 2).findViewById(R.id.left_tv)).getText().toString());
    }

    @Test
    public void messagesListedAndMarkedReadClearTheUnreadIcon() {
        login();
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        FragmentMineBinding mine = MineTest.mineTab(home);
        // The unread icon shows because the new account has messages it has not yet viewed.
        assertEquals(R.mipmap.message_noread, MineTest.icon(mine.infoImg));

        click(mine.infoRl);
        ActivityInfoBinding list = binding(next(home.get(), InfoActivity.class));
        assertEquals(2, list.recycler.getAdapter().getItemCount());
        assertTrue(texts(row(list.recycler, 0)).containsAll(Arrays.asList("服务升级", "现已开通家纺与奢侈品护理服务。")));
        assertTrue(texts(row(list.recycler, 1)).contains("欢迎使用"));

        // After the list has been opened, the tab is read again and now shows the plain icon.
        mine = MineTest.mineTab(home);
        assertEquals(R.mipmap.message_icon, MineTest.icon(mine.infoImg));
    }

    @Test
    public void feedbackSendsOnlyWithTextAndClearsIt() {
        String phone = login();
        FeedBackActivity screen = start(FeedBackActivity.class);
        ActivityFeedbackBinding form = binding(screen);
        View send = screen.findViewById(R.id.btn);
        // The send button is disabled while the field is empty, and becomes enabled as soon as it
        // has text.
        assertFalse(send.isEnabled());
        form.edit.setText("取件很准时");
        assertTrue(send.isEnabled());
        click(send);
        assertEquals("感谢您的反馈,我们争取做的更好", toast());
        // After sending, the field is cleared, which disables the button again.
        assertEquals("", form.edit.getText().toString());
        assertFalse(send.isEnabled());
        // The server stores each item as the user's phone, a colon and the text.
        assertTrue(server.feedback().contains(phone + ": 取件很准时"));
    }

    @Test
    public void guaranteeShowsServerTextOpensChatAndSharesThroughWechat() {
        BaozhangActivity screen = start(BaozhangActivity.class);
        assertTrue(texts(screen).contains("专业洗护，全程质检，损坏照价赔偿。"));
        click(screen.findViewById(R.id.kehu_rl));
        next(screen, MessageActivity.class);

        click(screen.findViewById(R.id.share_rl));
        click(screen.findViewById(R.id.wx_rl));
        // Sharing to a WeChat chat only has to reach the SDK's sendReq, which logs it even when
        // WeChat is missing.
        waitFor(RechargeTest::wechatSendReqReached);
        assertTrue(RechargeTest.wechatSendReqReached());
        // No WeChat here: the SDK reports no Moments support, and the app says so.
        click(screen.findViewById(R.id.friend_rl));
        assertEquals("你当前版本不支持分享到朋友圈", toast());
    }
}
