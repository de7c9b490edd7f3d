// Stand-in for the app's backend server (not available): the comment endpoints of tandian_home's HomeService
// (threaded comments on videos and image-text posts, replies, comment likes, deleting one's own comment).
package tandian.server;

import static tandian.server.CommonRoutes.reversed;
import static tandian.server.CommonRoutes.str;
import static tandian.server.CommonRoutes.uid;
import static tandian.server.Db.row;
import static tandian.server.Db.same;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaRoutes implements Routes {

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        // top-level comments of a post, newest first (topCommentId, when given, first of all), each with its first replies
        s.on("GET", "/exp-shop/body/comment/get-recommend/v3", req -> {
            String me = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : reversed(db.where("comments", "expShopId", req.param("expShopId")))) {
                if (Resp.toInt(str(c.get("primaryCommentId")), 0) != 0) continue;
                Map<String, Object> top = comment(db, c, me);
                List<Map<String, Object>> replies = replies(db, c.get("id"), me);
                top.put("primaryCommentSize", replies.size());
                top.put("commentList", replies.size() > 2 ? new ArrayList<>(replies.subList(0, 2)) : replies);
                if (same(c.get("id"), req.param("topCommentId"))) out.add(0, top);
                else out.add(top);
            }
            Map<String, Object> u = db.find("users", "id", me);
            return Resp.ok(row("commentFrequency", MessageRoutes.frequency(u), "list", Resp.pageData(out, req.param("page"), req.param("pageSize"))));
        });
        // the replies under a top-level comment, oldest first
        s.on("GET", "/exp-shop/body/comment/get-reply/v3", req ->
                Resp.page(replies(db, req.param("commentId"), uid(db, req)), req.param("page"), req.param("pageSize")));
        // a comment (primaryCommentId 0) or a reply (primaryCommentId: its top-level comment, deputyCommentId: the one answered)
        s.on("POST", "/exp-shop/body/comment/info/v3", req -> {
            String me = uid(db, req);
            Map<String, Object> v = db.find("videos", "id", req.param("expShopId"));
            if (me == null || db.find("users", "id", me) == null) return Resp.fail("600001", "not signed in");
            if (v == null) return Resp.fail("404", "作品不存在");
            if (req.param("comment", "").trim().isEmpty()) return Resp.fail("400", "评论不能为空");
            Map<String, Object> answered = db.find("comments", "id", req.param("deputyCommentId"));
            Map<String, Object> c = add(db, v, me, req.param("comment"), req.param("parameter"));
            if (answered != null) {
                Object primary = Resp.toInt(str(answered.get("primaryCommentId")), 0) == 0 ? answered.get("id") : answered.get("primaryCommentId");
                c.put("primaryCommentId", primary);
                c.put("deputyCommentId", answered.get("id"));
                c.put("deputyUserId", str(answered.get("expUserId")));
            }
            return Resp.ok(row("expShopComment", comment(db, c, me), "details", HomeRoutes.item(db, v, me)));
        });
        // the simple comment popup: a top-level comment; answers with the post and its new count
        s.on("POST", "/exp-shop/body/comment/info/v1", req -> {
            String me = uid(db, req);
            Map<String, Object> v = db.find("videos", "id", req.param("expShopId"));
            if (me == null || db.find("users", "id", me) == null) return Resp.fail("600001", "not signed in");
            if (v == null) return Resp.fail("404", "作品不存在");
            if (req.param("content", "").trim().isEmpty()) return Resp.fail("400", "评论不能为空");
            add(db, v, me, req.param("content"), null);
            return Resp.ok(HomeRoutes.item(db, v, me));
        });
        // only the writer deletes a comment; a top-level comment takes its replies with it
        s.on("DELETE", "/exp-shop/body/comment/del/v2", req -> {
            String me = uid(db, req);
            Map<String, Object> c = db.find("comments", "id", req.param("commentId"));
            if (c == null) return Resp.fail("404", "评论不存在");
            if (!same(c.get("expUserId"), me)) return Resp.fail("403", "只能删除自己的评论");
            db.remove("comments", "primaryCommentId", c.get("id"));
            db.remove("comments", "id", c.get("id"));
            Map<String, Object> v = db.find("videos", "id", c.get("expShopId"));
            return Resp.ok(v == null ? null : HomeRoutes.item(db, v, me));
        });
        s.on("GET", "/exp-shop/body/comment/inset-favorite-comment/v1", req -> like(db, req, true));
        s.on("GET", "/exp-shop/body/comment/del-favorite-comment/v1", req -> like(db, req, false));
    }

    private static Map<String, Object> add(Db db, Map<String, Object> v, String me, String text, String parameter) {
        return db.insert("comments", row("expShopId", str(v.get("id")), "expUserId", me, "userId", me, "expCommentInfo", text,
                "content", text, "parameter", parameter == null ? "" : parameter, "primaryCommentId", 0, "deputyCommentId", 0,
                "createTime", CommonRoutes.now()));
    }

    private static List<Map<String, Object>> replies(Db db, Object topId, String viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : db.where("comments", "primaryCommentId", topId)) out.add(comment(db, r, viewer));
        return out;
    }

    /** A comment (CustomComment / CustomReply) with its writer, the one it answers, its likes and the viewer's like. */
    private static Map<String, Object> comment(Db db, Map<String, Object> c, String viewer) {
        Map<String, Object> out = row();
        out.putAll(c);
        Map<String, Object> writer = db.find("users", "id", c.get("expUserId"));
        if (writer != null) {
            out.put("expUserName", writer.get("nickName"));
            out.put("expUrl", writer.get("headUrl"));
        }
        Map<String, Object> answered = db.find("users", "id", c.get("deputyUserId"));
        // primaryStatus 0: a reply to a reply, shown as "回复@name:"
        boolean toReply = answered != null && !same(c.get("deputyCommentId"), c.get("primaryCommentId"));
        out.put("deputyNickName", answered == null ? "" : answered.get("nickName"));
        out.put("primaryStatus", toReply ? 0 : 1);
        boolean top = Resp.toInt(str(c.get("primaryCommentId")), 0) == 0;
        if (top) out.put("primaryCommentId", c.get("id")); // the replies of a top-level comment load by its id
        Map<String, Object> v = db.find("videos", "id", c.get("expShopId"));
        out.put("author", v != null && same(v.get("userId"), c.get("expUserId")) ? 1 : 0);
        out.put("fabulousCount", db.where("commentLikes", "commentId", c.get("id")).size());
        boolean liked = false;
        for (Map<String, Object> l : db.where("commentLikes", "commentId", c.get("id"))) liked |= same(l.get("userId"), viewer);
        out.put("favoriteCommentStatus", liked ? 1 : 0);
        out.put("addCode", 0);
        return out;
    }

    private static Object like(Db db, Req req, boolean on) {
        String me = uid(db, req);
        if (me == null || db.find("users", "id", me) == null) return Resp.fail("600001", "not signed in");
        Map<String, Object> c = db.find("comments", "id", req.param("commentId"));
        if (c == null) return Resp.fail("404", "评论不存在");
        synchronized (db) {
            db.table("commentLikes").removeIf(l -> same(l.get("commentId"), c.get("id")) && same(l.get("userId"), me));
            if (on) db.insert("commentLikes", row("commentId", c.get("id"), "userId", me));
        }
        return Resp.ok();
    }
}
