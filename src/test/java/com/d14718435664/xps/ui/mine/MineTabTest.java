/*
 * Covers the mine tab of the main screen: the header, the screen each menu entry opens, the
 * customer-service chat and the shorter menu for non-user accounts. AppFlow.openMain brings up the
 * main screen against a stub server that is started for each test; no login happens in setUp. Taps
 * go through AppFlow by visible text or by view, and opened reads the class of the next started
 * intent, so targets are compared by class name only.
 */
package com.d14718435664.xps.ui.mine;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belratro.common.entity.UserInfo;
import com.belratro.common.utils.SerializableSpTools;
import com.d14718435664.xps.R;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.ui.AppFlow;
import com.d14718435664.xps.ui.activity.address.AddressListActivity;
import com.d14718435664.xps.ui.activity.home.MessageHomeActivity;
import com.d14718435664.xps.ui.activity.mine.AboutAppActivity;
import com.d14718435664.xps.ui.activity.mine.CertificationActivity;
import com.d14718435664.xps.ui.activity.mine.MyLicenceActivity;
import com.d14718435664.xps.ui.activity.mine.MyReferrerActivity;
import com.d14718435664.xps.ui.activity.mine.ProfileActivity;
import com.d14718435664.xps.ui.activity.order.OrderHomeActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** On a phone tall enough to show the whole menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MineTabTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only the target class name is compared; the intent's extras are not checked.
     */
    private static String opened() {
        return AppFlow.nextIntent().getComponent().getClassName();
    }

    @Test
    public void headerFromTheServerAndEachEntryOpensItsScreen() {
        Activity main = AppFlow.openMain(server);
        // What the phone kept from an earlier login is shown first, then the server's answer.
        UserInfo kept = SerializableSpTools.getUserInfo();
        // The old name is stored before the tab opens, so the wait below proves that the header
        // ends up with the server's name and does not keep the stored one.
        kept.setName("旧名字");
        SerializableSpTools.putUserInfo(kept);
        AppFlow.click(main, "我的");
        // The header shows the name, two spaces, then the level; it is polled because the server's
        // answer comes after the stored info.
        waitUntil(() -> "张三  V3".equals(AppFlow.text(main, R.id.tvUserName)));
        assertEquals("邀请码：000001", AppFlow.text(main, R.id.tvUserCode));

        // LinkedHashMap keeps the menu order, so the taps run top to bottom, and each label
        // becomes the assertion message if its target is wrong.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("实名认证", CertificationActivity.class);
        entries.put("收货地址", AddressListActivity.class);
        entries.put("我的订单", OrderHomeActivity.class);
        entries.put("我的客服", MQConversationActivity.class);
        entries.put("我的推荐人", MyReferrerActivity.class);
        entries.put("授权书", MyLicenceActivity.class);
        entries.put("关于我们", AboutAppActivity.class);
        RecyclerView menu = main.findViewById(R.id.rvActionList);
        // The row count must equal the seven entries, so an added or removed row fails here before
        // any tap.
        assertEquals(entries.size(), menu.getAdapter().getItemCount());
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            AppFlow.click(main, entry.getKey());
            assertEquals(entry.getKey(), entry.getValue().getName(), opened());
        }
        // The avatar and the message icon are not menu rows, so they are tapped as views rather
        // than found by text.
        AppFlow.tap(main.findViewById(R.id.ivUserAvatar));
        assertEquals(ProfileActivity.class.getName(), opened());
        AppFlow.tap(main.findViewById(R.id.ivMoreMessage));
        assertEquals(MessageHomeActivity.class.getName(), opened());
    }

    @Test
    public void customerServiceChatGetsTheUser() {
        Activity main = AppFlow.openMain(server);
        AppFlow.click(main, "我的");
        AppFlow.click(main, "我的客服");
        Intent chat = AppFlow.nextIntent();
        // Unlike the menu checks, this chat intent is really started, and its screen's texts must
        // include the user's name and phone as labelled lines.
        List<String> texts = AppFlow.texts(AppFlow.start(chat).get());
        assertTrue(texts.toString(), texts.containsAll(List.of("在线客服", "name: 张三", "tel: 13800000001")));
    }

    @Test
    public void aNonUserAccountSeesTheShortMenu() {
        Activity main = AppFlow.openMain(server);
        // Set after the main screen is up but before the tab opens, so the tab is built with the
        // non-user setting.
        SerializableSpTools.setIsUser(false);
        AppFlow.click(main, "我的");
        RecyclerView menu = main.findViewById(R.id.rvActionList);
        // Five rows: the seven of the full menu less the address and order entries.
        assertEquals(5, menu.getAdapter().getItemCount());
        List<String> texts = AppFlow.texts(main);
        assertTrue(texts.containsAll(List.of("实名认证", "我的客服", "我的推荐人", "授权书", "关于我们")));
        assertTrue(!texts.contains("收货地址") && !texts.contains("我的订单"));
    }
}
