/*
 * Checks the getters the entity classes derive after Gson parses a small JSON literal. The cases
 * are the default flag read from the key default, split serial lists, masked card numbers, prices
 * given as text or as numbers, an order's content and formatted times, and a payment result built
 * from a raw string map. Each test compares one getter's output with a fixed value. No server or
 * Android runtime is involved.
 */
package com.d14718435664.xps.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EntityRulesTest {

    /**
     * One Gson instance is reused by every test; Gson keeps no per-parse state, so sharing it does
     * not couple the tests.
     */
    private final Gson gson = new Gson();

    @Test
    public void defaultFlagReadsJsonKeyDefault() {
        // default cannot be a Java field name, so these asserts check that both entities still map
        // that key to getDefaultState.
        assertEquals(1, gson.fromJson("{\"id\":3,\"default\":1}", AddressInfo.class).getDefaultState());
        assertEquals(1, gson.fromJson("{\"id\":4,\"default\":1}", BankCardInfo.class).getDefaultState());
    }

    @Test
    public void deviceSnsSplitsAtCommas() {
        // The pieces are "SN01", " SN02", "" and "SN03": the blank before SN02 is trimmed and the
        // empty piece between the doubled commas is dropped, leaving three serials.
        EquipmentAllocateInfo info = gson.fromJson("{\"device_sns\":\"SN01, SN02,,SN03\"}", EquipmentAllocateInfo.class);
        assertEquals(Arrays.asList("SN01", "SN02", "SN03"), info.getDevice_snsList());
        // A fresh instance has no device_sns at all; the getter must give an empty list rather
        // than fail.
        assertTrue(new EquipmentAllocateInfo().getDevice_snsList().isEmpty());
    }

    @Test
    public void cardNumbersAreMaskedInTheMiddle() {
        // The first four and last four digits are kept with four stars between, whatever the
        // length, so 19 digits become 6222****0123; an eight-digit number has no middle and comes
        // back unchanged.
        assertEquals("6222****0123", gson.fromJson("{\"card_num\":\"6222021234567890123\"}", BankCardInfo.class).getCard_numSimple());
        assertEquals("12345678", gson.fromJson("{\"card_num\":\"12345678\"}", BankCardInfo.class).getCard_numSimple());
        // MerchantInfo reads the key card_no instead and applies the same four-and-four masking,
        // so 16 digits give 6217****9876.
        assertEquals("6217****9876", gson.fromJson("{\"card_no\":\"6217000011119876\"}", MerchantInfo.class).getCard_noFormat());
    }

    @Test
    public void pricesParseFromTextOrNumber() {
        // A text price keeps its scale, so equals with 12.50 holds; a JSON number is compared with
        // compareTo because its scale may differ; text that does not parse falls back to zero.
        assertEquals(new BigDecimal("12.50"), gson.fromJson("{\"price\":\"12.50\"}", GoodsInfo.class).getPriceDecimal());
        assertEquals(0, new BigDecimal("99.9").compareTo(gson.fromJson("{\"price\":99.9}", GoodsInfo.class).getPriceDecimal()));
        assertEquals(BigDecimal.ZERO, gson.fromJson("{\"price\":\"abc\"}", GoodsInfo.class).getPriceDecimal());
        // One order mixes both forms: product_price as text and total_price as a bare number.
        OrderInfo order = gson.fromJson("{\"product_price\":\"10.00\",\"total_price\":30}", OrderInfo.class);
        assertEquals(new BigDecimal("10.00"), order.getProductPriceDecimal());
        assertEquals(0, new BigDecimal(30).compareTo(order.getTotalPriceDecimal()));
    }

    @Test
    public void orderContentIsNeverNullAndHoldsTypedImages() {
        // A fresh order returns a content object rather than null, but its image list stays null
        // until JSON supplies one.
        assertNull(new OrderInfo().getContent().getImages());
        OrderInfo order = gson.fromJson("{\"content\":{\"images\":[{\"image_path\":\"/u/p.png\"}]},\"pay_time\":\"2026-12-01T12:00:00Z\"}", OrderInfo.class);
        assertEquals("/u/p.png", order.getContent().getImages().get(0).getImage_path());
        // An ISO pay_time is shown as year, month and day; a missing created_at formats to an
        // empty string instead of failing.
        assertEquals("2026年12月01日", order.getPayTimeFormat());
        assertEquals("", order.getCreated_atFormat());
    }

    @Test
    public void payResultReadsAlipayKeys() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "9000");
        raw.put("result", "{\"alipay_trade_app_pay_response\":{}}");
        // PayResult is built from the string map a payment SDK returns and reads resultStatus and
        // result by those exact keys.
        PayResult result = new PayResult(raw);
        assertEquals("9000", result.getResultStatus());
        assertEquals("{\"alipay_trade_app_pay_response\":{}}", result.getResult());
        // A map without those keys gives empty strings, not null.
        assertEquals("", new PayResult(new HashMap<>()).getResultStatus());
    }
}
