// Stand-in for the e-sign vendor's server: POST /anonymity/downCypher checks the app id and package against
// the seed's registry and answers a signed redirect_url; GET /h5/esign checks that signature and serves the
// H5 page, which calls the app's JS bridge (window.prisator) and shows each reply.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static stubserver.Store.o;
import static stubserver.Store.s;

final class Esign {

    private static final long LINK_TTL_MILLIS = 30 * 60 * 1000L;
    private static final String[] COMMANDS = {"getAuthInfo", "getLocation", "scanQRCode", "checkPermisssion"};

    private final StubServer srv;
    private final Store st;

    Esign(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.route("POST", "/anonymity/downCypher", false, true, this::downCypher);
        srv.route("GET", "/h5/esign", false, true, this::page);
    }

    private String sig(String appId, String pkg, String ts) {
        return st.hmacHex(appId + "|" + pkg + "|" + ts);
    }

    private Object downCypher(Req r) {
        if (r.json == null) return o("ret_code", "03", "ret_msg", "请求格式错误");
        String appId = s(r.json, "app_id"), pkg = s(r.json, "app_package_name");
        if (appId.isEmpty() || !st.esignApps.has(appId)) return o("ret_code", "01", "ret_msg", "appId不存在");
        if (!s(st.esignApps, appId).equals(pkg)) return o("ret_code", "02", "ret_msg", "包名不匹配");
        String ts = String.valueOf(System.currentTimeMillis());
        String url = srv.url() + "/h5/esign?app_id=" + enc(appId) + "&pkg=" + enc(pkg) + "&ts=" + ts + "&sig=" + sig(appId, pkg, ts);
        JsonObject out = o("ret_code", "00", "ret_msg", "成功", "redirect_url", url);
        out.addProperty("sdk_version", s(r.json, "sdk_version"));
        return out;
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private Object page(Req r) {
        String appId = r.opt("app_id"), pkg = r.opt("pkg"), ts = r.opt("ts");
        boolean ok = ts.matches("\\d{1,15}") && System.currentTimeMillis() - Long.parseLong(ts) < LINK_TTL_MILLIS
                && MessageDigest.isEqual(sig(appId, pkg, ts).getBytes(StandardCharsets.UTF_8), r.opt("sig").getBytes(StandardCharsets.UTF_8));
        if (!ok) return StubServer.text(403, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>403</title></head><body><h3>链接无效或已过期</h3></body></html>");
        StringBuilder sections = new StringBuilder();
        for (String c : COMMANDS) sections.append("<h4>").append(c).append("</h4><pre id=\"result-").append(c).append("\">等待中…</pre>\n");
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>电子签约</title>\n"
                + "<style>body{font-family:sans-serif;margin:16px}pre{background:#f4f4f4;padding:8px;white-space:pre-wrap;word-break:break-all}</style>\n"
                + "</head><body>\n<h3>电子签约</h3>\n<p>应用：" + esc(appId) + "（" + esc(pkg) + "）</p>\n"
                + "<p id=\"status\">等待 prisator 桥接…</p>\n" + sections
                + "<script>\n"
                + "var cmds = [['getAuthInfo', '{}'], ['getLocation', '{}'], ['scanQRCode', '{}'], ['checkPermisssion', JSON.stringify({type: 'record'})]];\n"
                + "function show(m, d) { document.getElementById('result-' + m).textContent = typeof d === 'string' ? d : JSON.stringify(d); }\n"
                + "function run() {\n"
                + "  document.getElementById('status').textContent = '桥接已就绪';\n"
                + "  cmds.forEach(function (c) { prisator.call(c[0], c[1], function (dataObj) { show(c[0], dataObj); }); });\n"
                + "}\n"
                + "(function wait() { if (window.prisator && typeof window.prisator.call === 'function') run(); else setTimeout(wait, 100); })();\n"
                + "</script>\n</body></html>\n";
        return StubServer.text(200, "text/html; charset=utf-8", html);
    }
}
