/*
 * Walks one profile session from start to end: open the profile from the mine tab, replace the
 * avatar through the picture picker, reopen the profile to see the uploaded image, then log out.
 * Native graphics mode is on so that bitmaps are really encoded and decoded, which lets the colour
 * of the shown avatar be read pixel by pixel. Storage read and write permissions are granted
 * before each test, and a stub server is started per test.
 */
package com.d14718435664.xps.ui.mine;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.login.LoginActivity;
import com.d14718435664.xps.ui.activity.mine.ProfileActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A picture in the phone's storage, as the gallery hands it over: one colour. */
    private static String picture(int color) throws Exception {
        // A 64 by 64 ARGB bitmap filled with one colour and written as PNG, which is lossless, so
        // the colour comes back exactly.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // A fixed file name in the cache dir, so each call overwrites the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static Activity openProfile(Activity main) {
        AppFlow.tap(main.findViewById(R.id.ivUserAvatar));
        // The instanceof check fails the test if the avatar tap started any other screen.
        Activity profile = AppFlow.next().get();
        assertTrue(profile instanceof ProfileActivity);
        return profile;
    }

    @Test
    public void avatarUploadIsShownAfterReloadThenLogOut() throws Exception {
        Activity main = AppFlow.openMain(server);
        AppFlow.click(main, "我的");
        Activity profile = openProfile(main);
        assertTrue(AppFlow.texts(profile).contains("张三"));

        AppFlow.tap(profile.findViewById(R.id.ivUserAvatar));
        Intent picker = AppFlow.nextIntent();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(picture(Color.RED));
        // The picker is not run; its result is fed straight to the profile as if it had returned
        // one item holding the red file's path.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The upload counts as done once the stored user info's image URL points at an uploaded
        // file on the server.
        waitUntil(() -> SerializableSpTools.getUserInfo().getUser_img().contains("/files/upload-"));

        // Opened again, the profile shows the picked picture from the server.
        profile.finish();
        profile = openProfile(main);
        ImageView avatar = profile.findViewById(R.id.ivUserAvatar);
        // Polled until a BitmapDrawable is set; a drawable of any other type does not pass.
        waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // A one-colour picture stays that colour under scaling, so red at the centre pixel shows
        // that the picked file came back from the server.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        AppFlow.click(profile, "退出登录");
        // Logging out asks for confirmation first; this second click answers it.
        AppFlow.click(profile, "确定");
        Intent toLogin = AppFlow.nextIntent();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The login screen is started before the checks, and stored login state, token and push
        // alias are asserted only after that.
        AppFlow.start(toLogin);
        assertFalse(SerializableSpTools.isLogin());
        assertEquals("", SerializableSpTools.getToken());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getString("alias", null));
    }
}
