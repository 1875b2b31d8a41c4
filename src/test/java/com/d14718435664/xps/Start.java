package com.d14718435664.xps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.d14718435664.xps.ui.AppFlow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The app's start (README): the stand-in server, then the launcher activity under Robolectric as Android would start
 * it, with the settings pointing at the server; writes a PNG of the first screen shown to target/start-screen.png and
 * prints that screen's texts. Not a test: surefire does not pick it up (the name and the nested class).
 */
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {

        @Test
        public void start() throws Exception {
            StubServer server = TestServer.start();
            try {
                Activity activity = AppFlow.launch().get();
                // The launcher routes at once: the first screen shown is the one it starts.
                while (activity.isFinishing()) {
                    activity = AppFlow.next().get();
                }
                shadowOf(Looper.getMainLooper()).idle();
                View screen = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                File png = new File("target", "start-screen.png");
                png.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("[start] server " + server.url() + ", first screen "
                        + activity.getClass().getSimpleName() + " -> " + png.getAbsolutePath());
                for (String text : AppFlow.texts(activity)) {
                    System.out.println("  " + text);
                }
            } finally {
                server.stop();
            }
        }
    }
}
