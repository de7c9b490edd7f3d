// Stand-in for the app's backend server (not available): a small HTTP server on 127.0.0.1 with in-memory
// state (Db) that answers the endpoints of the app's Retrofit services, registered by tandian.server.*Routes.
package tandian.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The backend stand-in: start(port), url(), stop(); routes register with on(method, path, handler). */
public final class BackendServer {
    /** The area route classes, each loaded when present. */
    static final String[] AREAS = {"Common", "Login", "Home", "Media", "Circle", "Message", "Mine", "Store", "Share"};

    private final Db db = new Db();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    /** One endpoint: a method and a path, where a segment {x} matches any value and is read as param("x"). */
    public static final class Route {
        final String method;
        final String[] segments;
        final Routes.Handler handler;
        boolean checkToken = true;

        Route(String method, String path, Routes.Handler handler) {
            this.method = method.toUpperCase();
            this.segments = norm(path).split("/", -1);
            this.handler = handler;
        }

        /** This endpoint answers even when the request names an expired token (the token refresh). */
        public Route anyToken() {
            checkToken = false;
            return this;
        }

        boolean exact() {
            for (String s : segments) if (s.startsWith("{")) return false;
            return true;
        }

        boolean matches(String m, String[] path, Req into) {
            if (!method.equals(m) || path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(path[i])) return false;
            }
            if (into != null) {
                for (int i = 0; i < path.length; i++) {
                    if (segments[i].startsWith("{")) into.vars.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                }
            }
            return true;
        }
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.http.createContext("/", s::serve);
        s.db.baseUrl = s.url();
        s.on("GET", "/files/{name}", req -> {
            Resp.Raw f = s.db.file(req.param("name"));
            return f != null ? f : new Resp.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }).anyToken();
        for (String area : AREAS) {
            Class<?> c;
            try {
                c = Class.forName("tandian.server." + area + "Routes");
            } catch (ClassNotFoundException absent) {
                continue;
            }
            try {
                ((Routes) c.getDeclaredConstructor().newInstance()).register(s);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(c.getName(), e);
            }
        }
        s.http.start();
        return s;
    }

    /** The base URL, e.g. http://127.0.0.1:8765/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Db db() {
        return db;
    }

    public Gson gson() {
        return gson;
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint; the handler's answer is written as JSON (or as a Resp.Raw). */
    public Route on(String method, String path, Routes.Handler handler) {
        Route r = new Route(method, path, handler);
        synchronized (routes) {
            routes.add(r);
        }
        return r;
    }

    private Route find(String method, String[] path, Req req) {
        synchronized (routes) {
            for (Route r : routes) if (r.exact() && r.matches(method, path, null)) return r;
            for (Route r : routes) if (!r.exact() && r.matches(method, path, req)) return r;
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            String path = norm(ex.getRequestURI().getRawPath());
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), readAll(ex.getRequestBody()));
            Route r = find(req.method, path.split("/", -1), req);
            if (r == null) {
                System.err.println("backend stand-in: no route for " + req.method + " " + path);
                answer = new Resp.Raw(404, "application/json;charset=UTF-8", gson.toJson(Resp.fail("404", "no route " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (db) {
                    String token = req.header("token");
                    if (r.checkToken && token != null && db.expired.contains(token)) {
                        answer = Resp.fail("600001", "token expired");
                    } else {
                        answer = r.handler.handle(req);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = new Resp.Raw(500, "application/json;charset=UTF-8", gson.toJson(Resp.fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
        Resp.Raw raw = answer instanceof Resp.Raw ? (Resp.Raw) answer
                : new Resp.Raw(200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    static String norm(String path) {
        String p = ("/" + (path == null ? "" : path)).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs the stand-in for the start command: port from the first argument, else 8765. */
    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.url());
    }
}
