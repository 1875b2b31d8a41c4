/*
 * Drives the withdrawal home screen against the stub server. The tests cover the amount field's
 * filtering and the limits that enable submit, the ID-card upload the server asks for before a
 * withdrawal, the balance update afterwards, and choosing or deleting a bank card through the card
 * list screen. Each test gets a fresh, logged-in server. open() builds the activity and waits for
 * the balance, default card and fee settings, and later() spaces taps past the app-wide double-tap
 * guard. Activities the screen starts are answered by hand through Robolectric shadows.
 */
package com.d14718435664.xps.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belratro.common.utils.NoDoubleClickUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.activity.bank.BankCardHomeActivity;
import com.d14718435664.xps.ui.activity.withdraw.WithDrawRecordActivity;
import com.d14718435664.xps.ui.activity.withdraw.WithdrawHomeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawHomeActivityTest {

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
     * Builds and sets up the activity, then polls until the three texts filled from server replies
     * match the seed account: balance 1000.00, the masked default card, 6% tax, a 2.00 charge and
     * a 10.00 minimum. The other tests' limits rely on these values.
     */
    private WithdrawHomeActivity open() {
        WithdrawHomeActivity activity = Robolectric.buildActivity(WithdrawHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawHomeActivity.class)).setup().get();
        TextView balance = activity.findViewById(R.id.tvEnableWithDrawBalance);
        TextView card = activity.findViewById(R.id.tvBankCard);
        TextView config = activity.findViewById(R.id.tvWithdrawConfig);
        TestServer.waitUntil(() -> balance.getText().toString().equals("当前可提现金额1000.00元，")
                && card.getText().toString().equals("6222****3445")
                && config.getText().toString().equals("税点：6.00%  手续费：2.00元/每笔  最低提现金额：10.00元"));
        return activity;
    }

    /** The next tap is not taken for a double tap by the app-wide guard (whose last tap may be an earlier test's). */
    private static void later() {
        // Idles once, calls the guard itself so its last tap belongs to this test, then idles
        // again, putting 1100 ms between that call and the real tap that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        NoDoubleClickUtils.isDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void withdrawAfterTheIdCardUploadTheServerAsksFor() throws Exception {
        // The storage permissions are granted before the screen opens, so the upload step does not
        // wait on a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WithdrawHomeActivity activity = open();
        ((EditText) activity.findViewById(R.id.etWithdrawMoney)).setText("100");
        // 100 lies between the 10.00 minimum and the 1000.00 balance, so submit is enabled.
        assertTrue(activity.findViewById(R.id.rtvSubmit).isEnabled());

        // No ID-card picture on the server yet: the screen offers to upload one, through PictureSelector's gallery.
        later();
        activity.findViewById(R.id.rtvSubmit).performClick();
        Screens.withText(activity, "上传").performClick();
        // Robolectric does not run the gallery; its intent is taken from the shadow and answered
        // by hand below.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The gallery answers as PictureSelector does, with the cropped picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real PNG is written so the upload has a readable file to send.
            Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The media is marked as cut with a cut path, as it would be after cropping.
        media.setCut(true);
        media.setCutPath(picture.getPath());
        // putIntentResult packs the media list the way the library's own result intent carries it.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        TestServer.waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server is asked directly whether it now holds a picture; the returned path shows the
        // stub stored the uploaded file.
        assertTrue(TestServer.post(server, "/api/user/check-idcard-image", "").get("data").getAsString().contains("/files/upload-"));

        // The user taps 提现 again; until the screen's own check of the picture has answered, it still asks (cancelled).
        TestServer.waitUntil(() -> {
            later();
            activity.findViewById(R.id.rtvSubmit).performClick();
            if (Screens.texts(activity.getWindow().getDecorView()).contains("温馨提示")) {
                Screens.withText(activity, "取消").performClick();
                return false;
            }
            return true;
        });
        TestServer.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // compareTo ignores scale, so 900 matches 900.00; 1000 - 100 = 900.
        assertEquals(0, new BigDecimal("900").compareTo(server.balance(TestServer.PHONE)));
        // The screen reloads its balance after a successful submit, so the label is polled for the
        // new amount.
        TestServer.waitUntil(() -> ((TextView) activity.findViewById(R.id.tvEnableWithDrawBalance)).getText().toString()
                .equals("当前可提现金额900.00元，"));

        // 提现记录 in the title bar.
        later();
        Screens.withText(activity, "提现记录").performClick();
        assertEquals(WithDrawRecordActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void amountChecksAndTheMoneyWatcher() {
        WithdrawHomeActivity activity = open();
        EditText money = activity.findViewById(R.id.etWithdrawMoney);
        // Submit needs at least the least amount (10) and at most the balance (1000).
        money.setText("9.99");
        assertFalse(activity.findViewById(R.id.rtvSubmit).isEnabled());
        money.setText("10");
        assertTrue(activity.findViewById(R.id.rtvSubmit).isEnabled());
        money.setText("1000.01");
        assertFalse(activity.findViewById(R.id.rtvSubmit).isEnabled());
        // 全部提现 fills in the balance.
        later();
        activity.findViewById(R.id.tvAllWithdraw).performClick();
        // The balance is filled in with two decimals, and that amount is within both limits.
        assertEquals("1000.00", money.getText().toString());
        assertTrue(activity.findViewById(R.id.rtvSubmit).isEnabled());
        // Two decimals at most, a leading dot gets its zero, a leading zero takes no digit after it.
        money.setText("12.345");
        assertEquals("12.34", money.getText().toString());
        money.setText(".");
        assertEquals("0.", money.getText().toString());
        money.setText("05");
        assertEquals("0", money.getText().toString());
        // "0" is below the minimum, so submit ends disabled.
        assertFalse(activity.findViewById(R.id.rtvSubmit).isEnabled());
    }

    @Test
    public void aChosenCardAndItsDeletionInTheCardListClearsIt() {
        // A second card is bound with default=0, so the default card is still the one open() waits
        // for.
        TestServer.post(server, "/api/user/bind-bankcard",
                "name=" + TestServer.enc("张三") + "&card_num=6217000011112222333&bank_of_deposit=" + TestServer.enc("中国建设银行") + "&default=0");
        WithdrawHomeActivity activity = open();
        ((EditText) activity.findViewById(R.id.etWithdrawMoney)).setText("100");

        // The card row opens the card list to choose from; the second card comes back.
        later();
        activity.findViewById(R.id.rclChooseBankCard).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        // The screen starts the card list with request code 100, and the result below is handed
        // back under the same intent.
        assertEquals(100, choose.requestCode);
        // The chooser is built from the very intent the home screen sent, so it opens in choosing
        // mode.
        BankCardHomeActivity chooser = Robolectric.buildActivity(BankCardHomeActivity.class, choose.intent).setup().get();
        RecyclerView cards = chooser.findViewById(R.id.recycler);
        TestServer.waitUntil(() -> cards.getAdapter().getItemCount() == 2);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 3000);
        // Position 1 holds the card just bound, as the 2333 ending checked below confirms; tapping
        // it finishes the chooser with a result.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent are delivered to the home screen as the system
        // would deliver them.
        shadowOf(activity).receiveResult(choose.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TextView card = activity.findViewById(R.id.tvBankCard);
        assertTrue(card.getText().toString(), card.getText().toString().endsWith("2333"));
        assertTrue(activity.findViewById(R.id.rtvSubmit).isEnabled());

        // Deleting that card in the card list clears it here.
        BankCardHomeActivity list = Robolectric.buildActivity(BankCardHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardHomeActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestServer.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 3000);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvItemDelete).performClick();
        Screens.withText(list, "确定").performClick();
        // No result is delivered to the home screen here, yet its card text empties; it is polled
        // because the clearing follows the confirm asynchronously.
        TestServer.waitUntil(() -> card.getText().length() == 0);
        // Without a card, submit stays disabled even though the amount is 100.
        assertFalse(activity.findViewById(R.id.rtvSubmit).isEnabled());
    }
}
