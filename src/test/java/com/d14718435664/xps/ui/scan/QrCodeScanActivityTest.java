/*
 * Drives the start-code scan from the equipment allocation page end to end. The scan button starts
 * QrCodeScanActivity for a result, and the test answers the scanner's picture picker with a
 * generated QR image. The decoded serial is then passed back into the start-code field.
 * Robolectric only records started activities, so each result is delivered by hand in flow order:
 * picker to scanner, then scanner to home.
 */
package com.d14718435664.xps.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.activity.equipment.EquipmentHomeActivity;
import com.d14718435664.xps.ui.activity.scan.QrCodeScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanActivityTest {

    /**
     * Gives each test a fresh directory that is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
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
     * Draws every set module of a 240 by 240 QR matrix as opaque black and the rest as white, then
     * saves it as PNG. Because the file name is fixed, newFile throws if this runs twice in one
     * test.
     */
    private File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = folder.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aSerialScannedFromAPictureFillsTheRangeStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted before any screen opens, so the scan and picture steps run
        // with them in place.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EquipmentHomeActivity home = Robolectric.buildActivity(EquipmentHomeActivity.class,
                new Intent(app, EquipmentHomeActivity.class)).setup().get();
        ((ViewPager) home.findViewById(R.id.vpEquipmentPage)).setCurrentItem(2);
        // Page 2 of the equipment pager is the allocation page, found by the tag
        // FragmentPagerAdapter gives it.
        View allocate = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpEquipmentPage + ":2").getView();
        allocate.findViewById(R.id.tvScanStartCode).performClick();
        ShadowActivity.IntentForResult scanRequest = shadowOf(home).getNextStartedActivityForResult();
        // The scan for the range start is started with request code 100.
        assertEquals(100, scanRequest.requestCode);

        // The scanner is built from the exact intent home started.
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class, scanRequest.intent).setup().get();
        scan.findViewById(R.id.ivPhoto).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(scan).getNextStartedActivityForResult();
        LocalMedia picture = new LocalMedia();
        picture.setPath(qrPicture("P00000004").getPath());
        picture.setMimeType("image/png");
        shadowOf(scan).receiveResult(pickRequest.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picture))));
        // The scanner finishes itself once the picture has been decoded.
        TestServer.waitUntil(scan::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // Home gets the scanner's result under the original request, and that result fills
        // etStartCode.
        shadowOf(home).receiveResult(scanRequest.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("P00000004", ((EditText) allocate.findViewById(R.id.etStartCode)).getText().toString());
    }
}
