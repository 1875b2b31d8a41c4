// Stand-in for the app's REST server (and the e-sign vendor's two URLs): HTTP plumbing, request parsing,
// routing, login check, image files, and the few hooks that tests in the same JVM use.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A broken rule: becomes {"statusCode":code,"msg":message}. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is (HTML page, image, vendor JSON). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Part {
        final String filename, type;
        final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Req {
        String method, path, token, msg = "success";
        final Map<String, String> form = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        JsonObject json, user;

        String opt(String k) {
            String v = form.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k) throws Fail {
            String v = opt(k);
            if (v.isEmpty()) throw new Fail(400, "缺少参数: " + k);
            return v;
        }

        long lng(String k) throws Fail {
            try {
                return Long.parseLong(need(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误: " + k);
            }
        }

        int num(String k, int def) throws Fail {
            if (opt(k).isEmpty()) return def;
            try {
                return Integer.parseInt(opt(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误: " + k);
            }
        }

        BigDecimal dec(String k) throws Fail {
            try {
                return new BigDecimal(need(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误: " + k);
            }
        }

        long uid() {
            return Store.l(user, "id");
        }
    }

    private static final class Route {
        final String method;
        final boolean login, raw;
        final Handler h;

        Route(String method, boolean login, boolean raw, Handler h) {
            this.method = method;
            this.login = login;
            this.raw = raw;
            this.h = h;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern SOLID_PNG = Pattern.compile("[\\w.-]*_([0-9a-fA-F]{6})\\.png");

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> pngCache = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        route("GET", "/files/*", false, true, this::file);
        new Accounts(this).register();
        new Business(this).register();
        new Esign(this).register();
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.getInteger("port", 8080));
        System.out.println("[stubserver] listening on " + s.url());
        Thread.currentThread().join();
    }

    // ---- hooks for tests in the same JVM ----

    /** The last SMS code made for this phone (also printed to stdout), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    /** Seconds an SMS code stays valid (300 by default; 0 makes every new code expired). */
    public void setSmsTtlSeconds(int seconds) {
        synchronized (store) {
            store.smsTtlMillis = seconds * 1000L;
        }
    }

    /** The withdrawable balance of the user with this phone, or null if no such user. */
    public BigDecimal balance(String phone) {
        synchronized (store) {
            JsonObject u = store.userByPhone(phone);
            return u == null ? null : Store.d(u, "withdrawable_amount");
        }
    }

    /** Changes the version served by /check-app-version. */
    public void setAppVersion(int code, String version) {
        synchronized (store) {
            store.version.addProperty("code", code);
            store.version.addProperty("version", version);
        }
    }

    /** Marks an order paid, as the payment vendor's notice would (tests only). */
    public boolean payOrder(long orderId, String channel) {
        synchronized (store) {
            return store.markPaid(orderId, channel);
        }
    }

    // ---- routing ----

    void route(String method, String path, boolean login, boolean raw, Handler h) {
        routes.put(path, new Route(method, login, raw, h));
    }

    /** A POST path of the app that needs a login. */
    void post(String path, Handler h) {
        route("POST", path, true, false, h);
    }

    /** A POST path of the app that works without a login. */
    void open(String path, Handler h) {
        route("POST", path, false, false, h);
    }

    private Route find(String path) {
        Route rt = routes.get(path);
        if (rt != null) return rt;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))) return e.getValue();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route rt = find(path);
            if (rt == null || !(rt.method.equals("*") || rt.method.equals(ex.getRequestMethod()))) {
                sendJson(ex, 404, envelope(404, "接口不存在: " + ex.getRequestMethod() + " " + path, null));
                return;
            }
            Req r = parse(ex, path);
            synchronized (store) {
                try {
                    if (rt.login) auth(r);
                    Object out = rt.h.handle(r);
                    if (out instanceof Raw) {
                        Raw raw = (Raw) out;
                        send(ex, raw.status, raw.type, raw.body);
                    } else if (rt.raw) {
                        sendJson(ex, 200, tree(out));
                    } else {
                        sendJson(ex, 200, envelope(200, r.msg, Store.pub(tree(out), url())));
                    }
                } catch (Fail f) {
                    sendJson(ex, 200, envelope(f.code, f.getMessage(), null));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private void auth(Req r) throws Fail {
        String h = r.token;
        Long uid = h == null ? null : store.tokens.get(h);
        r.user = uid == null ? null : store.user(uid);
        if (r.user == null) throw new Fail(401, "登录已失效，请重新登录");
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.token = auth.substring(7).trim();
        byte[] body = ex.getRequestBody().readAllBytes();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, r.form);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        String lct = ct.toLowerCase();
        if (lct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.form);
        } else if (lct.startsWith("multipart/form-data")) {
            multipart(body, ct, r);
        } else if (lct.contains("json") && body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                r.json = e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException ignored) {
                r.json = null;
            }
        }
        return r;
    }

    private static void form(String s, Map<String, String> out) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String ct, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, blank, start);
            if (hdrEnd > 0 && hdrEnd < next) {
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                String name = attr(headers, "(?<![A-Za-z])name"), filename = attr(headers, "filename");
                Matcher tm = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                String type = tm.find() ? tm.group(1) : "application/octet-stream";
                if (name != null && filename == null) r.form.put(name, new String(content, StandardCharsets.UTF_8));
                else if (name != null) r.parts.put(name, new Part(filename, type, content));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- replies ----

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(tree(o));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** One page of a list by the app's offset (a row offset) and limit fields. */
    static JsonArray page(List<JsonObject> list, Req r, Function<JsonObject, JsonElement> f) throws Fail {
        int off = Math.max(0, r.num("offset", 0)), lim = Math.min(100, Math.max(1, r.num("limit", 10)));
        JsonArray a = new JsonArray();
        for (int i = off; i < list.size() && i < off + lim; i++) a.add(f.apply(list.get(i)));
        return a;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement e) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    static Raw text(int status, String type, String s) {
        return new Raw(status, type, s.getBytes(StandardCharsets.UTF_8));
    }

    /** GET /files/<name>: an uploaded file, or a small solid PNG whose colour is the name's _RRGGBB suffix. */
    private Object file(Req r) {
        String name = r.path.substring("/files/".length());
        Part up = store.files.get(name);
        if (up != null) return new Raw(200, up.type, up.bytes);
        Matcher m = SOLID_PNG.matcher(name);
        if (!m.matches()) return text(404, "text/plain; charset=utf-8", "not found: " + name);
        byte[] png = pngCache.computeIfAbsent(m.group(1).toUpperCase(), hex -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(Integer.parseInt(hex, 16)));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new Raw(200, "image/png", png);
    }
}
