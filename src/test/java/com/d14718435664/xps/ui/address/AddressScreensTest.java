/*
 * Drives the address list, address edit and order confirmation screens under Robolectric against a
 * stub server, which is started with a logged-in user before each test. Tests open screens through
 * Shop, tap views, and wait with waitUntil until asynchronous loads reach the shown adapter. They
 * then check both what the screen shows and what the server holds, using its list-address and
 * load-default-address endpoints. Results pass between screens by hand: the edit or chooser
 * screen's result intent is delivered to its caller with receiveResult, as the system would. The
 * seeded server holds two addresses, the first of them the default.
 */
package com.d14718435664.xps.ui.address;

import static com.d14718435664.xps.TestServer.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.d14718435664.xps.R;
import com.d14718435664.xps.ui.Screens;
import com.d14718435664.xps.ui.home.ShownViews;
import com.d14718435664.xps.TestServer;
import com.d14718435664.xps.dialog.CityPickerPopup;
import com.d14718435664.xps.dialog.area.CityPickerListener;
import com.d14718435664.xps.entity.AddressInfo;
import com.d14718435664.xps.ui.activity.address.AddressEditActivity;
import com.d14718435664.xps.ui.activity.address.AddressListActivity;
import com.d14718435664.xps.ui.activity.order.SureOrderActivity;
import com.d14718435664.xps.ui.order.Shop;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Shop.newEventBus runs both before and after each test, so whatever it resets does not
        // carry from one test into the next.
        Shop.newEventBus();
        server = TestServer.start();
        // The login comes before any screen opens, so each screen's first request runs as the seed
        // user.
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        Shop.newEventBus();
        server.stop();
    }

    /**
     * The server's own address list, read directly so it can be compared with what the screens
     * show.
     */
    private JsonArray serverAddresses() {
        return TestServer.post(server, "/api/user/list-address", "").getAsJsonArray("data");
    }

    private static AddressListActivity list(Intent intent) {
        return Shop.open(AddressListActivity.class, intent);
    }

    private static AddressListActivity list() {
        return list(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static List<AddressInfo> shown(AddressListActivity list) {
        // The adapter's data list is the model behind the rows, so tests can wait on it without
        // laying out views.
        return ((RecyclerCommonAdapter<AddressInfo>) ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter()).getData();
    }

    /** Row i of the list, laid out as on screen once the list shows this many rows. */
    private static View row(AddressListActivity list, int rows, int i) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Rows arrive asynchronously; waiting for the count first means the holder looked up below
        // exists.
        waitUntil(() -> recycler.getAdapter().getItemCount() == rows);
        // Measuring and laying out the list to a 1080 by 3000 box creates the row views;
        // findViewHolderForAdapterPosition finds only holders of laid-out rows, so without this
        // every lookup would be null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 3000);
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the city picker and turns its wheels to these positions. */
    private static CityPickerPopup pick(AddressEditActivity edit, int province, int city, int area) {
        // The picker is a popup, so it is fetched after the tap that opens it. The wheels are
        // turned province first, because turning a province refills the city wheel and a city
        // refills the area wheel.
        Shop.tap(edit.findViewById(R.id.llChooseProvinceCity));
        CityPickerPopup picker = Shop.popup(edit, CityPickerPopup.class);
        Screens.turn(picker.findViewById(R.id.npProvince), province);
        Screens.turn(picker.findViewById(R.id.npCity), city);
        Screens.turn(picker.findViewById(R.id.npArea), area);
        return picker;
    }

    @Test
    public void listShowsTheDefaultFirstAndSetsAnother() {
        AddressListActivity list = list();
        // The default address comes first; its row's first three texts are name, phone, and the
        // full address joined without separators.
        View first = row(list, 2, 0);
        assertEquals(List.of("张三", "13800000001", "广东省深圳市南山区粤海街道科技园南路 1 号"), ShownViews.texts(first).subList(0, 3));
        // The default address cannot be deleted; the others can.
        assertFalse(first.findViewById(R.id.tvItemDelete).isShown());
        assertTrue(row(list, 2, 1).findViewById(R.id.tvItemDelete).isShown());

        // Tapping the second row's check makes address 2 the default. The list must then show it
        // first, and load-default-address must report it.
        Shop.tap(row(list, 2, 1).findViewById(R.id.rcbItemDefaultCheck));
        waitUntil(() -> shown(list).size() == 2 && shown(list).get(0).getId() == 2);
        assertEquals(2, TestServer.post(server, "/api/user/load-default-address", "").getAsJsonObject("data").get("id").getAsLong());
    }

    @Test
    public void addAnAddressWithTheCityPicker() {
        AddressListActivity list = list();
        row(list, 2, 0);
        Shop.tap(list.findViewById(R.id.rtvAddAddress));
        // The tap only records a start request; the edit screen is built here from the intent the
        // list asked for.
        Intent add = Shop.next(AddressEditActivity.class);
        AddressEditActivity edit = Shop.open(AddressEditActivity.class, add);
        assertTrue(ShownViews.texts(edit.titleBar).contains("添加地址"));
        type(edit, R.id.etUserName, "李四");
        type(edit, R.id.etUserPhone, "13900000002");
        // Wheel positions 2, 1 and 2 pick 浙江省, 宁波市 and 鄞州区, which the field must show after 确定.
        CityPickerPopup picker = pick(edit, 2, 1, 2);
        assertEquals(List.of("取消", "选择省、市、区", "确定"), ShownViews.texts(picker).subList(0, 3));
        Shop.tapText(picker, "确定");
        assertEquals("浙江省宁波市鄞州区", text(edit, R.id.tvProvinceCity));
        type(edit, R.id.etAddressStreet, "中河街道");
        type(edit, R.id.etZipCOde, "315100");
        type(edit, R.id.etAddressDetails, "天童南路 1 号");
        Shop.tap(edit.findViewById(R.id.rtvSubmit));
        waitUntil(edit::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The new address is the server's third entry. Joining its fields checks them all in one
        // assert, and the trailing 0 shows it was not made the default.
        JsonObject saved = serverAddresses().get(2).getAsJsonObject();
        assertEquals("李四 浙江省 宁波市 鄞州区 中河街道 315100 0", saved.get("name").getAsString() + " "
                + saved.get("province").getAsString() + " " + saved.get("city").getAsString() + " " + saved.get("area").getAsString()
                + " " + saved.get("street").getAsString() + " " + saved.get("postalcode").getAsString() + " " + saved.get("default").getAsInt());
        // The edit screen's result is handed back to the list, which must then show a third row at
        // index 2.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        row(list, 3, 2);
    }

    @Test
    public void cityPickerReportsTheCodesOfTheChosenRegion() {
        // An AddressInfo extra with no fields set only gives the picker a host activity; the
        // picker under test is built separately with a listener that records each report.
        AddressEditActivity edit = Shop.open(AddressEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class).putExtra("address", new AddressInfo()));
        List<String> reported = new ArrayList<>();
        CityPickerPopup picker = new CityPickerPopup(edit).setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityChange(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                reported.add(String.join(" ", provinceCode, provinceName, cityCode, cityName, areaCode, areaName));
            }

            @Override
            public void onCityConfirm(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName, View view) {
                reported.add("ok " + String.join(" ", provinceCode, provinceName, cityCode, cityName, areaCode, areaName));
            }
        });
        new XPopup.Builder(edit).asCustom(picker).show();
        NumberPicker provinces = picker.findViewById(R.id.npProvince);
        // The province wheel lists four provinces in this order, so position 3 is 广东省.
        assertArrayEquals(new String[]{"北京市", "上海市", "浙江省", "广东省"}, provinces.getDisplayedValues());
        Screens.turn(provinces, 3);
        // Turning the province refills the city wheel with that province's cities.
        assertArrayEquals(new String[]{"广州市", "深圳市"}, ((NumberPicker) picker.findViewById(R.id.npCity)).getDisplayedValues());
        Screens.turn(picker.findViewById(R.id.npCity), 1);
        Screens.turn(picker.findViewById(R.id.npArea), 2);
        Shop.tapText(picker, "确定");

        // Each turn reports a change. The province turn reports 广东省 with its first city 广州市 and
        // that city's first area; the city turn reports 深圳市 with 罗湖区; the area turn reports 南山区.
        // 确定 then reports the same codes as a confirm and closes the popup.
        assertEquals(List.of("440000 广东省 440100 广州市 440103 荔湾区", "440000 广东省 440300 深圳市 440303 罗湖区",
                "440000 广东省 440300 深圳市 440305 南山区", "ok 440000 广东省 440300 深圳市 440305 南山区"), reported);
        assertFalse(picker.isShow());
    }

    @Test
    public void editAnAddress() {
        AddressListActivity list = list();
        // The second address is edited, so the edit screen must come up filled from that row.
        Shop.tap(row(list, 2, 1).findViewById(R.id.tvItemEdit));
        Intent open = Shop.next(AddressEditActivity.class);
        AddressEditActivity edit = Shop.open(AddressEditActivity.class, open);
        assertTrue(ShownViews.texts(edit.titleBar).contains("编辑地址"));
        assertEquals("北京市北京市朝阳区", text(edit, R.id.tvProvinceCity));
        assertEquals("望京东路 8 号", text(edit, R.id.etAddressDetails));
        type(edit, R.id.etAddressStreet, "酒仙桥街道");
        Shop.tap(edit.findViewById(R.id.rtvSubmit));
        waitUntil(edit::isFinishing);

        // Only the street changed, and the server's second entry now has it.
        assertEquals("酒仙桥街道", serverAddresses().get(1).getAsJsonObject().get("street").getAsString());
        // No result data is passed, yet the list must still come to show the new street.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        waitUntil(() -> "酒仙桥街道".equals(shown(list).get(1).getStreet()));
    }

    @Test
    public void deletingTheAddressAnOrderShowsClearsItThere() {
        // Shop.openSureOrder(1) opens an order confirmation screen; the wait lets its default
        // address load before it is changed.
        SureOrderActivity order = Shop.openSureOrder(1);
        waitUntil(() -> text(order, R.id.tvAddressUserInfo).length() > 0);
        // Choose the second address for the order, then delete it from the list.
        Shop.tap(order.findViewById(R.id.rclAddressContainer));
        Intent choose = Shop.next(AddressListActivity.class);
        AddressListActivity chooser = list(choose);
        // Tapping a whole row of a list opened from the order chooses that address, and the result
        // intent carries it back to the order.
        Shop.tap(row(chooser, 2, 1));
        shadowOf(order).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("北京市北京市朝阳区望京街道望京东路 8 号", text(order, R.id.tvAddressExtra));

        AddressListActivity list = list();
        Shop.tap(row(list, 2, 1).findViewById(R.id.tvItemDelete));
        // The confirmation dialog is searched from the content root, where its 确定 button is shown.
        Shop.tapText(list.findViewById(android.R.id.content), "确定");
        waitUntil(() -> shown(list).size() == 1);
        assertEquals(1, serverAddresses().size());

        // The order screen, still open, drops the deleted address and shows the add-address tip;
        // submitting then stops with a toast asking for an address.
        assertTrue(order.findViewById(R.id.tvAddAddressTip).isShown());
        assertFalse(order.findViewById(R.id.tvAddressExtra).isShown());
        Shop.tap(order.findViewById(R.id.rtvSubmit));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldIsRefusedWithItsMessage() {
        AddressListActivity list = list();
        row(list, 2, 0);
        Shop.tap(list.findViewById(R.id.rtvAddAddress));
        AddressEditActivity edit = Shop.open(AddressEditActivity.class, Shop.next(AddressEditActivity.class));
        View save = edit.findViewById(R.id.rtvSubmit);

        // Each save checks the fields in form order and toasts for the first empty one, so filling
        // them one by one walks through every message.
        Shop.tap(save);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etUserName, "李四");
        Shop.tap(save);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etUserPhone, "13900000002");
        Shop.tap(save);
        assertEquals("请选择省、市、区", ShadowToast.getTextOfLatestToast());
        Shop.tapText(pick(edit, 0, 0, 0), "确定");
        Shop.tap(save);
        assertEquals("请输入街道", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etAddressStreet, "东华门街道");
        Shop.tap(save);
        assertEquals("请输入邮政编码", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etZipCOde, "100010");
        // Details of only spaces count as empty, so blank input is refused like missing input.
        type(edit, R.id.etAddressDetails, "   ");
        Shop.tap(save);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        // After every refusal the screen stays open and the server still holds only the two seeded
        // addresses.
        assertFalse(edit.isFinishing());
        assertEquals(2, serverAddresses().size());
    }
}
