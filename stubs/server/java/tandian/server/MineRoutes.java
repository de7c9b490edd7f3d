// Stand-in for the app's backend server (not available): the mine package's endpoints (MineService).
package tandian.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static tandian.server.CommonRoutes.focus;
import static tandian.server.CommonRoutes.now;
import static tandian.server.CommonRoutes.reversed;
import static tandian.server.CommonRoutes.str;
import static tandian.server.CommonRoutes.uid;
import static tandian.server.Db.row;
import static tandian.server.Db.same;

/**
 * Phone change (the old number verified by its SMS code, then the new one bound with its own code),
 * log-out and account cancel, the version check, real-name authentication, the account's state,
 * enterprise certification (companies found by name, applications listed with their state) and the
 * follow / fan lists. Users log in through LoginRoutes; the SMS codes are the ones it hands out.
 */
public class MineRoutes implements Routes {

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        // companies the app can only search for, not create
        if (db.table("companies").isEmpty()) {
            for (String name : new String[]{"杭州探店科技有限公司", "杭州西湖餐饮管理有限公司", "上海美食文化传播有限公司"}) {
                db.insert("companies", row("companyName", name));
            }
        }
        s.on("GET", "/exp-shop/user/web/modify/phone/Verification", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("401", "请先登录");
            String phone = req.param("account");
            if (!same(u.get("phone"), phone) || !useCode(db, phone, req.param("code"))) return Resp.fail("5001", "验证码错误");
            u.put("phoneVerified", true);
            return Resp.ok();
        });
        s.on("POST", "/exp-shop/user/web/modify/phone/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("401", "请先登录");
            if (!Boolean.TRUE.equals(u.get("phoneVerified"))) return Resp.fail("5002", "请先验证原手机号");
            String phone = req.param("phone");
            if (db.find("users", "phone", phone) != null) return Resp.fail("5003", "该手机号已被绑定");
            if (!useCode(db, phone, req.param("smsCode"))) return Resp.fail("5001", "验证码错误");
            u.put("phone", phone);
            u.remove("phoneVerified");
            return Resp.ok();
        });
        s.on("POST", "/exp-shop/user/web/logout/v1", req -> {
            db.tokens.remove(req.header("token"));
            return Resp.ok();
        });
        s.on("GET", "/exp-shop/user/web/user/examine", req -> {
            Map<String, Object> u = db.user(req);
            return u == null ? Resp.fail("401", "请先登录") : Resp.ok(accountStatus(db, u));
        });
        s.on("POST", "/exp-shop/user/web/user/cancellation", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("401", "请先登录");
            if (hasShop(db, u)) return Resp.fail("5004", "账号下还有店铺，无法注销");
            String id = str(u.get("id"));
            db.remove("users", "id", id);
            db.tokens.values().removeIf(v -> same(v, id));
            db.table("follows").removeIf(f -> same(f.get("userId"), id) || same(f.get("followUserId"), id));
            return Resp.ok();
        });
        s.on("GET", "/common/qdwy-other/version/v1", req -> {
            Map<String, Object> v = db.find("versions", "productType", "0");
            return v == null ? Resp.fail("404", "no version") : Resp.ok(v);
        });
        s.on("POST", "/exp-shop/user/web/user/authentication/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("401", "请先登录");
            String name = req.param("name", ""), number = req.param("number", "");
            if (name.trim().isEmpty()) return Resp.fail("5005", "请输入真实姓名");
            if (!number.matches("\\d{17}[\\dXx]")) return Resp.fail("5006", "身份证号格式错误");
            u.put("realName", name.trim());
            u.put("idNumber", number);
            return Resp.ok();
        });

        // ---- enterprise certification ----
        s.on("GET", "/exp-shop/body/expShopEnterprise/fuzzyList/v1", req -> {
            String key = req.param("companyName", "").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.table("companies")) {
                if (str(c.get("companyName")).contains(key)) out.add(c);
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("POST", "/exp-shop/body/expShopAuthentication/authenticationInset/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("401", "请先登录");
            Map<String, Object> c = db.find("companies", "id", req.param("enterproseId"));
            if (c == null) return Resp.fail("404", "公司不存在");
            db.insert("certifications", row("userId", u.get("id"), "enterproseId", c.get("id"), "companyName", c.get("companyName"),
                    "createTime", now(), "status", 0));
            return Resp.ok();
        });
        s.on("GET", "/exp-shop/body/expShopAuthentication/authenticationList/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("401", "请先登录");
            return Resp.page(reversed(db.where("certifications", "userId", u.get("id"))), req.param("page"), req.param("pageSize"));
        });

        // ---- follows (type 0) and fans (type 1) of reUserId, seen by userId ----
        s.on("GET", "/exp-shop/body/follow/listByPage/v1", req -> {
            String of = req.param("reUserId", uid(db, req));
            boolean fans = "1".equals(req.param("type"));
            String viewer = req.param("userId", uid(db, req));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : reversed(db.where("follows", fans ? "followUserId" : "userId", of))) {
                Map<String, Object> u = db.find("users", "id", f.get(fans ? "userId" : "followUserId"));
                if (u == null) continue;
                Map<String, Object> r = focus(db, u, viewer);
                r.put("createTime", f.get("createTime"));
                out.add(r);
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
    }

    /** The SMS code last sent to the phone is good once. */
    private static boolean useCode(Db db, String phone, String code) {
        if (phone == null || code == null || !code.equals(db.smsCodes.get(phone))) return false;
        db.smsCodes.remove(phone);
        return true;
    }

    /** AccountStatusEntity: 0 = nothing in the way; propertyStatus 1 = the user still has a shop. */
    private static Map<String, Object> accountStatus(Db db, Map<String, Object> u) {
        return row("securityStatus", 0, "propertyStatus", hasShop(db, u) ? 1 : 0, "reportStatus", 0);
    }

    private static boolean hasShop(Db db, Map<String, Object> u) {
        return db.find("shops", "mallUserId", u.get("id")) != null;
    }
}
