// Stand-in for the app's REST server: accounts (SMS codes, register, login, passwords, user info, uploads,
// licence, referrer, share posters), addresses and bank cards.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.s;

final class Accounts {

    private final StubServer srv;
    private final Store st;
    private int uploads;

    Accounts(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.open("/api/user/login", this::login);
        srv.open("/api/user/register-sendcode", r -> sendCode(r, "register"));
        srv.open("/api/user/forget-password-sendcode", r -> sendCode(r, "forget"));
        srv.post("/api/user/update-password-send-code", r -> sendCode(r, "update"));
        srv.open("/api/user/register", this::registerUser);
        srv.open("/api/user/reset-password", r -> setPassword(r, "forget"));
        srv.post("/api/user/update-password", r -> setPassword(r, "update"));
        srv.post("/api/user/get-info", r -> withToken(st.userInfo(r.user), r.token));
        srv.post("/api/user/update-image", r -> upload(r, "user_img", "头像已更新"));
        srv.post("/api/user/update-idcard-image", r -> upload(r, "_idcard_image", "身份证照片已上传"));
        srv.post("/api/user/check-idcard-image", r -> s(r.user, "_idcard_image").isEmpty() ? "NO" : s(r.user, "_idcard_image"));
        srv.post("/api/user/get-licence", r -> "/files/licence-" + r.uid() + "_" + (s(r.user, "agent_level").compareTo("V3") >= 0 ? "C62828" : "1565C0") + ".png");
        srv.post("/api/user/my-references", this::referrer);
        srv.post("/api/user/get-usershareimage-template", r -> st.templates);
        srv.post("/api/user/list-address", r -> sortDefault(st.mine(st.addresses, r.uid())));
        srv.post("/api/user/add-address", r -> saveAddress(r, null));
        srv.post("/api/user/edit-address", r -> saveAddress(r, own(st.addresses, r, "address_id", "地址不存在")));
        srv.post("/api/user/set-default-address", r -> makeDefault(st.addresses, own(st.addresses, r, "address_id", "地址不存在"), r));
        srv.post("/api/user/unbind-address", r -> drop(st.addresses, own(st.addresses, r, "address_id", "地址不存在"), r));
        srv.post("/api/user/load-default-address", r -> defaultOf(st.addresses, r, "暂无默认地址"));
        srv.post("/api/user/list-bankcard", r -> sortDefault(st.mine(st.cards, r.uid())));
        srv.post("/api/user/bind-bankcard", r -> saveCard(r, null));
        srv.post("/api/user/edit-bankcard", r -> saveCard(r, own(st.cards, r, "bankcard_id", "银行卡不存在")));
        srv.post("/api/user/unbind-bankcard", r -> drop(st.cards, own(st.cards, r, "bankcard_id", "银行卡不存在"), r));
        srv.post("/api/user/load-default-bankcard", r -> defaultOf(st.cards, r, "暂无默认银行卡"));
    }

    private static JsonObject withToken(JsonObject info, String token) {
        info.addProperty("jwt_token", token);
        return info;
    }

    private static String phone(Req r, String key) throws Fail {
        String p = r.need(key);
        if (!p.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        return p;
    }

    private Object login(Req r) throws Fail {
        JsonObject u = st.userByPhone(r.need("username"));
        if (u == null) throw new Fail(400, "账号不存在");
        if (!s(u, "_password").equals(r.need("password"))) throw new Fail(400, "密码错误");
        r.msg = "登录成功";
        return withToken(st.userInfo(u), st.newToken(l(u, "id")));
    }

    private Object sendCode(Req r, String purpose) throws Fail {
        String p = phone(r, "account");
        boolean known = st.userByPhone(p) != null;
        if (purpose.equals("register") && known) throw new Fail(400, "该手机号已注册");
        if (purpose.equals("forget") && !known) throw new Fail(400, "账号不存在");
        if (purpose.equals("update") && !p.equals(s(r.user, "username"))) throw new Fail(400, "手机号与当前账号不符");
        st.sendCode(p, purpose);
        r.msg = "验证码已发送";
        return null;
    }

    private Object registerUser(Req r) throws Fail {
        String p = phone(r, "username");
        String code = r.need("code"), pwd = r.need("password"), name = r.need("name"), idcard = r.need("idcard");
        if (st.userByPhone(p) != null) throw new Fail(400, "该手机号已注册");
        if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
        long aff = 0;
        if (!r.opt("aff_userid").isEmpty()) {
            try {
                aff = Long.parseLong(r.opt("aff_userid"));
            } catch (NumberFormatException e) {
                aff = -1;
            }
            if (st.user(aff) == null) throw new Fail(400, "邀请码不存在");
        }
        st.checkCode(p, "register", code);
        long id = Store.nextId(st.users);
        JsonObject u = o("id", id, "uuid", UUID.randomUUID().toString(), "name", name, "username", p, "agent_level", "V1",
                "created_at", Store.now(), "updated_at", Store.now(), "idcard", idcard, "is_apple", "",
                "user_img", "/files/avatar-" + id + "_9E9E9E.png", "withdrawable_amount", 0, "prisator_deposit", 0,
                "_password", pwd, "_affiliate", aff, "_aff_time", Store.now());
        st.users.add(u);
        r.msg = "注册成功";
        String token = st.newToken(id);
        return o("jwt_token", token, "user_info", withToken(st.userInfo(u), token));
    }

    private Object setPassword(Req r, String purpose) throws Fail {
        String p = phone(r, "account");
        String p1 = r.need("password1"), p2 = r.need("password2"), code = r.need("code");
        JsonObject u = purpose.equals("update") ? r.user : st.userByPhone(p);
        if (u == null) throw new Fail(400, "账号不存在");
        if (!p.equals(s(u, "username"))) throw new Fail(400, "手机号与当前账号不符");
        if (!p1.equals(p2)) throw new Fail(400, "两次输入的密码不一致");
        if (p1.length() < 6) throw new Fail(400, "密码至少6位");
        st.checkCode(p, purpose, code);
        u.addProperty("_password", p1);
        u.addProperty("updated_at", Store.now());
        r.msg = "密码已修改";
        return null;
    }

    private Object upload(Req r, String field, String msg) throws Fail {
        Part part = r.parts.get("image");
        if (part == null || part.bytes.length == 0) throw new Fail(400, "缺少文件: image");
        String ext = part.filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? part.filename.substring(part.filename.lastIndexOf('.')) : ".png";
        String name = "upload-" + r.uid() + "-" + (++uploads) + ext.toLowerCase();
        String type = ext.equalsIgnoreCase(".png") ? "image/png" : ext.equalsIgnoreCase(".gif") ? "image/gif"
                : ext.equalsIgnoreCase(".webp") ? "image/webp" : "image/jpeg";
        st.files.put(name, new Part(part.filename, type, part.bytes));
        r.user.addProperty(field, "/files/" + name);
        r.msg = msg;
        return "/files/" + name;
    }

    private Object referrer(Req r) throws Fail {
        JsonObject a = st.user(l(r.user, "_affiliate"));
        if (a == null) throw new Fail(404, "暂无推荐人");
        return st.userInfo(a);
    }

    // ---- addresses and bank cards: both are the user's rows with a "default" flag (0/1) ----

    private JsonObject own(List<JsonObject> list, Req r, String key, String missing) throws Fail {
        JsonObject o = Store.byId(list, r.lng(key));
        if (o == null || l(o, "_user") != r.uid()) throw new Fail(404, missing);
        return o;
    }

    private static List<JsonObject> sortDefault(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(Store.filter(list, o -> l(o, "default") == 1));
        out.addAll(Store.filter(list, o -> l(o, "default") != 1));
        return out;
    }

    private Object makeDefault(List<JsonObject> list, JsonObject row, Req r) {
        for (JsonObject o : st.mine(list, r.uid())) o.addProperty("default", o == row ? 1 : 0);
        r.msg = "已设为默认";
        return null;
    }

    /** Deletes the row; when it was the default, the user's first remaining row becomes the default. */
    private Object drop(List<JsonObject> list, JsonObject row, Req r) {
        list.remove(row);
        List<JsonObject> rest = st.mine(list, r.uid());
        if (l(row, "default") == 1 && !rest.isEmpty()) rest.get(0).addProperty("default", 1);
        r.msg = "已删除";
        return null;
    }

    private Object defaultOf(List<JsonObject> list, Req r, String missing) throws Fail {
        for (JsonObject o : st.mine(list, r.uid())) if (l(o, "default") == 1) return o;
        throw new Fail(404, missing);
    }

    /** Saves the row; the first row of a user, or one sent with default=1, becomes the default. */
    private JsonObject save(List<JsonObject> list, JsonObject row, Req r, String... keys) throws Fail {
        boolean first = st.mine(list, r.uid()).isEmpty();
        if (row == null) {
            row = o("id", Store.nextId(list), "_user", r.uid(), "default", 0);
            list.add(row);
        }
        for (String k : keys) row.addProperty(k, r.opt(k));
        if (r.num("default", 0) == 1 || first) makeDefault(list, row, r);
        else row.addProperty("default", 0);
        r.msg = "保存成功";
        return row;
    }

    private Object saveAddress(Req r, JsonObject row) throws Fail {
        for (String k : new String[]{"name", "province", "city", "address"}) r.need(k);
        phone(r, "phone");
        return save(st.addresses, row, r, "name", "phone", "province", "city", "area", "street", "postalcode", "address");
    }

    private Object saveCard(Req r, JsonObject row) throws Fail {
        r.need("name");
        r.need("bank_of_deposit");
        String num = r.need("card_num").replace(" ", "");
        if (!num.matches("\\d{12,19}")) throw new Fail(400, "银行卡号格式错误");
        for (JsonObject c : st.mine(st.cards, r.uid()))
            if (c != row && s(c, "card_num").equals(num)) throw new Fail(400, "该银行卡已绑定");
        r.form.put("card_num", num);
        return save(st.cards, row, r, "name", "card_num", "bank_of_deposit");
    }
}
