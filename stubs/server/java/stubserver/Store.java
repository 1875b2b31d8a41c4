// Stand-in for the app's REST server: its in-memory state, seeded from seed.json on the class path, and the
// JSON helpers the handlers share. Keys starting with "_" are private and never leave the server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern RELATIVE = Pattern.compile("now(?:-(\\d+)([dhm]))?");

    final List<JsonObject> users, addresses, cards, products, courses, categories, banners, notices, finance,
            orders, machines, dlogs, bonus, withdrawals, bonusTypes;
    final JsonObject policies, version, fee, esignApps, pay;
    final JsonArray templates;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, StubServer.Part> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final byte[] secret = new byte[32];
    long smsTtlMillis = 300_000;
    private final Map<String, String[]> sms = new HashMap<>();   // phone -> {code, purpose, expiry millis}

    Store() {
        random.nextBytes(secret);
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
            seed = resolve(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        users = list(seed, "users");
        addresses = list(seed, "addresses");
        cards = list(seed, "bankcards");
        products = list(seed, "products");
        courses = list(seed, "courses");
        categories = list(seed, "course_categories");
        banners = list(seed, "banners");
        notices = list(seed, "notices");
        finance = list(seed, "finance_links");
        orders = list(seed, "orders");
        machines = list(seed, "posmachines");
        dlogs = list(seed, "distribute_log");
        bonus = list(seed, "bonus_log");
        withdrawals = list(seed, "withdrawals");
        bonusTypes = list(seed, "bonus_types");
        policies = seed.getAsJsonObject("policies");
        version = seed.getAsJsonObject("app_version");
        fee = seed.getAsJsonObject("withdrawal_fee");
        esignApps = seed.getAsJsonObject("esign_apps");
        pay = seed.getAsJsonObject("payment");
        templates = seed.getAsJsonArray("share_templates");
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Seed times are written "now", "now-3d", "now-5h" or "now-30m" and become ISO text at load. */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                Duration back = m.group(1) == null ? Duration.ZERO : Duration.of(Long.parseLong(m.group(1)),
                        m.group(2).equals("d") ? java.time.temporal.ChronoUnit.DAYS
                                : m.group(2).equals("h") ? java.time.temporal.ChronoUnit.HOURS : java.time.temporal.ChronoUnit.MINUTES);
                return new JsonPrimitive(ISO.format(Instant.now().minus(back)));
            }
        }
        return e;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.tree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static BigDecimal d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static BigDecimal sum(Collection<JsonObject> list, String k) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject o : list) t = t.add(d(o, k));
        return t;
    }

    static <T> List<T> filter(Collection<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    static JsonObject byId(List<JsonObject> list, long id) {
        for (JsonObject o : list) if (l(o, "id") == id) return o;
        return null;
    }

    static long nextId(List<JsonObject> list) {
        long max = 0;
        for (JsonObject o : list) max = Math.max(max, l(o, "id"));
        return max + 1;
    }

    /** A copy for the wire: private "_" keys dropped, "/files/..." paths (also in HTML src) made absolute. */
    static JsonElement pub(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), pub(en.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(pub(x, base));
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (!p.isString()) return p;
        String s = p.getAsString();
        if (s.startsWith("/files/")) s = base + s;
        return new JsonPrimitive(s.replace("src=\"/files/", "src=\"" + base + "/files/"));
    }

    // ---- time ----

    static String now() {
        return ISO.format(Instant.now());
    }

    /** The local calendar day of an ISO time text, or null. */
    static LocalDate day(String iso) {
        try {
            return Instant.from(ISO.parse(iso)).atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean within(String iso, LocalDate from, LocalDate to) {
        LocalDate d = day(iso);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** A request date (yyyy-MM-dd); empty gives null. */
    static LocalDate date(StubServer.Req r, String k) throws StubServer.Fail {
        String v = r.opt(k);
        if (v.isEmpty()) return null;
        try {
            return LocalDate.parse(v);
        } catch (RuntimeException e) {
            throw new StubServer.Fail(400, "日期格式错误: " + k);
        }
    }

    // ---- users and team ----

    JsonObject user(long id) {
        return byId(users, id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users) if (s(u, "username").equals(phone)) return u;
        return null;
    }

    List<JsonObject> children(long uid) {
        return filter(users, u -> l(u, "_affiliate") == uid);
    }

    /** Everyone below this user, at any depth. */
    List<JsonObject> team(long uid) {
        List<JsonObject> out = new ArrayList<>(children(uid));
        for (int i = 0; i < out.size(); i++) out.addAll(children(l(out.get(i), "id")));
        return out;
    }

    List<JsonObject> machinesOf(long uid) {
        return filter(machines, m -> l(m, "_owner") == uid);
    }

    List<JsonObject> mine(List<JsonObject> list, long uid) {
        return filter(list, o -> l(o, "_user") == uid);
    }

    /** UserInfo as the app reads it, with the sums computed from machines, team and withdrawals. */
    JsonObject userInfo(JsonObject u) {
        long id = l(u, "id");
        JsonObject info = u.deepCopy();
        List<JsonObject> sub = new ArrayList<>();
        for (JsonObject t : team(id)) sub.addAll(machinesOf(l(t, "id")));
        List<JsonObject> w = mine(withdrawals, id);
        info.addProperty("transaction_amount", sum(machinesOf(id), "transaction_amount"));
        info.addProperty("subordinate_buy_posmachine_count", sub.size());
        info.addProperty("subordinate_transaction_amount", sum(sub, "transaction_amount"));
        info.addProperty("withdrawing_amount", sum(filter(w, x -> l(x, "status") == 0), "money"));
        info.addProperty("withdrawed_amount", sum(filter(w, x -> l(x, "status") == 1), "money"));
        return info;
    }

    String newToken(long uid) {
        String t = hex(bytes(24));
        tokens.put(t, uid);
        return t;
    }

    // ---- SMS codes ----

    String sendCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[]{code, purpose, String.valueOf(System.currentTimeMillis() + smsTtlMillis)});
        System.out.println("[stubserver] SMS code for " + phone + " (" + purpose + "): " + code);
        return code;
    }

    void checkCode(String phone, String purpose, String code) throws StubServer.Fail {
        String[] c = sms.get(phone);
        if (c == null || !c[1].equals(purpose)) throw new StubServer.Fail(400, "请先获取验证码");
        if (System.currentTimeMillis() > Long.parseLong(c[2])) throw new StubServer.Fail(400, "验证码已过期");
        if (!c[0].equals(code)) throw new StubServer.Fail(400, "验证码错误");
        sms.remove(phone);
    }

    String lastCode(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[0];
    }

    // ---- orders ----

    boolean markPaid(long orderId, String channel) {
        JsonObject o = byId(orders, orderId);
        if (o == null || !s(o, "status").equals("unpaid")) return false;
        o.addProperty("status", "paid");
        o.addProperty("channel", channel);
        o.addProperty("pay_time", now());
        o.addProperty("third_order_sn", hmacHex(s(o, "order_sn") + "|" + channel).substring(0, 28));
        return true;
    }

    // ---- crypto ----

    byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    String hmacHex(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
