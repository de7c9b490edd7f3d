// Stand-in for the app's backend server (not available): the endpoints of tandian_home's HomeService (feeds,
// search, favourites, play counts, hot lists, nearby and hot cities, my works, video publishing records,
// no-interest, speed dating, live rooms, circle events), plus the seed of what the app can't create (ad banners,
// hot cities).
package tandian.server;

import static tandian.server.CommonRoutes.reversed;
import static tandian.server.CommonRoutes.str;
import static tandian.server.CommonRoutes.uid;
import static tandian.server.Db.row;
import static tandian.server.Db.same;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class HomeRoutes implements Routes {

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        seed(db);

        // ---- feeds ----
        s.on("GET", "/exp-shop/video-shop/recommend/v2", req -> feed(db, req, v -> true));
        s.on("GET", "/exp-shop/video-shop/recommend/videoListPage/v1", req -> feed(db, req, v -> true));
        s.on("GET", "/exp-shop/video-shop/recommend/type/v2", req -> {
            String type = req.param("typeId", "");
            return feed(db, req, v -> CommonRoutes.str(v.get("videoClassification")).contains(type));
        });
        s.on("GET", "/exp-shop/video-shop/recommend/like/v1", req -> {
            String name = req.param("name", "");
            return feed(db, req, v -> str(v.get("title")).contains(name) || str(v.get("content")).contains(name));
        });
        s.on("GET", "/exp-shop/body/expShopCircle/recommend/getFollowVideoListPage/v1", req -> {
            String me = req.param("userId", uid(db, req));
            MessageRoutes.seen(db, req, me, "followPostsSeen");
            return feed(db, req, v -> CommonRoutes.follows(db, me, str(v.get("userId"))));
        });
        s.on("GET", "/exp-shop/body/expShopCircle/recommend/nearbyVideoListPage/v1", req -> {
            String city = req.param("city", ""), here = city(city);
            double lat = num(req.param("latitude")), lng = num(req.param("longitude"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : visible(db, req, x -> !city.isEmpty() && city(x.get("city")).equals(here))) {
                Map<String, Object> item = item(db, v, uid(db, req));
                item.put("juli", str(Math.round(distance(lat, lng, num(str(v.get("latitude"))), num(str(v.get("longitude")))))));
                out.add(item);
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/video-shop/recommend/getUserVideoList/v2", req -> {
            String user = req.param("userId", uid(db, req));
            String me = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : reversed(db.where("videos", "userId", user))) {
                // an unpublished upload is seen only by its author
                if (same(user, me) || !"0".equals(str(v.get("uploadStatus")))) out.add(item(db, v, me));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", "/exp-shop/body/expShopAdvertisement/expShopAdvertisementListPage/v1", req -> Resp.ok(db.table("banners")));
        s.on("GET", "/exp-shop/body/expShopCircle/recommend/getHotList/v1", req -> hotList(db, req));

        // ---- favourites, plays, shares, no interest ----
        s.on("GET", "/exp-shop/body/favorite/get-favorite/v2", req -> {
            String user = req.param("userId", "");
            if (user.isEmpty()) user = uid(db, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : reversed(db.where("favorites", "userId", user))) {
                Map<String, Object> v = db.find("videos", "id", f.get("videoId"));
                if (v != null) out.add(item(db, v, uid(db, req)));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("POST", "/exp-shop/body/favorite/id/v1", req -> favorite(db, req, true));
        s.on("DELETE", "/exp-shop/body/favorite/del/v1", req -> favorite(db, req, false));
        s.on("POST", "/exp-shop/video-shop/recommend/v2", req -> {
            Map<String, Object> v = db.find("videos", "id", req.param("expShopId"));
            if (v == null) return Resp.fail("404", "作品不存在");
            v.put("plays", Resp.toInt(str(v.get("plays")), 0) + 1);
            return Resp.ok();
        });
        s.on("POST", "/exp-shop/forward/share-it/v1", req -> {
            Map<String, Object> v = db.find("videos", "id", req.param("expShopId"));
            if (v == null) return Resp.fail("404", "作品不存在");
            v.put("forword", Resp.toInt(str(v.get("forword")), 0) + 1);
            return Resp.ok(item(db, v, uid(db, req)));
        });
        s.on("POST", "/exp-shop/no-interest/id/v1", req -> {
            String me = uid(db, req);
            if (me == null) return Resp.fail("600001", "not signed in");
            db.insert("noInterest", row("userId", me, "videoId", req.param("expShopId")));
            return Resp.ok();
        });
        s.on("DELETE", "/exp-shop/video-shop/recommend/deleteById/v1", req -> {
            Map<String, Object> v = db.find("videos", "id", req.param("id"));
            if (v == null) return Resp.fail("404", "作品不存在");
            if (!same(v.get("userId"), uid(db, req))) return Resp.fail("403", "只能删除自己的作品");
            db.remove("videos", "id", v.get("id"));
            return Resp.ok();
        });

        // ---- publishing a video: the upload record, its info, its status ----
        s.on("GET", "/exp-shop/video-shop/createUploadVideo", req -> {
            String me = uid(db, req);
            if (me == null) return Resp.fail("600001", "not signed in");
            Map<String, Object> up = db.insert("uploads", row("userId", me, "fileName", req.param("fileName"), "title", req.param("title")));
            up.put("videoId", "vod" + up.get("id"));
            return Resp.ok(auth(db, up));
        });
        s.on("GET", "/exp-shop/video-shop/refreshUploadVideo", req -> {
            Map<String, Object> up = db.find("uploads", "videoId", req.param("videoId"));
            return up == null ? Resp.fail("404", "上传不存在") : Resp.ok(auth(db, up));
        });
        // the VOD upload puts the file at its upload address with its credential; the file is then served for the post
        s.on("PUT", "/files/{name}", req -> {
            Map<String, Object> up = db.find("uploads", "videoId", req.param("name"));
            if (up == null || !same(up.get("uploadAuth"), req.header("Authorization"))) return new Resp.Raw(403, "text/plain", "bad upload auth".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            up.put("url", db.storeFile(str(up.get("fileName")), "video/mp4", req.body));
            return Resp.ok(row("url", up.get("url")));
        });
        s.on("POST", "/exp-shop/video-shop/recommend/insert/v2", req -> {
            String me = uid(db, req);
            if (me == null) return Resp.fail("600001", "not signed in");
            Map<String, Object> v = row();
            v.putAll(req.params());
            v.put("videoHead", req.param("title", ""));
            v.put("city", req.param("cityId", ""));
            v.put("type", "0");
            v.put("uploadStatus", "0");
            v.put("userId", me);
            v.put("createTime", CommonRoutes.now());
            // the post belongs to the author's latest upload of that title that has no post yet
            for (Map<String, Object> up : reversed(db.where("uploads", "userId", me))) {
                if (same(up.get("title"), v.get("title")) && db.find("videos", "videoId", up.get("videoId")) == null) {
                    v.put("videoId", up.get("videoId"));
                    break;
                }
            }
            db.insert("videos", v);
            return Resp.ok(item(db, v, me));
        });
        s.on("POST", "/exp-shop/video-shop/recommend/updateStatus/v2", req -> {
            Map<String, Object> v = db.find("videos", "videoId", req.param("videoId"));
            if (v == null) return Resp.fail("404", "作品不存在");
            for (String k : new String[]{"coverUrl", "uploadStatus", "videWidth", "videHeight"}) {
                if (req.param(k) != null && !req.param(k).isEmpty()) v.put(k, req.param(k));
            }
            Map<String, Object> up = db.find("uploads", "videoId", v.get("videoId"));
            if (up != null && up.get("url") != null) v.put("videoUrl", up.get("url"));
            return Resp.ok(item(db, v, uid(db, req)));
        });

        // ---- cities, certification, speed dating, live rooms, circle events ----
        s.on("GET", "/exp-shop/expShopHotCity/expShopHotCityList/v1", req -> Resp.ok(db.table("hotCities")));
        s.on("GET", "/exp-shop/body/expShopAuthentication/certifiedOrNot/v1", req -> {
            List<Map<String, Object>> mine = db.where("certifications", "userId", uid(db, req));
            return mine.isEmpty() ? Resp.fail("404", "未认证") : Resp.ok(mine.get(mine.size() - 1));
        });
        s.on("POST", "/exp-shop/speed/speedPost/v1", req -> {
            String me = uid(db, req);
            if (me == null) return Resp.fail("600001", "not signed in");
            if (req.jsonBody() == null || !req.jsonBody().isJsonArray() || req.jsonBody().getAsJsonArray().size() == 0) {
                return Resp.fail("400", "提交失败");
            }
            req.jsonBody().getAsJsonArray().forEach(id -> db.insert("speedDating", row("userId", me, "videoId", id.getAsString())));
            return Resp.ok();
        });
        s.on("GET", "/exp-shop/body/expShopLive/pullUrlList/v1", req -> Resp.page(reversed(db.table("liveRooms")), req.param("page"), req.param("pageSize")));
        s.on("POST", "/exp-shop/body/expShopActivity/addUpdateActivity/v1", req -> {
            String me = uid(db, req);
            if (me == null) return Resp.fail("600001", "not signed in");
            Map<String, Object> e = req.param("id") == null || req.param("id").isEmpty() ? null : db.find("events", "id", req.param("id"));
            if (e == null) {
                e = row("userId", me, "createTime", CommonRoutes.now());
                e.putAll(req.params());
                e.remove("id");
                db.insert("events", e);
            } else {
                e.putAll(req.params());
                e.put("id", Long.parseLong(req.param("id")));
            }
            return Resp.ok(CommonRoutes.event(db, e, me));
        });
    }

    /** A feed item: the post as CommonRoutes shows it, with its favourite count and the viewer's favourite. */
    static Map<String, Object> item(Db db, Map<String, Object> v, String viewer) {
        Map<String, Object> out = CommonRoutes.video(db, v, viewer);
        out.put("favorite", str(db.where("favorites", "videoId", v.get("id")).size()));
        boolean fav = false;
        for (Map<String, Object> f : db.where("favorites", "userId", viewer)) fav |= same(f.get("videoId"), v.get("id"));
        out.put("favorStatus", fav ? 1 : 0);
        out.put("plays", Resp.toInt(str(v.get("plays")), 0));
        out.put("forword", str(v.get("forword")).isEmpty() ? "0" : str(v.get("forword")));
        return out;
    }

    /** The published posts the viewer has not marked as of no interest, newest first. */
    private static List<Map<String, Object>> visible(Db db, Req req, Predicate<Map<String, Object>> filter) {
        String me = uid(db, req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : reversed(db.table("videos"))) {
            if ("0".equals(str(v.get("uploadStatus")))) continue;
            boolean dropped = false;
            for (Map<String, Object> n : db.where("noInterest", "userId", me)) dropped |= same(n.get("videoId"), v.get("id"));
            if (!dropped && filter.test(v)) out.add(v);
        }
        return out;
    }

    private static Object feed(Db db, Req req, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : visible(db, req, filter)) out.add(item(db, v, uid(db, req)));
        return Resp.page(out, req.param("page"), req.param("pageSize"));
    }

    /** type 0: the most played posts; 1: the circles with most members; 2: the users with most fans (ten each). */
    private static Object hotList(Db db, Req req) {
        String me = uid(db, req);
        List<Map<String, Object>> out = new ArrayList<>();
        String type = req.param("type", "0");
        if ("1".equals(type)) {
            for (Map<String, Object> c : db.table("circles")) {
                Map<String, Object> circle = CommonRoutes.circle(db, c, me);
                out.add(row("id", c.get("id"), "circleName", c.get("circleName"), "headUrl", c.get("headUrl"), "coverUrl", c.get("headUrl"),
                        "plays", Resp.toInt(str(circle.get("discussCircleCount")), 0)));
            }
        } else if ("2".equals(type)) {
            for (Map<String, Object> u : db.table("users")) {
                out.add(row("id", u.get("id"), "userId", str(u.get("id")), "nickName", u.get("nickName"), "headUrl", u.get("headUrl"),
                        "plays", db.where("follows", "followUserId", u.get("id")).size(), "fens", db.where("follows", "followUserId", u.get("id")).size()));
            }
        } else {
            for (Map<String, Object> v : visible(db, req, x -> true)) out.add(item(db, v, me));
        }
        out.sort(Comparator.comparingInt((Map<String, Object> m) -> Resp.toInt(str(m.get("plays")), 0)).reversed());
        return Resp.ok(out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out);
    }

    private static Object favorite(Db db, Req req, boolean on) {
        String me = uid(db, req);
        if (me == null) return Resp.fail("600001", "not signed in");
        Map<String, Object> v = db.find("videos", "id", req.param("expShopId"));
        if (v == null) return Resp.fail("404", "作品不存在");
        List<Map<String, Object>> mine = db.where("favorites", "userId", me);
        mine.removeIf(f -> !same(f.get("videoId"), v.get("id")));
        if (on && mine.isEmpty()) db.insert("favorites", row("userId", me, "videoId", v.get("id")));
        if (!on) synchronized (db) {
            db.table("favorites").removeIf(f -> same(f.get("userId"), me) && same(f.get("videoId"), v.get("id")));
        }
        return Resp.ok(item(db, v, me));
    }

    /** The upload address and credential of a VOD upload; the file itself goes to the stand-in's file store. */
    private static Map<String, Object> auth(Db db, Map<String, Object> up) {
        up.put("uploadAuth", "auth-" + up.get("videoId") + "-" + db.nextId());
        return row("videoId", up.get("videoId"), "uploadAddress", db.fileUrl(str(up.get("videoId"))), "uploadAuth", up.get("uploadAuth"));
    }

    /** A city as the nearby list names it: "广州市" and "广州" are one city. */
    private static String city(Object name) {
        return str(name).replaceAll("市$", "");
    }

    private static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in kilometres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180;
        double a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    private static void seed(Db db) {
        String[][] banners = {{"新店开业，到店有礼", "1"}, {"夏日探店季", "0"}};
        for (String[] b : banners) {
            String page = "<html><body><h1>" + b[0] + "</h1></body></html>";
            String url = db.storeFile("activity.html", "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            db.insert("banners", row("image", "", "url", url, "jump", Integer.parseInt(b[1]), "title", b[0]));
        }
        for (String city : new String[]{"北京", "上海", "广州", "深圳", "杭州", "成都", "重庆", "武汉", "西安"}) {
            db.insert("hotCities", row("city", city));
        }
    }
}
