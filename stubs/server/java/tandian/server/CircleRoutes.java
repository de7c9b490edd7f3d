// Stand-in for the app's backend server (not available): the endpoints of the circle package's CircleService
// (circle creation requests and their examination state, the circle tab's lists, a circle's members, the posts
// of a circle or an event), plus two circles of the seeded shop owners (circles are made by the platform's
// examination, which the app can't do).
package tandian.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static tandian.server.CommonRoutes.circle;
import static tandian.server.CommonRoutes.event;
import static tandian.server.CommonRoutes.follows;
import static tandian.server.CommonRoutes.now;
import static tandian.server.CommonRoutes.reversed;
import static tandian.server.CommonRoutes.str;
import static tandian.server.CommonRoutes.uid;
import static tandian.server.Db.row;
import static tandian.server.Db.same;

public class CircleRoutes implements Routes {

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        seed(db);
        String base = "/exp-shop/body/expShopCircle";

        // a request to create a circle: waits for the platform's examination (status 0)
        s.on("POST", base + "/addUpdateCircle/v1", req -> {
            String me = uid(db, req);
            if (me == null || me.isEmpty()) return Resp.fail("600001", "not signed in");
            for (String f : new String[]{"circleNameBackups1", "circleNameBackups2", "circleNameBackups3", "introduce", "headUrl", "interestClassificationId"}) {
                if (req.param(f, "").isEmpty()) return Resp.fail("400", "缺少" + f);
            }
            Map<String, Object> a = row("userId", me, "status", 0, "reason", "", "createTime", now());
            a.putAll(req.params());
            a.put("userId", me);
            db.insert("circleRequests", a);
            return Resp.ok();
        });
        // 0 waiting, 1 may apply, 2 refused (with the reason); an owner of a circle may not apply again
        s.on("GET", base + "/circleExamine/v1", req -> {
            String me = uid(db, req);
            if (db.find("circles", "userId", me) != null) return Resp.fail("600066", "你已是圈主，每人只能创建一个圈子");
            List<Map<String, Object>> mine = db.where("circleRequests", "userId", me);
            Map<String, Object> last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            int status = last == null ? 1 : Resp.toInt(str(last.get("status")), 0);
            return Resp.ok(row("type", status == 2 ? 2 : status == 0 ? 0 : 1, "reason", last == null ? "" : str(last.get("reason"))));
        });
        // the circle tab: 0 new circles, 1 circles with most members, 2 events with most posts
        s.on("GET", base + "/recommend/getNewCircleShopListPage/v1", req -> {
            String me = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            if ("2".equals(req.param("type"))) {
                for (Map<String, Object> e : db.table("events")) {
                    Map<String, Object> ev = event(db, e, me);
                    ev.put("playsCount", str(db.where("circleFollows", "circleId", e.get("circleId")).size()));
                    out.add(ev);
                }
                out.sort(byCount("videoShopCount"));
            } else {
                for (Map<String, Object> c : reversed(db.table("circles"))) out.add(circle(db, c, me));
                if ("1".equals(req.param("type"))) out.sort(byCount("discussCircleCount"));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        // members: the owner first, then who joined, newest first; correlation = the member follows the viewer,
        // correlations = the viewer follows the member
        s.on("GET", base + "/getCircleFriendPage/v1", req -> {
            Map<String, Object> c = db.find("circles", "id", req.param("circleId"));
            if (c == null) return Resp.fail("404", "圈子不存在");
            String me = req.param("userId", uid(db, req));
            List<Map<String, Object>> out = new ArrayList<>();
            member(db, out, str(c.get("userId")), "圈主", me);
            for (Map<String, Object> f : reversed(db.where("circleFollows", "circleId", c.get("id")))) {
                if (!same(f.get("userId"), c.get("userId"))) member(db, out, str(f.get("userId")), "", me);
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        // posts of a circle or of an event: 0 recommended (most liked), 1 newest, 2 best (liked ones, most liked first)
        s.on("GET", base + "/recommend/getCircleKeyShopListPage/v1", req -> {
            String me = req.param("userId", uid(db, req));
            String activityId = req.param("activityId", ""), circleId = req.param("circleId", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : reversed(db.table("videos"))) {
                if (activityId.isEmpty() ? !same(v.get("circleId"), circleId) : !same(v.get("activityId"), activityId)) continue;
                Map<String, Object> item = HomeRoutes.item(db, v, me);
                if (!"2".equals(req.param("type")) || !"0".equals(item.get("fabulous"))) out.add(item);
            }
            if (!"1".equals(req.param("type"))) out.sort(byCount("fabulous"));
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
    }

    private static void member(Db db, List<Map<String, Object>> out, String userId, String typeName, String viewer) {
        Map<String, Object> u = db.find("users", "id", userId);
        if (u == null) return;
        out.add(row("friendUserId", userId, "friendNickName", u.get("nickName"), "friendHeadUrl", u.get("headUrl"), "friendTypeName", typeName,
                "correlation", follows(db, userId, viewer), "correlations", follows(db, viewer, userId)));
    }

    private static Comparator<Map<String, Object>> byCount(String field) {
        return Comparator.comparingInt((Map<String, Object> m) -> Resp.toInt(str(m.get(field)), 0)).reversed();
    }

    /** A circle of each seeded shop owner, in the first two interest categories. */
    private static void seed(Db db) {
        String[][] circles = {{"13800000001", "杭州美食探店圈", "1", "分享杭州的好店和好菜"}, {"13800000002", "周末旅行打卡圈", "2", "周末去哪儿，一起打卡"}};
        for (String[] c : circles) {
            Map<String, Object> owner = db.find("users", "phone", c[0]);
            if (owner == null) continue;
            db.insert("circles", row("circleName", c[1], "userId", str(owner.get("id")), "interestClassificationId", Integer.parseInt(c[2]),
                    "introduce", c[3], "content", "欢迎加入" + c[1], "headUrl", "", "wallUrl", "", "createTime", now()));
        }
    }
}
