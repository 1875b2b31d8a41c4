/*
 * Tests the home tab through HomeHostActivity, which hosts HomeFragment, and the notice screens,
 * against a logged-in stub server. openHome builds the host and waits for the recommended courses,
 * and further waits cover the banners, the marquee and the popup, which load separately. Taps are
 * checked by popping the intents queued on the application shadow, with ShownViews.later between
 * taps so the double-tap guard does not drop them. The popup test also triggers a notice refresh
 * through the fragment's presenter to check the popup is not shown a second time.
 */
package com.d14718435664.xps.ui.home;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belratro.common.utils.SerializableSpTools;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.dialog.PopupImportantNotice;
import com.d14718435664.xps.entity.NoticeInfo;
import com.d14718435664.xps.ui.activity.college.CollegeTabActivity;
import com.d14718435664.xps.ui.activity.course.CourseDetailsActivity;
import com.d14718435664.xps.ui.activity.home.MessageHomeActivity;
import com.d14718435664.xps.ui.activity.home.NoticeDetailsActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Pops the oldest intent not yet read; it returns null when none was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static HomeHostActivity openHome() {
        // The courses are the signal that home data has loaded; the other sections still need
        // their own waits.
        HomeHostActivity home = Robolectric.buildActivity(HomeHostActivity.class).setup().get();
        GridView courses = home.findViewById(R.id.rvCourseList);
        waitUntil(() -> courses.getAdapter().getCount() > 0);
        return home;
    }

    private static List<String> menu(HomeHostActivity home) {
        RecyclerView menu = home.findViewById(R.id.rvActionMenu);
        return ShownViews.texts(menu);
    }

    @Test
    public void homeShowsBannersNoticesMenuAndRecommendedCourses() {
        HomeHostActivity home = openHome();
        UltraViewPager banner = home.findViewById(R.id.ultraBanner);
        MarqueeView marquee = home.findViewById(R.id.mvNoticeMarquee);
        // Three banners and two marquee entries; both are waited for because they load
        // independently.
        waitUntil(() -> banner.getAdapter().getCount() == 3 && marquee.getChildCount() == 2);
        assertEquals(List.of("本周六 0:00-2:00 系统维护，期间暂停提现。", "电签 POS 机 E3 已上架，欢迎采购。"), marquee.getNotices());
        // A user's menu has six entries in this order.
        assertEquals(List.of("零售银行", "成为代理", "商城", "金融", "商学院", "邀请合伙人"), menu(home));
        // recommended only, newest first
        GridView courses = home.findViewById(R.id.rvCourseList);
        // Two courses are recommended, so the grid holds only those.
        assertEquals(2, courses.getAdapter().getCount());
        // The newest one is first.
        assertTrue(ShownViews.texts(courses.getAdapter().getView(0, null, courses)).contains("如何邀请合伙人"));

        marquee.getChildAt(0).performClick();
        // Tapping a marquee entry opens the message screen.
        assertEquals(MessageHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        ShownViews.later();
        // Position 1 is the older recommended course, whose id is 1.
        courses.performItemClick(null, 1, 1);
        Intent course = nextStarted();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1L, course.getLongExtra("courseId", 0));
    }

    @Test
    public void menuOfNonUserHasCollegeAndInviteOnly() {
        // Set before the home opens, because the menu is built from this flag as the screen loads.
        SerializableSpTools.setIsUser(false);
        HomeHostActivity home = openHome();
        assertEquals(List.of("商学院", "邀请合伙人"), menu(home));
        RecyclerView menu = home.findViewById(R.id.rvActionMenu);
        ShownViews.later();
        // For a non-user, position 0 is the college entry.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CollegeTabActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void importantNoticePopsUpOnce() {
        HomeHostActivity home = openHome();
        ViewGroup content = home.findViewById(android.R.id.content);
        // The popup is added under the content view once the notices arrive, so this waits for
        // exactly one.
        waitUntil(() -> ShownViews.find(content, PopupImportantNotice.class).size() == 1);
        PopupImportantNotice popup = ShownViews.find(content, PopupImportantNotice.class).get(0);
        assertTrue(ShownViews.texts(popup).contains("自下月起分润费率调整为万分之六，详见商学院。"));

        android.widget.ListView list = popup.findViewById(R.id.lvList);
        ShownViews.later();
        // Tapping the first notice opens its detail with the notice itself as a serializable
        // extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = nextStarted();
        assertEquals(NoticeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("自下月起分润费率调整为万分之六，详见商学院。", ((NoticeInfo) detail.getSerializableExtra("notice")).getContent());

        popup.findViewById(R.id.ivPopupClose).performClick();
        // Closing removes the popup view from the content.
        assertEquals(0, ShownViews.find(content, PopupImportantNotice.class).size());
        // a refresh loads the notices again, without the popup
        MarqueeView marquee = home.findViewById(R.id.mvNoticeMarquee);
        // The list object is kept so the wait below can detect its replacement by reference; the
        // same notices come back, so equality would not change.
        List<?> before = marquee.getNotices();
        // Calls the presenter directly to run the same notice request a refresh would.
        home.fragment.mvpPresenter.getNotice();
        waitUntil(() -> marquee.getNotices() != before);
        assertEquals(0, ShownViews.find(content, PopupImportantNotice.class).size());
    }

    private static View noticeList(MessageHomeActivity activity) {
        // The notice list is the first fragment, behind the first tab.
        Fragment notices = activity.getSupportFragmentManager().getFragments().get(0);
        return notices.getView();
    }

    @Test
    public void noticesListAndDetail() {
        MessageHomeActivity messages = Robolectric.buildActivity(MessageHomeActivity.class).setup().get();
        RecyclerView list = noticeList(messages).findViewById(R.id.recycler);
        // The seed holds two notices.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(ShownViews.texts(messages.findViewById(R.id.stlTypeTab)).containsAll(List.of("公告", "消息")));
        ShownViews.later();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(NoticeDetailsActivity.class.getName(), detail.getComponent().getClassName());

        NoticeDetailsActivity shown = Robolectric.buildActivity(NoticeDetailsActivity.class, detail).setup().get();
        List<String> texts = ShownViews.texts(shown.getWindow().getDecorView());
        assertTrue(texts.contains("本周六 0:00-2:00 系统维护，期间暂停提现。"));
        // The publish time line ends in a date with year, month and day digits.
        assertTrue(texts.stream().anyMatch(t -> t.matches("发布时间：\\d{4}年\\d{2}月\\d{2}日")));
    }

    @Test
    public void noticesListShowsErrorThenReloads() {
        // With the server down from the start, the notice list shows the retry error.
        int port = ShownViews.stop(server);
        MessageHomeActivity messages = Robolectric.buildActivity(MessageHomeActivity.class).setup().get();
        LoadingLayout loading = noticeList(messages).findViewById(R.id.loadingLayout);
        waitUntil(() -> "连接服务器失败\n点击重试".equals(ShownViews.status(loading)));

        // Assigned to the field so tearDown stops the restarted server.
        server = ShownViews.restart(port);
        ShownViews.tapStatus(loading);
        // The list is looked up through the fragment again after the retry.
        RecyclerView list = noticeList(messages).findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Null status means the list is visible again.
        assertNull(ShownViews.status(loading));
    }
}
