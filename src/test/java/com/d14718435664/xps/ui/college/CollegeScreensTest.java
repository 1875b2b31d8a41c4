/*
 * Drives the college screens under Robolectric against a stub server that is started and logged
 * into before each test and stopped after it. One test goes from the category list to the course
 * grid, then to the course detail intent, and finally stops the server to check that a failing
 * category shows its error with an empty grid. Another opens the screen with the server down,
 * restarts the server on the same port and taps retry. The last two build CourseDetailsActivity
 * from a courseId extra and check the detail content, or the server's message when the id is
 * unknown.
 */
package com.d14718435664.xps.ui.college;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.ui.activity.college.CollegeTabActivity;
import com.d14718435664.xps.ui.activity.course.CourseDetailsActivity;

import java.util.ArrayList;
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
public class CollegeScreensTest {

    /**
     * Reassigned when a test restarts the server, so tearDown stops whichever instance is live at
     * the end.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets a fresh server and logs in before any activity is built, so the screens'
        // first requests run with a logged-in user.
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds every cell through the adapter with a null convertView instead of reading the grid's
     * children, so it lists all adapter items, not only those laid out. The result is in adapter
     * order and is empty when the adapter is empty.
     */
    private static List<String> courseNames(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tvItemName)).getText().toString());
        }
        return names;
    }

    @Test
    public void categoriesAndTheCoursesOfTheChosenOne() {
        // setup() runs the activity through its lifecycle, but the data arrives asynchronously, so
        // every check below first waits for it.
        CollegeTabActivity college = Robolectric.buildActivity(CollegeTabActivity.class).setup().get();
        RecyclerView categories = college.findViewById(R.id.rvCategoryList);
        GridView courses = college.findViewById(R.id.recycler);
        // Waits for the first category's courses; asserting earlier would see an empty grid.
        waitUntil(() -> courses.getAdapter().getCount() > 0);
        assertTrue(ShownViews.texts(college.titleBar).contains("商学院"));
        assertEquals(List.of("新手入门", "营销技巧", "政策解读"), ShownViews.texts(categories));
        assertEquals(List.of("五分钟了解 POS 机激活"), courseNames(courses));

        // Position 1 is the second category. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, so this relies on all three rows being on screen.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waiting for exactly 2 shows the grid's contents are replaced, not appended to the first
        // category's single course.
        waitUntil(() -> courses.getAdapter().getCount() == 2);
        assertEquals(List.of("商户维护技巧", "如何邀请合伙人"), courseNames(courses));
        // Clears the one-second double-tap guard left by the category click; without it the item
        // click below would be dropped.
        ShownViews.later();
        // No view is passed; the item listener has only position 0 and id 0 to work from, and it
        // opens the first course of the chosen category.
        courses.performItemClick(null, 0, 0);
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The default of 0 can't be mistaken for a real id, so a missing extra fails here.
        assertEquals(4L, course.getLongExtra("courseId", 0));

        // Another category whose courses can't be fetched: its error, not the last category's courses.
        ShownViews.stop(server);
        // The third category is tapped with the server down, so its course request fails.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        LoadingLayout loading = college.findViewById(R.id.loadingLayout);
        waitUntil(() -> "连接服务器失败".equals(ShownViews.status(loading)));
        // The grid is emptied instead of keeping the second category's two courses.
        assertEquals(0, courses.getAdapter().getCount());
    }

    @Test
    public void collegeShowsErrorThenReloads() {
        // The returned port lets restart bring the server back where the first one listened.
        int port = ShownViews.stop(server);
        CollegeTabActivity college = Robolectric.buildActivity(CollegeTabActivity.class).setup().get();
        // With the server down from the start, the error appears in the outer loading layout, not
        // in the grid's, and it carries a retry hint on a second line.
        LoadingLayout outer = college.findViewById(R.id.outerLoading);
        waitUntil(() -> "连接服务器失败\n点击重试".equals(ShownViews.status(outer)));

        // Assigned to the field so tearDown stops the restarted server.
        server = ShownViews.restart(port);
        // Taps the state view, which is the loading layout's last child, and that triggers the
        // reload.
        ShownViews.tapStatus(outer);
        GridView courses = college.findViewById(R.id.recycler);
        // One course: the first category's course from the fresh seed of the restarted server.
        waitUntil(() -> courses.getAdapter().getCount() == 1);
        // A null status means the state view is hidden and the content shows again.
        assertNull(ShownViews.status(outer));
    }

    @Test
    public void courseDetailShowsItsHtmlWithImages() {
        // Id 1 is the course shown under the first category, so its title and category are known.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseId", 1L);
        CourseDetailsActivity detail = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tvCourseContent);
        waitUntil(() -> content.getText().length() > 0);
        assertTrue(ShownViews.texts(detail.titleBar).contains("五分钟了解 POS 机激活"));
        // The info line is the category name, one or more spaces, then a date with year, month and
        // day digits; matches() needs the whole string to fit.
        assertTrue(((TextView) detail.findViewById(R.id.tvCourseInfo)).getText().toString().matches("新手入门 +\\d{4}年\\d{2}月\\d{2}日"));
        assertTrue(content.getText().toString().contains("激活步骤：开机、绑定商户、首笔交易。"));
        // the picture comes in place of its placeholder (half as high as wide); the server's is square
        ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ImageSpan.class);
        // The HTML holds exactly one picture, which becomes a single ImageSpan.
        assertEquals(1, images.length);
        // The picture loads asynchronously and replaces the placeholder's bounds, so this polls
        // until width and height are equal.
        waitUntil(() -> images[0].getDrawable().getBounds().height() == images[0].getDrawable().getBounds().width());
    }

    @Test
    public void missingCourseShowsTheServersMessage() {
        // The seed has no course with this id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseId", 99L);
        CourseDetailsActivity detail = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        LoadingLayout loading = detail.findViewById(R.id.loadingLayout);
        // The status shows the server's own message, not the generic connection error.
        waitUntil(() -> "课程不存在".equals(ShownViews.status(loading)));
    }
}
