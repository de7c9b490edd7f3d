// Stand-in for the app's backend server (not available): one HTTP request as the routes read it.
package tandian.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request: path variables, query, form or multipart fields, JSON body, headers and uploaded files. */
public final class Req {
    public final String method;
    public final String path;
    public final byte[] body;
    private final Map<String, List<String>> headers;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, String> vars = new LinkedHashMap<>();
    private final List<Part> files = new ArrayList<>();
    private JsonElement json;

    Req(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        parseUrlEncoded(rawQuery, query);
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(type);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (body.length > 0) {
            try {
                json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                json = null;
            }
        }
    }

    public String query(String name) {
        return query.get(name);
    }

    /** A path variable ({x} in the route), query parameter, form or multipart field, or JSON body field, in that order. */
    public String param(String name) {
        if (vars.containsKey(name)) return vars.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonObject o = json();
        if (o != null && o.has(name) && !o.get(name).isJsonNull()) {
            JsonElement e = o.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    public String param(String name, String dflt) {
        String v = param(name);
        return v == null || v.isEmpty() ? dflt : v;
    }

    /** All parameters (query, form, multipart fields, JSON body fields) as strings. */
    public Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>();
        JsonObject o = json();
        if (o != null) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getValue().isJsonNull()) all.put(e.getKey(), param(e.getKey()));
            }
        }
        all.putAll(form);
        all.putAll(query);
        all.putAll(vars);
        return all;
    }

    /** The JSON body when it is an object, else null. */
    public JsonObject json() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    /** The JSON body as it is (object, array, ...), or null. */
    public JsonElement jsonBody() {
        return json;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The uploaded file parts of a multipart request, in order. */
    public List<Part> files() {
        return Collections.unmodifiableList(files);
    }

    /** One uploaded file part with its bytes. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.putIfAbsent(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = header("Content-Type").substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next boundary
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            String partType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if (filename != null) {
                files.add(new Part(name, filename, partType, data));
            } else if (name != null) {
                form.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String k = "; " + key + "=\"";
        int i = head.indexOf(k);
        if (i < 0) return null;
        int from = i + k.length();
        int to = head.indexOf('"', from);
        return to < 0 ? null : head.substring(from, to);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
