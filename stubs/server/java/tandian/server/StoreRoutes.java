// Stand-in for the app's backend server (not available): the store endpoints of
// com.gallavio.tandian_store.mvp.model.api.service.StoreService (shop goods, skus, cart, favorites,
// addresses, order pricing and submission, orders and their states, logistics, reviews and their likes),
// plus the goods detail fields a signed-in buyer sees. Goods and shops come from CommonRoutes' seed; this
// class gives each seeded goods its skus and seeds what only a seller or a carrier makes (a shipped order).
package tandian.server;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static tandian.server.CommonRoutes.now;
import static tandian.server.CommonRoutes.shop;
import static tandian.server.CommonRoutes.str;
import static tandian.server.CommonRoutes.uid;
import static tandian.server.Db.row;
import static tandian.server.Db.same;

/**
 * Tables: skus (Sku: goodsId, attributeList, prices, stockQuantity), cart {userId, attributeId, num},
 * favorites {userId, goodsId}, addresses (AddressBean + userId), preorders (priced, not yet submitted),
 * orders (OrderListEntity + userId; status 0 待支付 1 待发货 2 待收货 3 待评价 4 已完成 5 已取消),
 * commentLikes {userId, commentId}; reviews are CommonRoutes' goodsComments.
 */
public class StoreRoutes implements Routes {
    private static final String S = "/exp-shop/mall";

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        seed(db);

        // ---- shop goods, guesses, skus, favorites ----
        s.on("GET", S + "/goods/user/list/v1", req -> {
            List<Map<String, Object>> goods = new ArrayList<>(db.where("products", "mallUserId", req.param("userId")));
            String type = req.param("type", "0");
            Comparator<Map<String, Object>> by = "1".equals(type) ? Comparator.comparingDouble(g -> num(g.get("soldCount")))
                    : "3".equals(type) ? Comparator.comparingDouble(g -> num(g.get("sellingPrice")))
                    : Comparator.comparingDouble(g -> num(g.get("id")));
            goods.sort("1".equals(req.param("sort")) ? by.reversed() : by);
            return Resp.page(goods, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", S + "/goods/guess/list/v1", req -> Resp.page(db.table("products"), req.param("page"), req.param("pageSize")));
        s.on("GET", S + "/goods/shopcar/attribute/list/v1", req -> Resp.ok(db.where("skus", "goodsId", req.param("goodsId"))));
        s.on("POST", S + "/goods/add/favorites/v1", req -> {
            if (db.find("products", "id", req.param("goodsId")) == null) return Resp.fail("404", "商品不存在");
            if (!favorite(db, uid(db, req), req.param("goodsId"))) db.insert("favorites", row("userId", uid(db, req), "goodsId", req.param("goodsId")));
            return Resp.ok();
        });
        s.on("POST", S + "/goods/del/favorites/v1", req -> {
            String me = uid(db, req);
            db.table("favorites").removeIf(f -> same(f.get("userId"), me) && same(f.get("goodsId"), req.param("goodsId")));
            return Resp.ok();
        });
        s.on("GET", S + "/goods/favorites/list/v1", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : CommonRoutes.reversed(db.where("favorites", "userId", uid(db, req)))) {
                Map<String, Object> g = db.find("products", "id", f.get("goodsId"));
                if (g != null) out.add(g);
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });

        // ---- cart ----
        s.on("GET", S + "/goods/shopcar/user/list/v1", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> c : CommonRoutes.reversed(db.where("cart", "userId", uid(db, req)))) {
                Map<String, Object> sku = item(db, c.get("attributeId"), (int) num(c.get("num")));
                if (sku == null) continue;
                sku.put("carId", str(c.get("id")));
                items.add(sku);
            }
            return Resp.ok(row("expShopMallGoodsShopcarBean", groups(db, items)));
        });
        s.on("POST", S + "/goods/shopcar/id/add_update/v1", req -> {
            String me = uid(db, req);
            Map<String, Object> sku = db.find("skus", "id", req.param("attributeId"));
            int n = Resp.toInt(req.param("num"), 0);
            if (sku == null) return Resp.fail("404", "商品规格不存在");
            if (n <= 0 || n > num(sku.get("stockQuantity"))) return Resp.fail("400", "商品数量超出库存，请修改数量");
            Map<String, Object> c = req.param("id", "").isEmpty() ? null : db.find("cart", "id", req.param("id"));
            if (c != null && !same(c.get("userId"), me)) return Resp.fail("404", "购物车商品不存在");
            if (c == null) {
                for (Map<String, Object> o : db.where("cart", "userId", me)) {
                    if (same(o.get("attributeId"), sku.get("id"))) c = o;
                }
                if (c != null) n += (int) num(c.get("num"));
                else c = db.insert("cart", row("userId", me));
            }
            c.put("attributeId", sku.get("id"));
            c.put("num", n);
            return Resp.ok();
        });
        s.on("POST", S + "/goods/shopcar/id/batch/delete/v1", req -> {
            String me = uid(db, req);
            JsonElement ids = req.jsonBody();
            if (ids == null || !ids.isJsonArray()) return Resp.fail("400", "请选择商品");
            for (JsonElement id : ids.getAsJsonArray()) {
                db.table("cart").removeIf(c -> same(c.get("userId"), me) && same(c.get("id"), id.getAsString()));
            }
            return Resp.ok();
        });

        // ---- delivery addresses ----
        s.on("GET", S + "/goods/receiving_address/user/list/v1", req ->
                Resp.page(db.where("addresses", "userId", uid(db, req)), req.param("page"), req.param("pageSize")));
        s.on("POST", S + "/goods/receiving_address/id/add_update/v1", req -> {
            String me = uid(db, req);
            for (String f : new String[]{"name", "phone", "address", "addressDetails"}) {
                if (req.param(f, "").trim().isEmpty()) return Resp.fail("400", "请填写完整的收货信息");
            }
            Map<String, Object> a = req.param("id", "").isEmpty() ? null : db.find("addresses", "id", req.param("id"));
            if (a != null && !same(a.get("userId"), me)) return Resp.fail("404", "地址不存在");
            if (a == null) a = db.insert("addresses", row("userId", me, "displayStatus", 0));
            for (String f : new String[]{"areaId", "name", "phone", "address", "addressDetails"}) a.put(f, req.param(f));
            a.put("label", Resp.toInt(req.param("label"), -1));
            List<Map<String, Object>> mine = db.where("addresses", "userId", me);
            boolean isDefault = "0".equals(req.param("status")) || mine.size() == 1;
            if (isDefault) for (Map<String, Object> o : mine) o.put("status", 1);
            a.put("status", isDefault ? 0 : 1);
            return Resp.ok(a);
        });
        s.on("GET", S + "/goods/receiving_address/id/delete/v1", req -> {
            String me = uid(db, req);
            boolean gone = db.table("addresses").removeIf(a -> same(a.get("userId"), me) && same(a.get("id"), req.param("id")));
            return gone ? Resp.ok() : Resp.fail("404", "地址不存在");
        });

        // ---- pricing, submission, payment ----
        s.on("POST", S + "/order/calculate/postage", req -> {
            String me = uid(db, req);
            boolean fromCart = "1".equals(req.param("type"));
            List<Map<String, Object>> items = new ArrayList<>();
            List<String> carIds = new ArrayList<>();
            for (String id : req.param("list", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                Map<String, Object> c = fromCart ? db.find("cart", "id", id.trim()) : null;
                if (fromCart && (c == null || !same(c.get("userId"), me))) return Resp.fail("404", "购物车商品不存在");
                Map<String, Object> sku = item(db, fromCart ? c.get("attributeId") : id.trim(), fromCart ? (int) num(c.get("num")) : Resp.toInt(req.param("num"), 1));
                if (sku == null) return Resp.fail("404", "商品规格不存在");
                items.add(sku);
                if (fromCart) carIds.add(id.trim());
            }
            if (items.isEmpty()) return Resp.fail("400", "请选择商品");
            Map<String, Object> address = req.param("addId", "").isEmpty() ? defaultAddress(db, me) : db.find("addresses", "id", req.param("addId"));
            List<Map<String, Object>> groups = groups(db, items);
            double total = 0, freight = 0;
            for (Map<String, Object> g : groups) {
                total += num(g.get("subtotal")) + num(g.get("freight"));
                freight += num(g.get("freight"));
            }
            String orderNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + db.nextId();
            db.insert("preorders", row("orderNumber", orderNumber, "userId", me, "groups", groups, "address", address, "carIds", carIds));
            return Resp.ok(row("orderNumber", orderNumber, "total", money(total), "totalFreight", money(freight),
                    "address", address, "expShopMallGoodsShopcarBean", groups));
        });
        s.on("POST", S + "/order/submit", req -> {
            Map<String, Object> pre = db.find("preorders", "orderNumber", req.param("orderNumber"));
            if (pre == null || !same(pre.get("userId"), uid(db, req))) return Resp.fail("404", "订单不存在");
            if (pre.get("address") == null) return Resp.fail("400", "请选择收货地址");
            if (!"0".equals(req.param("payment")) && !"1".equals(req.param("payment"))) return Resp.fail("400", "请选择支付方式");
            Map<String, String> remarks = new LinkedHashMap<>();
            if (req.json() != null && req.json().has("remarks") && req.json().get("remarks").isJsonObject()) {
                req.json().getAsJsonObject("remarks").entrySet().forEach(e -> remarks.put(e.getKey(), e.getValue().getAsString()));
            }
            db.table("preorders").remove(pre);
            for (Map<String, Object> g : maps(pre.get("groups"))) {
                db.insert("orders", row("orderNumber", pre.get("orderNumber"), "userId", pre.get("userId"), "status", 0, "extractType", "0",
                        "total", money(num(g.get("subtotal")) + num(g.get("freight"))), "freight", g.get("freight"), "orderTime", now(),
                        "orderEndTime", later(30 * 60 * 1000L), "mallUserId", g.get("mallUserId"), "mallUserName", g.get("mallUserName"),
                        "mallUserLogo", g.get("mallUserLogo"), "address", copy(pre.get("address")), "orderGoods", g.get("expShopMallAttributeValue"),
                        "remark", remarks.get(str(g.get("mallUserId"))), "paymentType", req.param("payment")));
            }
            for (Object carId : list(pre.get("carIds"))) db.remove("cart", "id", carId);
            return Resp.ok(payRequest(db, str(pre.get("orderNumber"))));
        });
        s.on("POST", S + "/order/continue/pay", req -> {
            Map<String, Object> o = order(db, req);
            if (o == null) return Resp.fail("404", "订单不存在");
            if (num(o.get("status")) != 0) return Resp.fail("400", "订单不是待支付状态");
            o.put("paymentType", req.param("paymentType"));
            return Resp.ok(payRequest(db, str(o.get("orderNumber"))));
        });

        // ---- my orders ----
        s.on("GET", S + "/order/order/count", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int st = 0; st <= 5; st++) {
                int n = 0;
                for (Map<String, Object> o : orders(db, uid(db, req))) if (num(o.get("status")) == st) n++;
                out.add(row("status", String.valueOf(st), "count", n));
            }
            return Resp.ok(out);
        });
        s.on("GET", S + "/order/list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : CommonRoutes.reversed(orders(db, uid(db, req)))) {
                if ("8".equals(req.param("status")) || same(o.get("status"), req.param("status"))) out.add(o);
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("GET", S + "/order/details", req -> {
            Map<String, Object> o = order(db, req);
            return o == null ? Resp.fail("404", "订单不存在") : Resp.ok(o);
        });
        s.on("POST", S + "/order/cancel", req -> move(db, req, 0, 5));
        s.on("POST", S + "/order/confirm", req -> move(db, req, 2, 3));
        s.on("GET", S + "/order/delete", req -> {
            Map<String, Object> o = order(db, req);
            if (o == null) return Resp.fail("404", "订单不存在");
            if (num(o.get("status")) != 5 && num(o.get("status")) != 4) return Resp.fail("400", "该订单不能删除");
            db.table("orders").remove(o);
            return Resp.ok();
        });
        s.on("POST", S + "/order/update/address", req -> {
            Map<String, Object> o = order(db, req);
            if (o == null) return Resp.fail("404", "订单不存在");
            if (num(o.get("status")) != 0) return Resp.fail("400", "订单已支付，不能修改地址");
            for (String f : new String[]{"name", "phone", "address", "addressDetails"}) {
                if (req.param(f, "").trim().isEmpty()) return Resp.fail("400", "请填写完整的收货信息");
            }
            Map<String, Object> a = copy(o.get("address"));
            for (String f : new String[]{"areaId", "name", "phone", "address", "addressDetails"}) a.put(f, req.param(f));
            o.put("address", a);
            return Resp.ok();
        });
        s.on("GET", S + "/order/logistics", req -> {
            Map<String, Object> o = order(db, req);
            if (o == null) return Resp.fail("404", "订单不存在");
            Object l = o.get("logistics");
            return Resp.ok(l == null ? null : row("expName", map(l).get("expName"), "number", map(l).get("number"),
                    "deliverystatus", map(l).get("deliverystatus"), "list", map(l).get("list"), "address", o.get("address")));
        });

        // ---- reviews (written by CommonRoutes' comment/insert into goodsComments) ----
        s.on("GET", S + "/comment/label/v1", req -> Resp.ok(labels(db, req.param("goodsId"))));
        s.on("GET", S + "/comment/list/v1", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : CommonRoutes.reversed(comments(db, req.param("goodsId")))) {
                if (tagged(db, c, req.param("type", "0"))) out.add(comment(db, c, uid(db, req)));
            }
            return Resp.page(out, req.param("page"), req.param("pageSize"));
        });
        s.on("POST", S + "/comment/add/fabulous/v1", req -> {
            String me = uid(db, req);
            if (db.find("goodsComments", "id", req.param("id")) == null) return Resp.fail("404", "评价不存在");
            if (!commentLiked(db, me, req.param("id"))) db.insert("commentLikes", row("userId", me, "commentId", req.param("id")));
            return Resp.ok();
        });
        s.on("POST", S + "/comment/del/fabulous/v1", req -> {
            String me = uid(db, req);
            db.table("commentLikes").removeIf(l -> same(l.get("userId"), me) && same(l.get("commentId"), req.param("id")));
            return Resp.ok();
        });
    }

    /** The goods detail fields that depend on the viewer and on the reviews; CommonRoutes' detail adds these. */
    public static void goodsDetail(Db db, Req req, Map<String, Object> out) {
        String goodsId = str(out.get("id"));
        out.put("favoritesStatus", favorite(db, uid(db, req), goodsId) ? 1 : 0);
        List<Map<String, Object>> cs = comments(db, goodsId);
        out.put("commentBean", cs.isEmpty() ? null : comment(db, cs.get(cs.size() - 1), uid(db, req)));
        out.put("labelListBean", cs.isEmpty() ? null : labels(db, goodsId));
    }

    // ---- goods and skus ----

    /** Gives each seeded goods two specs of two sizes; the first goods of the first shop is on seckill. */
    private static void seed(Db db) {
        boolean seckill = true;
        for (Map<String, Object> g : db.table("products")) {
            if (g.get("attributeValues") != null) continue;
            double price = num(g.get("sellingPrice"));
            List<Map<String, Object>> skus = new ArrayList<>();
            for (String color : new String[]{"红色", "蓝色"}) {
                for (String size : new String[]{"小号", "大号"}) {
                    double p = "大号".equals(size) ? price + 2 : price;
                    skus.add(db.insert("skus", row("goodsId", g.get("id"), "goodsName", g.get("goodsName"), "previewImage", g.get("mainPicture"),
                            "sellingPrice", p, "originalPrice", p + 5, "promotionPrice", seckill ? p - 3 : p, "promotion", seckill ? 0 : 1,
                            "promotionEndTime", later(2 * 24 * 3600 * 1000L), "stockQuantity", "蓝色".equals(color) && "大号".equals(size) ? 2 : 99,
                            "goodsLimit", 0, "sold", 0, "status", 0, "logistics", "快递 免运费",
                            "attributeList", Arrays.asList(row("key", "颜色", "value", color), row("key", "尺码", "value", size)))));
                }
            }
            for (Map<String, Object> k : skus) k.put("id", str(k.get("id")));
            g.put("attributeValues", skus);
            g.put("defaultAttributeValue", skus.get(0));
            g.put("logistics", "快递 免运费");
            g.put("stockQuantityCount", 2 + 3 * 99);
            seckill = false;
        }
        // the seeded shops are open (openMall "2", as the store screens read it) and not disabled (status "1")
        for (Map<String, Object> shop : db.table("shops")) {
            shop.put("openMall", "2");
            shop.put("status", "3");
            shop.put("pcUrl", db.baseUrl + "shop/" + shop.get("mallUserId"));
        }
        // a parcel on its way, sent by the first shop to the second shop's owner (sellers and carriers ship outside the app)
        List<Map<String, Object>> shops = db.table("shops");
        if (shops.size() > 1 && db.table("orders").isEmpty()) {
            Map<String, Object> sku = item(db, db.where("skus", "goodsId", db.where("products", "mallUserId", shops.get(0).get("mallUserId")).get(0).get("id")).get(0).get("id"), 1);
            Map<String, Object> buyer = db.find("users", "id", shops.get(1).get("mallUserId"));
            Map<String, Object> address = db.insert("addresses", row("userId", buyer.get("id"), "name", buyer.get("nickName"), "phone", buyer.get("phone"),
                    "areaId", "330106", "address", "浙江省杭州市西湖区", "addressDetails", "文三路1号", "label", 0, "status", 0, "displayStatus", 0));
            Map<String, Object> g = groups(db, Arrays.asList(sku)).get(0);
            db.insert("orders", row("orderNumber", "20210701120000" + db.nextId(), "userId", buyer.get("id"), "status", 2, "extractType", "0",
                    "total", money(num(g.get("subtotal")) + num(g.get("freight"))), "freight", g.get("freight"), "orderTime", now(), "orderEndTime", now(),
                    "mallUserId", g.get("mallUserId"), "mallUserName", g.get("mallUserName"), "mallUserLogo", g.get("mallUserLogo"),
                    "address", copy(address), "orderGoods", g.get("expShopMallAttributeValue"), "paymentType", "0",
                    "logistics", row("expName", "顺丰速运", "number", "SF1000000001", "deliverystatus", "1", "list", Arrays.asList(
                            row("status", "快件已到达【杭州转运中心】", "time", now()), row("status", "卖家已发货", "time", now())))));
        }
    }

    /** A sku as a cart or order line: the sku's fields with the quantity. */
    private static Map<String, Object> item(Db db, Object skuId, int n) {
        Map<String, Object> sku = db.find("skus", "id", skuId);
        if (sku == null) return null;
        Map<String, Object> out = row();
        out.putAll(sku);
        out.put("attributeId", str(sku.get("id")));
        out.put("num", n);
        out.put("checked", false);
        return out;
    }

    /** Lines grouped by shop (CartListEntity), each with its subtotal and freight (free from 30 yuan). */
    private static List<Map<String, Object>> groups(Db db, List<Map<String, Object>> items) {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> it : items) {
            Map<String, Object> goods = db.find("products", "id", it.get("goodsId"));
            String shopId = str(goods.get("mallUserId"));
            Map<String, Object> g = by.get(shopId);
            if (g == null) {
                Map<String, Object> shop = shop(db, shopId);
                g = row("mallUserId", shopId, "mallUserName", shop == null ? "" : shop.get("mallUserName"),
                        "mallUserLogo", shop == null ? "" : shop.get("mallUserLogo"), "check", false, "expShopMallAttributeValue", new ArrayList<>(), "subtotal", 0.0);
                by.put(shopId, g);
            }
            list(g.get("expShopMallAttributeValue")).add(it);
            double price = num(it.get("promotion")) == 0 ? num(it.get("promotionPrice")) : num(it.get("sellingPrice"));
            g.put("subtotal", num(g.get("subtotal")) + price * num(it.get("num")));
        }
        for (Map<String, Object> g : by.values()) g.put("freight", money(num(g.get("subtotal")) >= 30 ? 0 : 6));
        return new ArrayList<>(by.values());
    }

    private static boolean favorite(Db db, String user, String goodsId) {
        for (Map<String, Object> f : db.where("favorites", "userId", user)) if (same(f.get("goodsId"), goodsId)) return true;
        return false;
    }

    private static Map<String, Object> defaultAddress(Db db, String user) {
        List<Map<String, Object>> mine = db.where("addresses", "userId", user);
        for (Map<String, Object> a : mine) if (num(a.get("status")) == 0) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }

    // ---- orders ----

    /** The user's orders; a reviewed order that awaited its review is complete. */
    private static List<Map<String, Object>> orders(Db db, String user) {
        List<Map<String, Object>> mine = db.where("orders", "userId", user);
        for (Map<String, Object> o : mine) {
            if (num(o.get("status")) == 3 && !db.where("goodsComments", "orderId", o.get("id")).isEmpty()) o.put("status", 4);
        }
        return mine;
    }

    private static Map<String, Object> order(Db db, Req req) {
        for (Map<String, Object> o : orders(db, uid(db, req))) if (same(o.get("id"), req.param("id"))) return o;
        return null;
    }

    private static Object move(Db db, Req req, int from, int to) {
        Map<String, Object> o = order(db, req);
        if (o == null) return Resp.fail("404", "订单不存在");
        if (num(o.get("status")) != from) return Resp.fail("400", "订单状态已改变");
        o.put("status", to);
        if (req.param("reason") != null) o.put("reason", req.param("reason"));
        return Resp.ok();
    }

    /** What the app hands to WeChat's payment: a prepay order for the order number. */
    private static Map<String, Object> payRequest(Db db, String orderNumber) {
        // This stub builds the whole prepay request itself: prepayid is just "wx" plus the order
        // number, noncestr comes from the next database id, and sign is the hex of a Java String
        // hashCode over the order number and timestamp. WeChat Pay's app payment differs: the
        // prepay id is issued by WeChat's own order API, and the sign is a digest over all the
        // request fields plus the merchant key.
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        return row("appid", "wx-stand-in", "partnerid", "1900000109", "prepayid", "wx" + orderNumber, "packageValue", "Sign=WXPay",
                "noncestr", Long.toHexString(db.nextId() * 7919), "timestamp", stamp, "sign", Integer.toHexString((orderNumber + stamp).hashCode()));
    }

    // ---- reviews ----

    private static List<Map<String, Object>> comments(Db db, String goodsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.table("goodsComments")) {
            Map<String, Object> sku = db.find("skus", "id", c.get("attributeId"));
            if (sku != null && same(sku.get("goodsId"), goodsId)) out.add(c);
        }
        return out;
    }

    /** Tag 0 all, 1 with photos, 2 good (4-5 stars), 3 bad (1-2 stars). */
    private static boolean tagged(Db db, Map<String, Object> c, String tag) {
        double stars = num(c.get("goodsEvaluate"));
        switch (tag) {
            case "1": return !str(c.get("image")).isEmpty();
            case "2": return stars >= 4;
            case "3": return stars > 0 && stars <= 2;
            default: return true;
        }
    }

    private static Map<String, Object> labels(Db db, String goodsId) {
        List<Map<String, Object>> cs = comments(db, goodsId);
        String[] names = {"全部", "有图", "好评", "差评"};
        List<Map<String, Object>> tags = new ArrayList<>();
        int good = 0;
        for (int i = 0; i < names.length; i++) {
            int n = 0;
            for (Map<String, Object> c : cs) if (tagged(db, c, String.valueOf(i))) n++;
            if (i == 2) good = n;
            tags.add(row("id", String.valueOf(i), "label", names[i], "num", String.valueOf(n)));
        }
        return row("praise", cs.isEmpty() ? "100" : money(100.0 * good / cs.size()), "labelBeanList", tags);
    }

    private static Map<String, Object> comment(Db db, Map<String, Object> c, String viewer) {
        Map<String, Object> out = row();
        out.putAll(c);
        if (out.get("comment") == null) out.put("comment", c.get("content"));
        Map<String, Object> sku = db.find("skus", "id", c.get("attributeId"));
        out.put("goodsId", sku == null ? null : str(sku.get("goodsId")));
        out.put("attributeList", sku == null ? null : sku.get("attributeList"));
        // the review screen sends "0" when its anonymous box is ticked
        boolean anonymous = "0".equals(str(c.get("anonymous")));
        Map<String, Object> u = db.find("users", "id", c.get("userId"));
        out.put("nickName", anonymous || u == null ? "匿名用户" : u.get("nickName"));
        out.put("headUrl", anonymous || u == null ? "" : u.get("headUrl"));
        out.put("fabulous", db.where("commentLikes", "commentId", c.get("id")).size());
        out.put("fabulousStatus", commentLiked(db, viewer, str(c.get("id"))) ? 1 : 0);
        out.put("id", str(c.get("id")));
        return out;
    }

    private static boolean commentLiked(Db db, String user, String commentId) {
        for (Map<String, Object> l : db.where("commentLikes", "userId", user)) if (same(l.get("commentId"), commentId)) return true;
        return false;
    }

    // ---- values ----

    static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String later(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + ms));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) {
        return (List<Map<String, Object>>) (List<?>) list(o);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    private static Map<String, Object> copy(Object o) {
        Map<String, Object> out = row();
        if (o != null) out.putAll(map(o));
        return out;
    }
}
