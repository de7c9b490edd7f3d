// Stand-in for the app's backend server (not available): the answer envelope that the app's YPResult reads.
package tandian.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers in the envelope YPResult reads: code ("200" = ok), msg, data, errno (0 = ok). */
public final class Resp {
    private Resp() {
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", "success");
        m.put("data", data);
        m.put("errno", 0);
        return m;
    }

    public static Map<String, Object> ok() {
        return ok(null);
    }

    public static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        m.put("errno", 1);
        return m;
    }

    /** One page of a list (page counts from 1) as the page wrapper entities read it: records, total, size, current, pages. */
    public static Map<String, Object> pageData(List<?> list, String page, String size) {
        int p = Math.max(1, toInt(page, 1));
        int s = Math.max(1, toInt(size, 30));
        int from = Math.min(list.size(), (p - 1) * s);
        int to = Math.min(list.size(), from + s);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", new ArrayList<>(list.subList(from, to)));
        m.put("total", list.size());
        m.put("size", s);
        m.put("current", p);
        m.put("pages", (list.size() + s - 1) / s);
        return m;
    }

    public static Map<String, Object> page(List<?> list, String page, String size) {
        return ok(pageData(list, page, size));
    }

    public static int toInt(String v, int dflt) {
        try {
            return v == null ? dflt : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** An answer that is not JSON (a served file): written as it is. */
    public static final class Raw {
        public final String type;
        public final byte[] bytes;
        public final int status;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }
}
