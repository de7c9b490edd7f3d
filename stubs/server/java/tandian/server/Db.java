// Stand-in for the app's backend server (not available): its in-memory state, shared by every area's routes.
package tandian.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The shared state: tables of rows (a row is a JSON object as a map; its "id" is given on insert),
 * tokens, SMS codes and uploaded files. BackendServer answers one request at a time while holding
 * this object's lock, so routes may read and change it freely; other threads synchronize on it.
 * Tables shared by the areas (rows hold the JSON fields of the entity the app reads; ids are numbers
 * from nextId(), compared as strings):
 * users (UserBasicEntity + UserNumberEntity fields; "id" and "userId" the same number, "phone"),
 * videos (VideoListEntity: videos and image-text posts alike), circles (CircleListEntity),
 * circleFollows {circleId, userId}, events (CircleEventEntity), follows {userId, followUserId},
 * likes {userId, videoId}, classify (ClassifyEntity), shops (StoreInfoEntity; "mallUserId" = "id"),
 * products (goods: "expShopId" the shop's id), versions (VersionInfoEntity, by "productType").
 */
public final class Db {
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** token → user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** tokens that answer "600001" (expired) */
    public final Set<String> expired = new HashSet<>();
    /** phone → last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Resp.Raw> files = new HashMap<>();
    String baseUrl = "http://127.0.0.1/";

    /** A fresh id, unique over all tables. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The rows of a table (created empty on first use), in insertion order. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row; gives it an "id" when it has none. Returns the row. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) row.put("id", nextId());
        table(table).add(row);
        return row;
    }

    /** The first row whose field, as a string, equals the value; else null. */
    public synchronized Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(field), value)) return r;
        }
        return null;
    }

    /** The rows whose field, as a string, equals the value. */
    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(field), value)) out.add(r);
        }
        return out;
    }

    /** Removes the rows whose field equals the value; returns how many went. */
    public synchronized int remove(String table, String field, Object value) {
        List<Map<String, Object>> rows = table(table);
        int before = rows.size();
        rows.removeIf(r -> same(r.get(field), value));
        return before - rows.size();
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    /** A row from key, value pairs. */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** A new token for the user. */
    public synchronized String issueToken(String userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    /** From now on the token answers "600001" until a new one is fetched. */
    public synchronized void expireToken(String token) {
        expired.add(token);
    }

    /** The user (row of table "users") that the request's `token` header names, or null. */
    public synchronized Map<String, Object> user(Req req) {
        String t = req.header("token");
        String id = t == null || expired.contains(t) ? null : tokens.get(t);
        return id == null ? null : find("users", "id", id);
    }

    /** Keeps an uploaded file and returns the URL it is served at (GET /files/&lt;name&gt;). */
    public synchronized String storeFile(String filename, String type, byte[] bytes) {
        String ext = filename != null && filename.lastIndexOf('.') >= 0 ? filename.substring(filename.lastIndexOf('.')) : "";
        String name = nextId() + ext.replaceAll("[^A-Za-z0-9.]", "");
        files.put(name, new Resp.Raw(200, type == null ? "application/octet-stream" : type, bytes));
        return fileUrl(name);
    }

    public synchronized String fileUrl(String name) {
        return baseUrl + "files/" + name;
    }

    synchronized Resp.Raw file(String name) {
        return files.get(name);
    }
}
