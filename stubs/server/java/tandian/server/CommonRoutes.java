// Stand-in for the app's backend server (not available): the endpoints of commonsdk.http.CommonSDKService and
// commonres.mvp.ApiService (uploads, token refresh, version info, follows, likes, circles and events joined,
// detail lookups, user search), plus the seed of what the app can't create (shop owners, shops, goods,
// interest categories, the current version).
package tandian.server;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static tandian.server.Db.row;
import static tandian.server.Db.same;

public class CommonRoutes implements Routes {

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        seed(db);

        // ---- uploads (CommonSDKService) ----
        s.on("POST", "/exp-shop/aliyun/uploadFileOssFile", req -> Resp.ok(storeOne(db, req)));
        s.on("POST", "/user/upPayCode", req -> row("url", storeOne(db, req))); // UpLoadImageResult: not in the envelope
        s.on("POST", "/exp-shop/body/expShopCircle/updateHeadUrl/v1", req -> circleImage(db, req, "headUrl"));
        s.on("POST", "/exp-shop/body/expShopCircle/updateWallUrl/v1", req -> circleImage(db, req, "wallUrl"));
        s.on("PUT", "/exp-shop/user/web/query/user-update/head", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("600001", "not signed in");
            u.put("headUrl", storeOne(db, req));
            return Resp.ok(u);
        });
        s.on("PUT", "/exp-shop/video-shop/recommend/coverUrl/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("600001", "not signed in");
            u.put("coverUrl", storeOne(db, req));
            String[] size = size(req.files().get(0).bytes);
            return Resp.ok(row("coverUrl", u.get("coverUrl"), "videHeight", size[1], "videWidth", size[0]));
        });
        // an image-text post: the part map's fields, the images as a comma list
        s.on("POST", "/exp-shop/video-shop/recommend/imageText/insert/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("600001", "not signed in");
            Map<String, Object> post = row();
            post.putAll(req.params());
            List<String> urls = store(db, req);
            post.put("image", String.join(",", urls));
            post.put("coverUrl", urls.isEmpty() ? "" : urls.get(0));
            // the detail's banner is sized by the first picture
            String[] size = urls.isEmpty() ? new String[]{"", ""} : size(req.files().get(0).bytes);
            post.put("videWidth", size[0]);
            post.put("videHeight", size[1]);
            post.put("videoHead", req.param("title", ""));
            post.put("city", req.param("cityId", ""));
            post.put("type", "2");
            post.put("uploadStatus", "1");
            post.put("userId", str(u.get("id")));
            post.put("createTime", now());
            db.insert("videos", post);
            post.put("videoId", str(post.get("id")));
            return Resp.ok(video(db, post, str(u.get("id"))));
        });
        s.on("POST", "/exp-shop/mall/comment/insert/v1", req -> {
            Map<String, Object> u = db.user(req);
            if (u == null) return Resp.fail("600001", "not signed in");
            Map<String, Object> c = row();
            c.putAll(req.params());
            c.put("userId", str(u.get("id")));
            c.put("image", String.join(",", store(db, req)));
            c.put("createTime", now());
            db.insert("goodsComments", c);
            return Resp.ok();
        });

        // ---- token, IM signature, push token ----
        s.on("GET", "/common/qdwy-other/token/v1", req -> {
            Map<String, Object> u = db.find("users", "phone", req.param("phone"));
            if (u == null) return Resp.fail("600006", "no such user");
            return Resp.ok(db.issueToken(str(u.get("id"))));
        }).anyToken();
        s.on("GET", "/im/other/get/v1", req -> {
            Map<String, Object> u = db.user(req);
            return u == null ? Resp.fail("600001", "not signed in") : Resp.ok(row("userSig", db.issueToken(str(u.get("id")))));
        });
        s.on("POST", "/exp-shop/user/web/login/youMongToken", req -> {
            Map<String, Object> u = db.find("users", "phone", req.param("account"));
            if (u != null) u.put("deviceToken", req.param("deviceToken"));
            return Resp.ok();
        });
        s.on("GET", "/exp-shop/system/web/get/version/v1", req -> {
            Map<String, Object> v = db.find("versions", "productType", req.param("productType", "0"));
            return v == null ? Resp.fail("404", "no version") : Resp.ok(v);
        });
        s.on("GET", "/agent/other/agent/get/online", req -> Resp.ok(db.find("settings", "name", "miniProgramOnline") != null)); // off until a settings row turns it on

        // ---- categories, posts, likes ----
        s.on("GET", "/exp-shop/platform/classify/item/v1", req -> Resp.page(db.table("classify"), req.param("page"), req.param("pageSize")));
        s.on("GET", "/exp-shop/video-shop/recommend/getData", req -> {
            Map<String, Object> v = post(db, req.param("id"));
            return v == null ? Resp.fail("404", "作品不存在") : Resp.ok(video(db, v, uid(db, req)));
        });
        s.on("POST", "/exp-shop/body/expShopFabulous/addFabulous/v1", req -> like(db, req, true));
        s.on("DELETE", "/exp-shop/body/expShopFabulous/delFabulous/v1", req -> like(db, req, false));
        s.on("GET", "/exp-shop/body/expShopFabulous/fabulousList/v1", req -> {
            String me = req.param("userId", uid(db, req));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : reversed(db.where("likes", "userId", me))) {
                Map<String, Object> v = db.find("videos", "id", l.get("videoId"));
                if (v != null) out.add(video(db, v, me));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/speed/speedList/v1", req -> {
            String sex = "true".equals(req.param("onOff")) ? "0" : "1";
            String interest = req.param("interestStr", "");
            String me = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : db.table("videos")) {
                Map<String, Object> author = db.find("users", "id", v.get("userId"));
                if (author == null || !same(author.get("sex"), sex) || same(author.get("id"), me) || !"0".equals(str(v.get("type")))) continue;
                // interestStr: the ids the user keeps ticked, left out of the new batch
                if (!("," + interest + ",").contains("," + str(v.get("id")) + ",")) out.add(video(db, v, me));
            }
            java.util.Collections.shuffle(out);
            int size = Resp.toInt(req.param("size"), 6);
            return Resp.ok(out.size() > size ? new ArrayList<>(out.subList(0, size)) : out);
        });
        s.on("GET", "/exp-shop/forward/forwardTopImg/v1", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : db.table("videos")) {
                if (matches(v, "activityId", req.param("activityId")) && matches(v, "circleId", req.param("circleId")) && matches(v, "userId", req.param("userId"))) {
                    out.add(video(db, v, uid(db, req)));
                }
            }
            out.sort(Comparator.comparingInt((Map<String, Object> v) -> Resp.toInt(str(v.get("fabulous")), 0)).reversed());
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });

        // ---- users and follows ----
        s.on("GET", "/exp-shop/video-shop/recommend/number/v2", req -> {
            Map<String, Object> u = db.find("users", "id", req.param("followUserId"));
            return u == null ? Resp.fail("404", "用户不存在") : Resp.ok(userNumber(db, u, uid(db, req)));
        });
        s.on("POST", "/exp-shop/body/follow/inset/v1", req -> follow(db, req, true));
        s.on("DELETE", "/exp-shop/body/follow/delete/v1", req -> follow(db, req, false));
        s.on("GET", "/exp-shop/im/share/list/v1", req -> {
            String me = req.param("userId", uid(db, req));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : reversed(db.where("follows", "userId", me))) {
                Map<String, Object> u = db.find("users", "id", f.get("followUserId"));
                if (u != null) out.add(focus(db, u, me));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/im/tips/list/v1", req -> {
            String me = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : reversed(db.where("follows", "userId", me))) {
                Map<String, Object> u = db.find("users", "id", f.get("followUserId"));
                if (u != null && contains(u.get("nickName"), req.param("userName", ""))) {
                    out.add(row("id", str(u.get("id")), "userId", str(u.get("id")), "nickName", u.get("nickName"),
                            "userName", u.get("nickName"), "headUrl", u.get("headUrl")));
                }
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/user/web/user/name/v1", req -> {
            String me = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : db.table("users")) {
                if (!same(u.get("id"), me) && contains(u.get("nickName"), req.param("userName", ""))) out.add(focus(db, u, me));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });

        // ---- circles and events ----
        s.on("GET", "/exp-shop/body/expShopCircle/getKeyCirclePage/v1", req -> {
            String me = uid(db, req);
            String classify = req.param("interestClassificationId", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.table("circles")) {
                if ((classify.isEmpty() || "0".equals(classify) || same(c.get("interestClassificationId"), classify))
                        && contains(c.get("circleName"), req.param("title", ""))) {
                    out.add(circle(db, c, me));
                }
            }
            String type = req.param("type", "-3");
            if ("0".equals(type)) out = reversed(out); // newest first
            if ("1".equals(type)) out.sort(Comparator.comparingInt((Map<String, Object> c) -> Resp.toInt(str(c.get("discussCircleCount")), 0)).reversed());
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/body/expShopCircle/getIdCircle/v1", req -> {
            Map<String, Object> c = db.find("circles", "id", req.param("id"));
            return c == null ? Resp.fail("404", "圈子不存在") : Resp.ok(circle(db, c, req.param("userId", uid(db, req))));
        });
        s.on("GET", "/exp-shop/body/expShopCircle/getCircleFollowListPage/v1", req -> {
            String user = req.param("userId", uid(db, req));
            if ("0".equals(req.param("type"))) MessageRoutes.seen(db, req, user, "circlePostsSeen"); // home's 圈子 list (1: the publish picker)
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : reversed(db.where("circleFollows", "userId", user))) {
                Map<String, Object> c = db.find("circles", "id", f.get("circleId"));
                if (c != null) out.add(circle(db, c, user));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("POST", "/exp-shop/body/expShopCircle/addCircleFollow/v1", req -> {
            String me = uid(db, req);
            if (db.find("circles", "id", req.param("id")) == null) return Resp.fail("404", "圈子不存在");
            if (!joined(db, req.param("id"), me)) db.insert("circleFollows", row("circleId", req.param("id"), "userId", me, "createTime", now()));
            return Resp.ok();
        });
        s.on("DELETE", "/exp-shop/body/expShopCircle/deleteCircleFollow/v1", req -> {
            String me = uid(db, req);
            db.table("circleFollows").removeIf(f -> same(f.get("circleId"), req.param("id")) && same(f.get("userId"), me));
            return Resp.ok();
        });
        s.on("POST", "/exp-shop/body/expShopCircle/updateIntroduce/v1", req -> circleText(db, req, "introduce", req.param("introduce")));
        s.on("POST", "/exp-shop/body/expShopCircle/updateNotice/v1", req -> circleText(db, req, "content", req.param("content")));
        s.on("GET", "/exp-shop/body/expShopActivity/getCircleIdActivityPage/v1", req -> {
            String today = now();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : reversed(db.where("events", "circleId", req.param("circleId")))) {
                boolean over = e.get("endTime") != null && str(e.get("endTime")).compareTo(today) < 0;
                if (!("1".equals(req.param("endStatus")) && over)) out.add(event(db, e, uid(db, req)));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/body/expShopActivity/getIdActivity/v1", req -> {
            Map<String, Object> e = db.find("events", "id", req.param("id"));
            return e == null ? Resp.fail("404", "活动不存在") : Resp.ok(event(db, e, uid(db, req)));
        });
        s.on("DELETE", "/exp-shop/body/expShopActivity/deleteById/v1", req -> {
            Map<String, Object> e = db.find("events", "id", req.param("id"));
            if (e == null) return Resp.fail("404", "活动不存在");
            if (!same(e.get("userId"), uid(db, req))) return Resp.fail("403", "只能删除自己的活动");
            db.remove("events", "id", req.param("id"));
            return Resp.ok();
        });

        // ---- goods and shops ----
        s.on("GET", "/exp-shop/mall/goods/id/list/v1", req -> {
            Map<String, Object> v = post(db, req.param("expShopId"));
            String ids = v == null ? "" : "," + str(v.get("goodsIds")) + ",";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : db.table("products")) {
                if (same(g.get("expShopId"), req.param("expShopId")) || ids.contains("," + str(g.get("id")) + ",")) out.add(g);
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/mall/goods/id/details/v1", req -> {
            Map<String, Object> g = db.find("products", "id", req.param("id"));
            if (g == null) return Resp.fail("404", "商品不存在");
            Map<String, Object> out = row();
            out.putAll(g);
            out.put("userInfo", shop(db, str(g.get("mallUserId"))));
            StoreRoutes.goodsDetail(db, req, out);
            return Resp.ok(out);
        });
        s.on("GET", "/exp-shop/mall/user/info/v1", req -> {
            Map<String, Object> shop = shop(db, req.param("userId"));
            if (shop != null) return Resp.ok(shop);
            // a user who has not opened a shop: their own name and head, openMall "0" (not opened)
            Map<String, Object> u = db.find("users", "id", req.param("userId"));
            return u == null ? Resp.fail("404", "用户不存在") : Resp.ok(row("mallUserId", str(u.get("id")), "userId", str(u.get("id")),
                    "mallUserName", u.get("nickName"), "mallUserLogo", u.get("headUrl"), "goodsCount", "0", "openMall", "0"));
        });
        // an order is verified once, by the shop that sold it
        s.on("GET", "/exp-shop/mall/order/judge", req -> {
            Map<String, Object> o = db.find("orders", "orderNumber", req.param("id"));
            if (o == null) return Resp.fail("404", "订单不存在");
            if (!same(o.get("mallUserId"), uid(db, req))) return Resp.fail("403", "不是本店订单");
            return "1".equals(str(o.get("verified"))) ? Resp.fail("600010", "订单已核销") : Resp.ok();
        });
        s.on("POST", "/exp-shop/mall/order/mall/confirm", req -> {
            Map<String, Object> o = db.find("orders", "orderNumber", req.param("orderNumber"));
            if (o == null || !same(o.get("mallUserId"), uid(db, req))) return Resp.fail("404", "订单不存在");
            if ("1".equals(str(o.get("verified")))) return Resp.fail("600010", "订单已核销");
            o.put("verified", "1");
            return Resp.ok();
        });
        s.on("POST", "/exp-shop/body/form/submit/form/v1", req -> {
            if (req.param("phone", "").isEmpty()) return Resp.fail("400", "请填写手机号");
            db.insert("forms", row("expShopId", req.param("expShopId"), "name", req.param("name"), "phone", req.param("phone"), "userId", uid(db, req)));
            return Resp.ok();
        });

        // ---- messages: unread counts, chat permission, pushes, do-not-disturb ----
        s.on("GET", "/exp-shop/im/unreadTotal/v1", req -> MessageRoutes.unreadTotal(db, req));
        // a chat is free between users who follow each other, or once a chat count was spent on it
        s.on("GET", "/exp-shop/im/messageAuthentication/v1", req -> {
            String me = req.param("userId", uid(db, req)), other = req.param("reUserId");
            boolean mutual = follows(db, me, other) && follows(db, other, me);
            return mutual || paid(db, me, other) ? Resp.ok() : Resp.fail("600038", "聊天需要消耗聊天次数");
        });
        s.on("GET", "/exp-shop/im/deduction/v1", req -> {
            String me = req.param("userId", uid(db, req));
            if (!paid(db, me, req.param("reUserId"))) db.insert("chatsPaid", row("userId", me, "reUserId", req.param("reUserId")));
            return Resp.ok();
        });
        s.on("GET", "/exp-shop/body/comment/deductionComment/v1", req -> MessageRoutes.deductionComment(db, req));
        s.on("POST", "/other/jpush/pushMessage", req -> {
            db.insert("pushes", row("userId", req.param("userId"), "reUserId", req.param("reUserId"), "body", req.param("body"), "type", req.param("type"), "createTime", now()));
            return Resp.ok();
        });
        s.on("GET", "/other/jpush/addNoDisturb", req -> {
            db.table("noDisturb").removeIf(n -> same(n.get("userId"), req.param("userId")) && same(n.get("reImUserId"), req.param("reImUserId")));
            if ("true".equals(req.param("onOff"))) db.insert("noDisturb", row("userId", req.param("userId"), "reImUserId", req.param("reImUserId")));
            return Resp.ok();
        });
    }

    // ---- shared shapes: rows as the app's entities read them, with the current user's view ----

    /** A post (VideoListEntity) with its circle's and event's names, its counts and the viewer's like and follow state. */
    public static Map<String, Object> video(Db db, Map<String, Object> v, String viewer) {
        Map<String, Object> out = row();
        out.putAll(v);
        Map<String, Object> author = db.find("users", "id", v.get("userId"));
        if (author != null) {
            out.put("nickName", author.get("nickName"));
            out.put("userName", author.get("nickName"));
            out.put("headUrl", author.get("headUrl"));
            out.put("userUrl", author.get("headUrl"));
            out.put("userExploreNo", author.get("exploreShopNo"));
        }
        Map<String, Object> circle = db.find("circles", "id", v.get("circleId"));
        if (circle != null) out.put("circleName", circle.get("circleName"));
        Map<String, Object> event = db.find("events", "id", v.get("activityId"));
        if (event != null) out.put("activityName", event.get("activityName"));
        out.put("fabulous", str(db.where("likes", "videoId", v.get("id")).size()));
        out.put("comment", str(db.where("comments", "expShopId", v.get("id")).size()));
        out.put("fabulousStatus", liked(db, viewer, v.get("id")) ? 1 : 0);
        out.put("followStatus", follows(db, viewer, str(v.get("userId"))));
        return out;
    }

    /** A user's card (UserNumberEntity): counts and whether the viewer follows them. */
    public static Map<String, Object> userNumber(Db db, Map<String, Object> u, String viewer) {
        Map<String, Object> out = row();
        out.putAll(u);
        String id = str(u.get("id"));
        int received = 0, favorites = 0;
        List<Map<String, Object>> works = db.where("videos", "userId", id);
        for (Map<String, Object> v : works) received += db.where("favorites", "videoId", v.get("id")).size();
        for (Map<String, Object> f : db.where("favorites", "userId", id)) if (db.find("videos", "id", f.get("videoId")) != null) favorites++;
        out.put("userId", id);
        out.put("age", str(age(u)));
        out.put("fansCount", str(db.where("follows", "followUserId", id).size()));
        out.put("followCount", str(db.where("follows", "userId", id).size()));
        out.put("favoriteCount", str(favorites)); // the 喜欢 tab: the works I favoured
        out.put("coverFavoriteCount", str(received)); // 获赞: the favourites my works received
        out.put("videoCount", str(works.size()));
        out.put("mallUserStatus", shop(db, id) != null ? "1" : "0");
        out.put("follow", follows(db, viewer, id));
        return out;
    }

    /** A user in a follow list (FocusListEntity), as the lists' buttons read it: correlation = they follow the viewer, correlations = the viewer follows them. */
    public static Map<String, Object> focus(Db db, Map<String, Object> u, String viewer) {
        String id = str(u.get("id"));
        return row("id", id, "userId", id, "followUserId", id, "nickName", u.get("nickName"), "headUrl", u.get("headUrl"),
                "exploreShopNo", u.get("exploreShopNo"), "fens", db.where("follows", "followUserId", id).size(),
                "correlation", follows(db, id, viewer), "correlations", follows(db, viewer, id),
                "createTime", u.get("createTime"));
    }

    /** A circle (CircleListEntity) with its member and post counts and whether the viewer joined it. */
    public static Map<String, Object> circle(Db db, Map<String, Object> c, String viewer) {
        Map<String, Object> out = row();
        out.putAll(c);
        out.put("circleId", str(c.get("id")));
        out.put("circleFollowStatus", joined(db, str(c.get("id")), viewer) ? "1" : "0");
        out.put("discussCircleCount", str(db.where("circleFollows", "circleId", c.get("id")).size()));
        List<Map<String, Object>> posts = db.where("videos", "circleId", c.get("id"));
        out.put("videoShopCount", str(posts.size()));
        List<Map<String, Object>> shopList = new ArrayList<>();
        for (Map<String, Object> v : reversed(posts)) {
            if (shopList.size() < 3) shopList.add(video(db, v, viewer));
        }
        out.put("shopList", shopList);
        Map<String, Object> owner = db.find("users", "id", c.get("userId"));
        if (owner != null) out.put("nickName", owner.get("nickName"));
        return out;
    }

    /** An event (CircleEventEntity) with its circle's name, its post count and the viewer's membership. */
    public static Map<String, Object> event(Db db, Map<String, Object> e, String viewer) {
        Map<String, Object> out = row();
        out.putAll(e);
        Map<String, Object> c = db.find("circles", "id", e.get("circleId"));
        if (c != null) out.put("circleName", c.get("circleName"));
        out.put("circleFollowStatus", joined(db, str(e.get("circleId")), viewer) ? "1" : "0");
        out.put("videoShopCount", str(db.where("videos", "activityId", e.get("id")).size()));
        String today = now().substring(0, 10); // activeStatus: "0" not started, "2" running, "1" ended (dates yyyy-MM-dd)
        out.put("activeStatus", today.compareTo(str(e.get("startTime"))) < 0 ? "0" : !str(e.get("endTime")).isEmpty() && today.compareTo(str(e.get("endTime"))) > 0 ? "1" : "2");
        Map<String, Object> owner = db.find("users", "id", e.get("userId"));
        if (owner != null) out.put("nickName", owner.get("nickName"));
        return out;
    }

    /** The shop (StoreInfoEntity) of a mall user, with its goods count. */
    public static Map<String, Object> shop(Db db, String mallUserId) {
        Map<String, Object> shop = db.find("shops", "mallUserId", mallUserId);
        if (shop == null) return null;
        Map<String, Object> out = row();
        out.putAll(shop);
        out.put("goodsCount", str(db.where("products", "mallUserId", mallUserId).size()));
        return out;
    }

    /** The signed-in user's id (from the token header), else the request's userId. */
    public static String uid(Db db, Req req) {
        Map<String, Object> u = db.user(req);
        return u != null ? str(u.get("id")) : req.param("userId");
    }

    /** The user's age in whole years today, from the yearOfBirth the app stores ("1990-1-5"); without one, the stored age. */
    static Object age(Map<String, Object> u) {
        String[] ymd = str(u.get("yearOfBirth")).split("-");
        try {
            LocalDate born = LocalDate.of(Integer.parseInt(ymd[0]), ymd.length > 1 ? Integer.parseInt(ymd[1]) : 1, ymd.length > 2 ? Integer.parseInt(ymd[2]) : 1);
            return Period.between(born, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return u.get("age");
        }
    }

    public static boolean follows(Db db, String user, String other) {
        for (Map<String, Object> f : db.where("follows", "userId", user)) if (same(f.get("followUserId"), other)) return true;
        return false;
    }

    public static boolean liked(Db db, String user, Object videoId) {
        for (Map<String, Object> l : db.where("likes", "userId", user)) if (same(l.get("videoId"), videoId)) return true;
        return false;
    }

    public static boolean joined(Db db, String circleId, String user) {
        for (Map<String, Object> f : db.where("circleFollows", "circleId", circleId)) if (same(f.get("userId"), user)) return true;
        return false;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static boolean contains(Object value, String part) {
        return part == null || part.isEmpty() || str(value).contains(part);
    }

    private static boolean matches(Map<String, Object> row, String field, String value) {
        return value == null || value.isEmpty() || same(row.get(field), value);
    }

    private static boolean paid(Db db, String user, String other) {
        for (Map<String, Object> p : db.where("chatsPaid", "userId", user)) if (same(p.get("reUserId"), other)) return true;
        return false;
    }

    /** A post by its id or, for image-text posts, its videoId. */
    private static Map<String, Object> post(Db db, String id) {
        Map<String, Object> v = db.find("videos", "id", id);
        return v != null ? v : db.find("videos", "videoId", id);
    }

    /** Stores every uploaded file of the request; their URLs in order. */
    private static List<String> store(Db db, Req req) {
        List<String> urls = new ArrayList<>();
        for (Req.Part p : req.files()) urls.add(db.storeFile(p.filename, p.type, p.bytes));
        return urls;
    }

    /** The width and height of an uploaded picture, as the app reads them (videWidth, videHeight); empty for no picture. */
    private static String[] size(byte[] bytes) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (image != null) return new String[]{str(image.getWidth()), str(image.getHeight())};
        } catch (java.io.IOException e) {
            // not a picture
        }
        return new String[]{"", ""};
    }

    /** Stores the request's one uploaded file; its URL. */
    private static String storeOne(Db db, Req req) {
        List<String> urls = store(db, req);
        if (urls.isEmpty()) throw new IllegalArgumentException("no file part");
        return urls.get(0);
    }

    private static Object circleImage(Db db, Req req, String field) {
        Map<String, Object> c = db.find("circles", "id", req.param("id", req.param("circleId")));
        if (c == null) return Resp.fail("404", "圈子不存在");
        if (!same(c.get("userId"), uid(db, req))) return Resp.fail("403", "只有圈主可以修改");
        c.put(field, storeOne(db, req));
        return Resp.ok(circle(db, c, uid(db, req)));
    }

    private static Object circleText(Db db, Req req, String field, String value) {
        Map<String, Object> c = db.find("circles", "id", req.param("circleId"));
        if (c == null) return Resp.fail("404", "圈子不存在");
        if (!same(c.get("userId"), uid(db, req))) return Resp.fail("403", "只有圈主可以修改");
        c.put(field, value);
        return Resp.ok();
    }

    /** Likes (or unlikes) a post ("expShopId") or a goods comment ("id"); answers with the post as it is now. */
    private static Object like(Db db, Req req, boolean on) {
        String me = uid(db, req);
        if (me == null || me.isEmpty()) return Resp.fail("600001", "not signed in");
        String target = req.param("expShopId", req.param("id"));
        boolean has = liked(db, me, target);
        if (on && !has) db.insert("likes", row("userId", me, "videoId", target, "createTime", now()));
        if (!on) db.table("likes").removeIf(l -> same(l.get("userId"), me) && same(l.get("videoId"), target));
        Map<String, Object> v = db.find("videos", "id", target);
        return Resp.ok(v == null ? null : video(db, v, me));
    }

    private static Object follow(Db db, Req req, boolean on) {
        String me = uid(db, req), other = req.param("followUserId");
        if (me == null || me.isEmpty()) return Resp.fail("600001", "not signed in");
        if (same(me, other)) return Resp.fail("400", "不能关注自己");
        if (db.find("users", "id", other) == null) return Resp.fail("404", "用户不存在");
        if (on && !follows(db, me, other)) db.insert("follows", row("userId", me, "followUserId", other, "createTime", now()));
        if (!on) db.table("follows").removeIf(f -> same(f.get("userId"), me) && same(f.get("followUserId"), other));
        return Resp.ok();
    }

    /** What the app can't create: interest categories, two shop owners with their shops and goods, the current version. */
    private static void seed(Db db) {
        String[] interests = {"美食", "旅行", "运动", "摄影", "音乐", "宠物"};
        for (int i = 0; i < interests.length; i++) {
            db.insert("classify", row("id", i + 1, "parentId", 0, "title", interests[i], "classUrl", "", "sort", i, "status", 1));
        }
        String[][] owners = {{"13800000001", "小林的店", "0"}, {"13800000002", "阿梅的店", "1"}};
        for (String[] o : owners) {
            Map<String, Object> u = db.insert("users", row("phone", o[0], "nickName", o[1], "headUrl", "", "sex", Integer.parseInt(o[2]),
                    "age", 28, "area", "杭州", "introduceEmo", "", "status", 1, "createTime", now()));
            String id = str(u.get("id"));
            u.put("userId", id);
            u.put("exploreShopNo", "TD" + id);
            db.insert("shops", row("mallUserId", id, "userId", id, "mallUserName", o[1], "mallUserLogo", "", "wordOfMouth", "5.0",
                    "totalSold", "0", "top30Sold", "0", "openMall", "3", "status", "1"));
            for (int g = 1; g <= 2; g++) {
                double price = 10 * g + 0.9;
                db.insert("products", row("goodsName", o[1] + "商品" + g, "mainPicture", "", "carouselPicture", "", "mallUserId", Long.parseLong(id),
                        "expShopId", 0, "sellingPrice", String.valueOf(price), "soldCount", "0", "status", 1, "delStatus", 0,
                        "goodsDetails", "", "createTime", now(),
                        "defaultAttributeValue", row("promotion", 0, "promotionPrice", price, "originalPrice", price + 5, "sellingPrice", price)));
            }
        }
        db.insert("versions", row("productType", "0", "versionNo", "V1.6.3", "versionCode", "20210801", "forceUpdate", 0,
                "packageUrl", db.storeFile("tandian-1.6.3.apk", "application/vnd.android.package-archive", new byte[]{'P', 'K', 5, 6})));
    }
}
