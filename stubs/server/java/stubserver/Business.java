// Stand-in for the app's REST server: home page content, courses, products, orders and the two payment
// paths, earnings, ranking, team, merchants, equipment and its distribution, withdrawal, app version.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static stubserver.Store.d;
import static stubserver.Store.filter;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.s;
import static stubserver.Store.sum;
import static stubserver.Store.within;

final class Business {

    private final StubServer srv;
    private final Store st;

    Business(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.post("/api/index/list-banner", r -> st.banners);
        srv.post("/api/index/list-notice", r -> o("ordinary", notices("ordinary"), "important", notices("important")));
        srv.open("/api/index/get-*", this::policy);
        srv.post("/api/index/get-financelink", r -> {
            long type = r.lng("type");
            return StubServer.page(filter(st.finance, f -> l(f, "type") == type), r, f -> f);
        });
        srv.post("/api/course/category-list", r -> st.categories);
        srv.post("/api/course/list", this::courses);
        srv.post("/api/course/load", r -> found(st.courses, r.lng("course_id"), "课程不存在"));
        srv.post("/api/product/list", r -> StubServer.page(filter(st.products, g -> r.opt("category").isEmpty()
                || s(g, "category").equals(r.opt("category"))), r, g -> g));
        srv.post("/api/product/load", r -> found(st.products, r.lng("product_id"), "商品不存在"));
        srv.post("/api/order/add", this::addOrder);
        srv.post("/api/order/list", this::orders);
        srv.post("/api/order/load", this::order);
        srv.post("/api/order/cancel", this::cancel);
        srv.post("/api/payment/alipay/purchase", this::alipay);
        srv.post("/api/payment/wechatpay/purchase", this::wechat);
        srv.post("/api/finance/my-bonus", this::myBonus);
        srv.post("/api/finance/my-bonus-log", r -> bonusLog(r, false));
        srv.post("/api/finance/unsettlement", r -> bonusLog(r, true));
        srv.post("/api/finance/ranking", r -> ranking(r, false));
        srv.post("/api/finance/ranking2", r -> ranking(r, true));
        srv.post("/api/finance/team-index", this::teamIndex);
        srv.post("/api/finance/my-partner", this::myPartner);
        srv.post("/api/finance/my-merchants", r -> StubServer.page(desc(filter(st.machinesOf(r.uid()), Business::active), "time"), r, this::merchant));
        srv.post("/api/finance/my-equipment", r -> {
            long act = r.lng("is_active");
            return StubServer.page(filter(st.machinesOf(r.uid()), m -> l(m, "is_active") == act), r, Business::equipment);
        });
        srv.post("/api/finance/get-my-equipment-bypossn", this::bySn);
        srv.post("/api/finance/distribute-my-equipment", this::distribute);
        srv.post("/api/finance/my-distribute-log", this::distributeLog);
        srv.post("/api/finance/undo-distribute-my-equipment", this::undo);
        srv.post("/api/finance/load-withdrawal-fee", r -> st.fee);
        srv.post("/api/finance/withdrawal", this::withdraw);
        srv.post("/api/finance/my-withdrawal-log", r -> StubServer.page(desc(st.mine(st.withdrawals, r.uid()), "created_at"), r, w -> w));
        srv.route("*", "/check-app-version", false, false, r -> st.version);
    }

    private static List<JsonObject> desc(List<JsonObject> list, String key) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, key)).thenComparing(o -> l(o, "id")).reversed());
        return out;
    }

    private static JsonObject found(List<JsonObject> list, long id, String missing) throws Fail {
        JsonObject o = Store.byId(list, id);
        if (o == null) throw new Fail(404, missing);
        return o;
    }

    // ---- home, courses ----

    private List<JsonObject> notices(String type) {
        return desc(filter(st.notices, n -> s(n, "type").equals(type)), "created_at");
    }

    private Object policy(Req r) throws Fail {
        String type = r.path.substring("/api/index/get-".length());
        JsonElement html = st.policies.get(type);
        if (html == null) throw new Fail(404, "页面不存在: " + type);
        return html;
    }

    private Object courses(Req r) throws Fail {
        String cat = r.opt("category");
        boolean rec = r.num("is_recommended", 0) == 1;
        return StubServer.page(desc(filter(st.courses, c -> (cat.isEmpty() || s(c, "category").equals(cat))
                && (!rec || l(c, "is_recommended") == 1)), "created_at"), r, c -> c);
    }

    // ---- orders and payment ----

    private Object addOrder(Req r) throws Fail {
        String cat = r.need("category");
        JsonObject g = found(st.products, r.lng("product_id"), "商品不存在");
        if (!s(g, "category").equals(cat)) throw new Fail(400, "商品分类不符");
        JsonObject a = Store.byId(st.addresses, r.lng("address_id"));
        if (a == null || l(a, "_user") != r.uid()) throw new Fail(404, "地址不存在");
        int q = r.num("quantity", 0);
        int min = cat.equals("shoping_mall") && l(g, "min_quantity") > 0 ? (int) l(g, "min_quantity") : 1;
        if (q < min) throw new Fail(400, "购买数量至少为" + min);
        long id = Store.nextId(st.orders);
        BigDecimal price = d(g, "price");
        st.orders.add(o("id", id, "order_sn", DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now())
                        + String.format("%04d", id), "status", "unpaid", "category", cat, "product_name", s(g, "name"),
                "product_price", price.setScale(2, RoundingMode.HALF_UP).toPlainString(), "quantity", q,
                "total_price", price.multiply(BigDecimal.valueOf(q)).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "address_json", a.deepCopy(), "content", o("images", g.get("product_images").deepCopy()),
                "comment", r.opt("comment"), "created_at", Store.now(), "channel", "", "third_order_sn", "",
                "pay_time", null, "remark", "", "delivery_company", "", "delivery_sn", "", "_user", r.uid()));
        r.msg = "下单成功";
        return o("order_id", String.valueOf(id));
    }

    private Object orders(Req r) throws Fail {
        String cat = r.opt("category"), status = r.num("is_paid", 0) == 1 ? "paid" : "unpaid";
        long from = r.num("start_time", 0), to = r.num("end_time", 0);
        return StubServer.page(desc(filter(st.mine(st.orders, r.uid()), x -> s(x, "status").equals(status)
                && (cat.isEmpty() || s(x, "category").equals(cat))
                && (from <= 0 || Instant.from(Store.ISO.parse(s(x, "created_at"))).getEpochSecond() >= from)
                && (to <= 0 || Instant.from(Store.ISO.parse(s(x, "created_at"))).getEpochSecond() <= to)), "id"), r, x -> x);
    }

    private JsonObject order(Req r) throws Fail {
        JsonObject x = Store.byId(st.orders, r.lng("order_id"));
        if (x == null || l(x, "_user") != r.uid()) throw new Fail(404, "订单不存在");
        return x;
    }

    private Object cancel(Req r) throws Fail {
        JsonObject x = unpaid(r);
        x.addProperty("status", "cancel");
        r.msg = "订单已取消";
        return null;
    }

    private JsonObject unpaid(Req r) throws Fail {
        JsonObject x = order(r);
        if (!s(x, "status").equals("unpaid")) throw new Fail(400, "订单不是待支付状态");
        return x;
    }

    private static String join(Map<String, String> p, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet())
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue());
        return sb.toString();
    }

    /** The Alipay order string for PayTask.payV2, signed with the server's secret; the order stays unpaid. */
    private Object alipay(Req r) throws Fail {
        JsonObject x = unpaid(r);
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", s(st.pay, "alipay_app_id"));
        p.put("biz_content", StubServer.GSON.toJson(o("out_trade_no", s(x, "order_sn"), "total_amount",
                d(x, "total_price").setScale(2, RoundingMode.HALF_UP).toPlainString(), "subject", s(x, "product_name"),
                "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m")));
        p.put("charset", "utf-8");
        p.put("format", "json");
        p.put("method", "alipay.trade.app.pay");
        // Alipay itself verifies RSA or RSA2 signatures made with the merchant's private key, not
        // an HMAC as here.
        p.put("sign_type", "HMAC-SHA256");
        p.put("timestamp", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now()));
        p.put("version", "1.0");
        return join(p, true) + "&sign=" + st.hmacHex(join(p, false));
    }

    /** The WeChat PayReq fields, signed the WeChat way (MD5 of the sorted pairs and a key); the order stays unpaid. */
    private Object wechat(Req r) throws Fail {
        JsonObject x = unpaid(r);
        Map<String, String> p = new TreeMap<>();
        p.put("appid", s(st.pay, "wechat_app_id"));
        p.put("partnerid", s(st.pay, "wechat_mch_id"));
        // A real prepay id comes from WeChat Pay's unified-order call, while here it is built from
        // the time and an HMAC of the order.
        p.put("prepayid", "wx" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now())
                + st.hmacHex("prepay|" + s(x, "order_sn") + "|" + s(x, "total_price")).substring(0, 18));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", Store.hex(st.bytes(16)));
        p.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((join(p, false) + "&key=" + Store.hex(st.secret))
                    .getBytes(StandardCharsets.UTF_8));
            p.put("sign", Store.hex(md5).toUpperCase());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject out = new JsonObject();
        p.forEach(out::addProperty);
        return out;
    }

    // ---- earnings ----

    private static boolean unsettled(JsonObject b) {
        return l(b, "_unsettled") == 1;
    }

    /** Accepts the type's shown name (what the app sends), its key (frsy...) or its alias (reward1...). */
    private String bonusType(Req r) throws Fail {
        String t = r.opt("bonus_type");
        if (t.isEmpty()) return null;
        for (JsonObject bt : st.bonusTypes)
            if (t.equals(s(bt, "name")) || t.equals(s(bt, "key")) || t.equals(s(bt, "alias"))) return s(bt, "name");
        throw new Fail(400, "未知的收益类型: " + t);
    }

    private Object bonusLog(Req r, boolean open) throws Fail {
        String type = bonusType(r);
        boolean dated = r.num("is_select_date", 0) == 1;
        LocalDate from = dated ? Store.date(r, "start_date") : null, to = dated ? Store.date(r, "end_date") : null;
        return StubServer.page(desc(filter(st.mine(st.bonus, r.uid()), b -> unsettled(b) == open
                && (type == null || s(b, "bonus_type").equals(type)) && within(s(b, "created_at"), from, to)), "created_at"), r, b -> b);
    }

    private Object myBonus(Req r) throws Fail {
        LocalDate from = Store.date(r, "start_date"), to = Store.date(r, "end_date"), y = LocalDate.now().minusDays(1);
        List<JsonObject> mine = st.mine(st.bonus, r.uid());
        List<JsonObject> settled = filter(mine, b -> !unsettled(b) && within(s(b, "created_at"), from, to));
        JsonObject out = o("accumulated_income", sum(settled, "amount"),
                "unsettlement", sum(filter(mine, b -> unsettled(b) && within(s(b, "created_at"), from, to)), "amount"),
                "yesterday_revenue", sum(filter(mine, b -> !unsettled(b) && within(s(b, "created_at"), y, y)), "amount"),
                "withdrawal", d(r.user, "withdrawable_amount"));
        for (JsonObject bt : st.bonusTypes)
            out.addProperty(s(bt, "alias"), sum(filter(settled, b -> s(b, "bonus_type").equals(s(bt, "name"))), "amount"));
        return out;
    }

    // ---- ranking, team, partners, merchants ----

    private static boolean active(JsonObject m) {
        return l(m, "is_active") == 1;
    }

    /** Everyone with a positive number is ranked: activated machines (ranking) or trade amount (ranking2). */
    private Object ranking(Req r, boolean trade) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : st.users) {
            List<JsonObject> ms = st.machinesOf(l(u, "id"));
            rows.add(o("user_name", s(u, "name"), "user_img", s(u, "user_img"), "ranking", 0, "number",
                    trade ? sum(ms, "transaction_amount") : BigDecimal.valueOf(filter(ms, Business::active).size()), "_id", l(u, "id")));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> d(o, "number")).reversed().thenComparing(o -> l(o, "_id")));
        List<JsonObject> ranked = filter(rows, o -> d(o, "number").signum() > 0);
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("ranking", i + 1);
        JsonObject me = filter(rows, o -> l(o, "_id") == r.uid()).get(0);
        return o("my_ranking_info", me, "ranking_list", StubServer.page(ranked, r, x -> x));
    }

    private List<JsonObject> teamMachines(long uid) {
        List<JsonObject> ms = new ArrayList<>(st.machinesOf(uid));
        for (JsonObject t : st.team(uid)) ms.addAll(st.machinesOf(l(t, "id")));
        return ms;
    }

    /** Machines activated in the date range count as activations, their amounts as trade. */
    private Object teamIndex(Req r) throws Fail {
        LocalDate from = Store.date(r, "start_date"), to = Store.date(r, "end_date");
        Predicate<JsonObject> act = m -> active(m) && within(s(m, "time"), from, to);
        List<JsonObject> mine = st.machinesOf(r.uid()), group = teamMachines(r.uid());
        return o("group_count", st.team(r.uid()).size(), "merchant_count", filter(mine, Business::active).size(),
                "posmachine_count", mine.size(), "group_transaction_amount", sum(filter(group, act), "transaction_amount"),
                "my_transaction_amount", sum(filter(mine, act), "transaction_amount"),
                "group_active_posmachine_count", filter(group, act).size(), "my_active_posmachine_count", filter(mine, act).size());
    }

    private Object myPartner(Req r) {
        JsonObject a = st.user(l(r.user, "_affiliate"));
        JsonObject aff = a == null ? null : o("name", s(a, "name"), "user_img", s(a, "user_img"), "phone", s(a, "username"),
                "aff_no", String.format("%06d", l(a, "id")), "aff_time", s(r.user, "_aff_time"));
        LocalDate today = LocalDate.now(), y = today.minusDays(1), month = today.withDayOfMonth(1);
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject c : st.children(r.uid())) {
            List<JsonObject> ms = teamMachines(l(c, "id"));
            List<JsonObject> monthActs = filter(ms, m -> active(m) && within(s(m, "time"), month, today));
            subs.add(o("user_id", l(c, "id"), "user_img", s(c, "user_img"), "name", s(c, "name"), "phone", s(c, "username"),
                    "aff_time", s(c, "_aff_time"), "team_count", st.team(l(c, "id")).size(),
                    "active_yesterday", filter(ms, m -> active(m) && within(s(m, "time"), y, y)).size(),
                    "active_current_month", monthActs.size(), "transaction_amount_current_month", sum(monthActs, "transaction_amount"),
                    "agent_level", s(c, "agent_level")));
        }
        return o("affiliate", aff, "subordinates", subs);
    }

    private JsonElement merchant(JsonObject m) {
        JsonObject x = m.has("_merchant") ? m.getAsJsonObject("_merchant") : new JsonObject();
        return o("user_img", s(x, "user_img"), "user_name", s(m, "user_name"), "time", s(m, "time"), "phone", s(x, "phone"),
                "equipment_number", s(m, "equipment_number"), "card_no", s(x, "card_no"), "transaction_amount", d(m, "transaction_amount"));
    }

    // ---- equipment ----

    private static JsonElement equipment(JsonObject m) {
        JsonObject x = m.deepCopy();
        x.addProperty("posmachine_id", l(m, "id"));
        return x;
    }

    /** Serial numbers compare by length, then as text, so P100 comes after P99. */
    private static int snCompare(String a, String b) {
        return a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
    }

    private Object bySn(Req r) throws Fail {
        int act = r.num("is_active", -1);
        String a = r.opt("possn_start"), b = r.opt("possn_end");
        if (!a.isEmpty() && !b.isEmpty() && snCompare(a, b) > 0) throw new Fail(400, "起始编号不能大于结束编号");
        return StubServer.page(filter(st.machinesOf(r.uid()), m -> (act < 0 || l(m, "is_active") == act)
                && (a.isEmpty() || snCompare(s(m, "equipment_number"), a) >= 0)
                && (b.isEmpty() || snCompare(s(m, "equipment_number"), b) <= 0)), r, Business::equipment);
    }

    /** posmachine_ids arrives as List.toString() text, e.g. "[12, 34]"; only direct partners receive. */
    private Object distribute(Req r) throws Fail {
        JsonObject p = st.user(r.lng("bind_userid"));
        if (p == null || l(p, "_affiliate") != r.uid()) throw new Fail(400, "只能下拨给直属伙伴");
        String raw = r.need("posmachine_ids").replaceAll("[\\[\\]\\s]", "");
        List<JsonObject> ms = new ArrayList<>();
        for (String id : raw.split(",")) {
            if (id.isEmpty()) continue;
            JsonObject m;
            try {
                m = Store.byId(st.machines, Long.parseLong(id));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误: posmachine_ids");
            }
            if (m == null || l(m, "_owner") != r.uid()) throw new Fail(400, "机具不属于你: " + id);
            if (!ms.contains(m)) ms.add(m);
        }
        if (ms.isEmpty()) throw new Fail(400, "请选择机具");
        JsonArray ids = new JsonArray();
        List<String> sns = new ArrayList<>();
        for (JsonObject m : ms) {
            m.addProperty("_owner", l(p, "id"));
            ids.add(l(m, "id"));
            sns.add(s(m, "equipment_number"));
        }
        st.dlogs.add(o("id", Store.nextId(st.dlogs), "device_sns", String.join(",", sns), "quantity", ms.size(),
                "is_return", 0, "updated_at", Store.now(), "_from", r.uid(), "_to", l(p, "id"), "_machines", ids));
        r.msg = "已下拨" + ms.size() + "台";
        return null;
    }

    private Object distributeLog(Req r) throws Fail {
        int ret = r.num("is_return", 0);
        return StubServer.page(desc(filter(st.dlogs, x -> l(x, "_from") == r.uid() && l(x, "is_return") == ret), "id"), r, x -> {
            JsonObject out = x.deepCopy();
            out.add("user", st.userInfo(st.user(l(x, "_to"))));
            return out;
        });
    }

    private Object undo(Req r) throws Fail {
        JsonObject x = Store.byId(st.dlogs, r.lng("distribute_id"));
        if (x == null || l(x, "_from") != r.uid()) throw new Fail(404, "下拨记录不存在");
        if (l(x, "is_return") == 1) throw new Fail(400, "该记录已回拨");
        List<JsonObject> ms = new ArrayList<>();
        for (JsonElement id : x.getAsJsonArray("_machines")) {
            JsonObject m = Store.byId(st.machines, id.getAsLong());
            if (m == null || l(m, "_owner") != l(x, "_to")) throw new Fail(400, "部分机具已不在该伙伴名下，无法回拨");
            ms.add(m);
        }
        for (JsonObject m : ms) m.addProperty("_owner", r.uid());
        x.addProperty("is_return", 1);
        x.addProperty("updated_at", Store.now());
        r.msg = "已回拨" + ms.size() + "台";
        return null;
    }

    // ---- withdrawal ----

    /** tax is a percentage of the amount, charge a fixed fee per withdrawal, limit the least amount. */
    private Object withdraw(Req r) throws Fail {
        JsonObject card = Store.byId(st.cards, r.lng("bankcard_id"));
        if (card == null || l(card, "_user") != r.uid()) throw new Fail(404, "银行卡不存在");
        BigDecimal money = r.dec("money").setScale(2, RoundingMode.HALF_UP), bal = d(r.user, "withdrawable_amount");
        if (money.signum() <= 0) throw new Fail(400, "提现金额必须大于0");
        if (money.compareTo(d(st.fee, "limit")) < 0) throw new Fail(400, "最低提现金额为" + d(st.fee, "limit") + "元");
        if (money.compareTo(bal) > 0) throw new Fail(400, "可提现余额不足");
        BigDecimal tax = money.multiply(d(st.fee, "tax")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal charge = d(st.fee, "charge");
        if (money.compareTo(tax.add(charge)) <= 0) throw new Fail(400, "提现金额不足以支付税费和手续费");
        r.user.addProperty("withdrawable_amount", bal.subtract(money));
        JsonObject w = o("id", Store.nextId(st.withdrawals), "money", money, "tax", tax, "charge", charge, "status", 0,
                "created_at", Store.now(), "_user", r.uid(), "_bankcard", l(card, "id"));
        st.withdrawals.add(w);
        r.msg = "提现申请已提交";
        return w;
    }
}
