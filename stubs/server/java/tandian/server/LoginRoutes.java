// Stand-in for the app's backend server (not available): the login package's endpoints (LoginService, user info).
package tandian.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static tandian.server.Db.row;

/**
 * SMS code per phone (the last one sent is the one that logs in), login that creates the user on
 * first login and hands out a token, the signed-in user's info and its changes.
 */
public class LoginRoutes implements Routes {
    private final Random random = new Random();

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        s.on("GET", "/common/qdwy-other/code/v1", req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return Resp.fail("5000", "请输入正确的手机号");
            // The code is only kept in db.smsCodes and is never sent to the phone, unlike a real
            // SMS-code endpoint, so the login route accepts exactly the six-digit code stored
            // here, and it drops that code after one successful login.
            db.smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return Resp.ok();
        });
        s.on("POST", "/exp-shop/user/web/login/v3", req -> {
            String phone = req.param("account");
            String code = req.param("code");
            if (phone == null || code == null || !code.equals(db.smsCodes.get(phone))) return Resp.fail("5001", "验证码错误");
            db.smsCodes.remove(phone);
            Map<String, Object> u = db.find("users", "phone", phone);
            if (u == null) {
                u = db.insert("users", row("phone", phone, "nickName", "用户" + phone.substring(7), "headUrl", "", "sex", 0,
                        "age", 0, "area", "", "introduce", "", "introduceEmo", "", "status", 1,
                        "interestClassificationIds", "", "classify", null, "createTime", String.valueOf(System.currentTimeMillis())));
                u.put("userId", u.get("id"));
                u.put("exploreShopNo", "TD" + u.get("id"));
            }
            u.put("deciveNo", req.param("deviceNo"));
            u.put("deviceToken", req.param("deviceToken"));
            return Resp.ok(row("token", db.issueToken(String.valueOf(u.get("id")))));
        });
        s.on("GET", "/exp-shop/user/web/query/user-info/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u != null) u.put("age", CommonRoutes.age(u));
            return u == null ? Resp.fail("401", "请先登录") : Resp.ok(u);
        });
        s.on("PUT", "/exp-shop/user/web/modify/user-info/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("401", "请先登录");
            JsonObject body = req.json();
            if (body == null) return Resp.fail("400", "参数错误");
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getValue().isJsonNull() || "id".equals(e.getKey()) || "phone".equals(e.getKey())) continue;
                u.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : s.gson().fromJson(e.getValue(), Object.class));
            }
            if (body.has("introduce")) u.put("introduceEmo", u.get("introduce")); // the app shows introduceEmo
            if (body.has("interestClassificationIds")) {
                List<Map<String, Object>> picks = new ArrayList<>();
                for (String id : u.get("interestClassificationIds").toString().split(",")) {
                    Map<String, Object> c = db.find("classify", "id", id.trim());
                    if (c != null) picks.add(c);
                }
                u.put("classify", picks.isEmpty() ? null : picks);  // no interests: no list, as the app stores it
            }
            return Resp.ok();
        });
    }
}
