// Stand-in for the app's backend server (not available): the endpoints of the message package's
// MessageService that CommonRoutes doesn't answer (fans, favourites of my works and who made them,
// comments and @mentions to me, read marks, paid chats, the system accounts), the comment unlocks
// and the unread totals that the read marks change, and the seed of the one system account.
package tandian.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static tandian.server.CommonRoutes.follows;
import static tandian.server.CommonRoutes.now;
import static tandian.server.CommonRoutes.reversed;
import static tandian.server.CommonRoutes.str;
import static tandian.server.CommonRoutes.uid;
import static tandian.server.Db.row;
import static tandian.server.Db.same;

public class MessageRoutes implements Routes {
    /** Comment unlocks a user has until the company adds more. */
    static final int COMMENT_FREQUENCY = 3;

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        // the system account whose notices MessageListActivity shows
        Map<String, Object> admin = db.insert("users", row("phone", "10000", "nickName", "探店官方", "headUrl", "", "sex", 0, "age", 0, "createTime", now()));
        admin.put("userId", str(admin.get("id")));
        db.insert("admins", row("userId", str(admin.get("id"))));

        s.on("GET", "/im/other/administratorsList/v1", req -> Resp.ok(db.table("admins")));
        // the users this user spent a chat count on
        s.on("GET", "/exp-shop/im/userId/list/v1", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : reversed(db.where("chatsPaid", "userId", req.param("userId", uid(db, req))))) {
                out.add(row("id", str(p.get("reUserId"))));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });

        // ---- favourites of my works: one row per work, newest first; who favoured one work ----
        s.on("GET", "/exp-shop/body/favorite/userFavoriteListPage/v1", req -> {
            String me = req.param("userId", uid(db, req));
            List<Map<String, Object>> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Map<String, Object> f : reversed(db.table("favorites"))) {
                Map<String, Object> v = db.find("videos", "id", f.get("videoId"));
                if (v == null || !same(v.get("userId"), me) || !seen.add(str(v.get("id")))) continue;
                List<Map<String, Object>> fans = reversed(db.where("favorites", "videoId", v.get("id")));
                List<Map<String, Object>> heads = new ArrayList<>();
                for (Map<String, Object> g : fans) heads.add(row("headUrl", head(db, g.get("userId"))));
                Map<String, Object> who = db.find("users", "id", f.get("userId"));
                out.add(row("expShopId", str(v.get("id")), "videoId", str(v.get("videoId") != null ? v.get("videoId") : v.get("id")),
                        "expShopType", Resp.toInt(str(v.get("type")), 0), "coverUrl", v.get("coverUrl"), "delStatus", 0,
                        "expUserId", str(f.get("userId")), "userName", who == null ? "" : who.get("nickName"), "headUrl", head(db, f.get("userId")),
                        "count", fans.size(), "favoriteList", heads, "createTime", f.get("createTime") != null ? f.get("createTime") : now()));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/body/favorite/shopIdFavoriteListPage/v1", req -> {
            Map<String, Object> v = db.find("videos", "id", req.param("id"));
            if (v == null) return Resp.fail("404", "作品不存在");
            String me = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : reversed(db.where("favorites", "videoId", v.get("id")))) {
                Map<String, Object> u = db.find("users", "id", f.get("userId"));
                if (u == null) continue;
                String id = str(u.get("id"));
                // as the row's button reads them: correlation = they follow me, correlations = I follow them
                out.add(row("userId", id, "userName", u.get("nickName"), "headUrl", u.get("headUrl"), "coverUrl", v.get("coverUrl"),
                        "correlation", follows(db, id, me), "correlations", follows(db, me, id)));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });

        // ---- comments: on my works, replies to me and @mentions of me; or, with expShopId, on one work ----
        s.on("GET", "/exp-shop/body/comment/get-recommend/v2", req -> {
            String me = req.param("userId", uid(db, req));
            String work = req.param("expShopId", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : reversed(db.table("comments"))) {
                Map<String, Object> v = db.find("videos", "id", c.get("expShopId"));
                boolean mine = work.isEmpty() ? !same(author(c), me) && (v != null && same(v.get("userId"), me)
                        || same(c.get("deputyUserId"), me) || str(c.get("parameter")).contains("\"" + me + "\""))
                        : same(c.get("expShopId"), work);
                if (mine) out.add(comment(db, c, v, me));
            }
            Map<String, Object> u = db.find("users", "id", me);
            return Resp.ok(row("commentFrequency", frequency(u), "list", Resp.pageData(out, req.param("page"), req.param("pageSize"))));
        });

        // ---- read marks: fans by the follower's id, favourites by the work's id, comments by id ----
        s.on("POST", "/exp-shop/body/follow/readStatus/v1", req -> read(db, req, "follows", "userId", "followUserId"));
        s.on("POST", "/exp-shop/body/favorite/readStatus/v1", req -> read(db, req, "favorites", "videoId", null));
        s.on("POST", "/exp-shop/body/comment/readStatus/v1", req -> read(db, req, "comments", "id", null));
    }

    /**
     * Unread favourites and comments of the user's works, unread new fans, and the posts by others that appeared in the
     * user's circles (newCircle) and by the users they follow (newVideo) since they last loaded home's list of each
     * (GET /exp-shop/im/unreadTotal/v1).
     */
    static Object unreadTotal(Db db, Req req) {
        String me = req.param("userId", uid(db, req));
        int favorites = 0, comments = 0;
        for (Map<String, Object> v : db.where("videos", "userId", me)) {
            favorites += unread(db.where("favorites", "videoId", v.get("id")));
            comments += unread(db.where("comments", "expShopId", v.get("id")));
        }
        return Resp.ok(row("favoriteTotal", favorites, "commentTotal", comments, "followTotal", unread(db.where("follows", "followUserId", me)),
                "frequency", 0, "newCircle", fresh(db, me, "circlePostsSeen", v -> CommonRoutes.joined(db, str(v.get("circleId")), me)),
                "newVideo", fresh(db, me, "followPostsSeen", v -> follows(db, me, str(v.get("userId"))))));
    }

    /** The signed-in user loads their own list (home's 圈子 or 关注): its posts up to now are seen. */
    static void seen(Db db, Req req, String listUser, String mark) {
        Map<String, Object> u = db.user(req);
        if (u != null && same(u.get("id"), listUser)) u.put(mark, db.nextId());
    }

    /** The published posts by others that the filter takes, newer (ids grow) than the user's mark. */
    private static int fresh(Db db, String me, String mark, Predicate<Map<String, Object>> filter) {
        Map<String, Object> u = db.find("users", "id", me);
        long seen = u == null ? Long.MAX_VALUE : Long.parseLong(str(u.getOrDefault(mark, 0)));
        int n = 0;
        for (Map<String, Object> v : db.table("videos")) {
            if (Resp.toInt(str(v.get("id")), 0) > seen && !"0".equals(str(v.get("uploadStatus"))) && !same(v.get("userId"), me) && filter.test(v)) n++;
        }
        return n;
    }

    /** Unlocks a blurred comment for the user, once, for one of their comment unlocks (GET /exp-shop/body/comment/deductionComment/v1). */
    static Object deductionComment(Db db, Req req) {
        Map<String, Object> c = db.find("comments", "id", req.param("id"));
        if (c == null) return Resp.fail("404", "评论不存在");
        Map<String, Object> u = db.find("users", "id", req.param("userId", uid(db, req)));
        if (u == null) return Resp.fail("600001", "not signed in");
        if (!unlocked(db, str(u.get("id")), c.get("id"))) {
            if (frequency(u) <= 0) return Resp.fail("600039", "查看次数不足，请联系所属公司管理员");
            u.put("commentFrequency", frequency(u) - 1);
            db.insert("commentUnlocks", row("userId", str(u.get("id")), "commentId", str(c.get("id"))));
        }
        return Resp.ok(row("expCommentInfo", c.get("content") != null ? c.get("content") : c.get("expCommentInfo")));
    }

    /** A comment (CommentEntity) as the viewer sees it: blurred (addCode 1) until they unlock it. */
    private static Map<String, Object> comment(Db db, Map<String, Object> c, Map<String, Object> v, String viewer) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        Map<String, Object> author = db.find("users", "id", author(c));
        out.put("expUserId", author(c));
        if (author != null) {
            out.put("expUserName", author.get("nickName"));
            out.put("expUrl", author.get("headUrl"));
        }
        if (c.get("expCommentInfo") == null) out.put("expCommentInfo", c.get("content"));
        out.put("id", str(c.get("id")));
        out.put("expShopDelStatus", v == null ? 1 : 0);
        if (v != null) {
            out.put("expShopUrl", v.get("coverUrl"));
            out.put("expShopType", Resp.toInt(str(v.get("type")), 0));
            out.put("videoId", str(v.get("videoId") != null ? v.get("videoId") : v.get("id")));
        }
        out.put("addCode", "1".equals(str(c.get("addCode"))) && !unlocked(db, viewer, c.get("id")) ? 1 : 0);
        return out;
    }

    /** The comment's writer. */
    private static Object author(Map<String, Object> c) {
        return c.get("expUserId") != null ? c.get("expUserId") : c.get("userId");
    }

    private static boolean unlocked(Db db, String user, Object commentId) {
        for (Map<String, Object> u : db.where("commentUnlocks", "userId", user)) if (same(u.get("commentId"), commentId)) return true;
        return false;
    }

    static int frequency(Map<String, Object> u) {
        return u == null ? 0 : Resp.toInt(str(u.get("commentFrequency")), COMMENT_FREQUENCY);
    }

    private static String head(Db db, Object userId) {
        Map<String, Object> u = db.find("users", "id", userId);
        return u == null ? "" : str(u.get("headUrl"));
    }

    private static int unread(List<Map<String, Object>> rows) {
        int n = 0;
        for (Map<String, Object> r : rows) if (!"1".equals(str(r.get("readStatus")))) n++;
        return n;
    }

    /** Marks read the rows of the table whose field is one of the posted ids (and, with mineField, that are the user's). */
    private static Object read(Db db, Req req, String table, String field, String mineField) {
        if (req.jsonBody() == null || !req.jsonBody().isJsonArray()) return Resp.fail("400", "ids required");
        String me = uid(db, req);
        Set<String> ids = new HashSet<>();
        for (JsonElement id : req.jsonBody().getAsJsonArray()) ids.add(id.getAsString());
        for (Map<String, Object> r : db.table(table)) {
            if (ids.contains(str(r.get(field))) && (mineField == null || same(r.get(mineField), me))) r.put("readStatus", "1");
        }
        return Resp.ok();
    }
}
