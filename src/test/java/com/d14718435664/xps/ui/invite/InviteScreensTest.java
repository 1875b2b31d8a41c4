package com.d14718435664.xps.ui.invite;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;
import android.widget.TextView;

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.ui.activity.invite.InviteActivity;
import com.d14718435664.xps.wxapi.WXEntryActivity;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InviteScreensTest {

    /**
     * The reload test reassigns this when it restarts the server, so tearDown always stops the
     * current instance.
     */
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
     * Builds and fully sets up the activity, then blocks until the banner adapter reports 3 pages,
     * so callers can act on loaded posters.
     */
    private static InviteActivity openInvite() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        UltraViewPager posters = invite.findViewById(R.id.ultraBanner);
        waitUntil(() -> posters.getAdapter().getCount() == 3);
        return invite;
    }

    @Test
    public void postersFromTheServerAndSaveOne() {
        InviteActivity invite = openInvite();
        // The title bar must show both the title text and the invite action text.
        assertTrue(ShownViews.texts(invite.titleBar).containsAll(java.util.List.of("邀请合伙人", "邀请")));
        // Storage permissions are granted before the click so the save does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers AlbumProvider under the MediaStore authority, so the saved image lands in its
        // temp file.
        AlbumProvider album = Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);
        invite.findViewById(R.id.rtvSaveImage).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A non-empty file shows that bytes were really written, beyond the success toast.
        assertTrue(album.picture.length() > 0);
    }

    @Test
    public void shareSaysWeChatIsNotInstalled() {
        InviteActivity invite = openInvite();
        // Picks the title-bar text view whose text is exactly the invite action; get() throws if
        // none matches.
        TextView invitation = ShownViews.find(invite.titleBar, TextView.class).stream()
                .filter(t -> t.getText().toString().equals("邀请")).findFirst().get();
        invitation.performClick();
        // The not-installed toast is checked straight after the click, with no wait.
        assertEquals("检测到您的设备上未安装微信，请先安装微信App!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPostersShowsErrorThenReloads() {
        // Stops the server but keeps its port, so the same address can be brought back later.
        int port = ShownViews.stop(server);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        LoadingLayout loading = invite.findViewById(R.id.loadingLayout);
        waitUntil(() -> "连接服务器失败\n点击重试".equals(ShownViews.status(loading)));
        // Restarts on the same port and reassigns server so tearDown stops the new instance.
        server = ShownViews.restart(port);
        // Tapping the status text is the retry, after which the banner must fill to 3 pages.
        ShownViews.tapStatus(loading);
        UltraViewPager posters = invite.findViewById(R.id.ultraBanner);
        waitUntil(() -> posters.getAdapter().getCount() == 3);
    }

    @Test
    public void shareResultScreenClosesWhenReturnedTo() {
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).setup();
        // Pausing and then resuming the entry activity stands for coming back to it; it must then
        // be finishing.
        entry.pause().resume();
        assertTrue(entry.get().isFinishing());
    }
}
