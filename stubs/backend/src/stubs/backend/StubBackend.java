// A stand-in for the app's HTTP back-end (the real one cannot be had here): the server, its router, envelopes
// and sessions. Tests start it in-process with StubBackend.start(0); Main starts it from the shell.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Serves, on 127.0.0.1, the endpoints of the app's Retrofit services that some job calls, over a {@link Store}
 * seeded from stubs/backend/seed.json. Every answer has HTTP status 200 and the body {code, msg, data} the app
 * reads; a missing, unknown or expired access token gets code 401 in the body, as the app expects.
 */
public final class StubBackend {
    /** How long an access token lives, in seconds (system property stubs.backend.accessTtl; default 2 hours). */
    static final long ACCESS_TTL = Long.getLong("stubs.backend.accessTtl", 7200L);
    static final long REFRESH_TTL = 30L * 24 * 3600;
    private static final Map<String, StubBackend> RUNNING = new ConcurrentHashMap<>();

    public final Store store = Store.load();
    final SecureRandom random = new SecureRandom();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    volatile String lastCaptcha;
    final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private String baseUrl;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A body written as it is, without the {code, msg, data} envelope. */
    static final class Raw {
        final JsonElement body;

        Raw(JsonElement body) {
            this.body = body;
        }
    }

    static final class Session {
        final long userId;
        final long expires;

        Session(long userId, long ttlSeconds) {
            this.userId = userId;
            this.expires = System.currentTimeMillis() + ttlSeconds * 1000;
        }

        boolean live() {
            return System.currentTimeMillis() < expires;
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segs = path.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    /** Starts a server with a fresh store on 127.0.0.1:port (0 = any free port); returns its base URL. */
    public static String start(int port) throws IOException {
        StubBackend b = new StubBackend();
        CoreRoutes.register(b);
        CompanyRoutes.register(b);
        SellRoutes.register(b);
        ContentRoutes.register(b);
        MerchantRoutes.register(b);
        b.listen(port);
        RUNNING.put(b.baseUrl, b);
        return b.baseUrl;
    }

    /** The server started under that base URL (for tests: stop it, read a captcha, expire tokens). */
    public static StubBackend at(String baseUrl) {
        return RUNNING.get(baseUrl);
    }

    public void stop() {
        RUNNING.remove(baseUrl);
        server.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The code a captcha shows (a test types it in as a user reads it off the picture). */
    public String captchaCode(String uuid) {
        return captchas.get(uuid);
    }

    /** The code of the captcha issued last (what the login page shows after it loaded its captcha). */
    public String lastCaptchaCode() {
        return lastCaptcha == null ? null : captchas.get(lastCaptcha);
    }

    /** Lets every access token run out, as after a long pause; refresh tokens stay good. */
    public void expireAccessTokens() {
        accessTokens.replaceAll((t, s) -> new Session(s.userId, -1));
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---- registration ----

    void get(String path, Handler h) {
        routes.add(new Route("GET", path, false, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, false, h));
    }

    void put(String path, Handler h) {
        routes.add(new Route("PUT", path, false, h));
    }

    void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, false, h));
    }

    /** An endpoint that needs no token. */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        JsonElement answer;
        int status = 200;
        String contentType = "application/json;charset=UTF-8";
        byte[] bytes = null;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            // The app's server lines are paths on this one server (AppConfig, BaseUrlRepository): alpha/, beta/, gamma/.
            path = path.replaceFirst("^(alpha|beta|gamma)/", "");
            // The app's line switch points the main base URL at .../prod-api/: the same endpoints answer there.
            if (path.startsWith("prod-api/")) path = path.substring("prod-api/".length());
            path = java.net.URLDecoder.decode(path, StandardCharsets.UTF_8);
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"), store);
            Route route = match(req);
            if (route == null) {
                status = 404;
                answer = Store.o("code", 404, "msg", "接口不存在: " + req.method + " " + path, "data", null);
            } else if (path.startsWith("files/")) {
                bytes = files.get(req.p("name"));
                if (bytes == null) status = 404;
                contentType = "image/jpeg";
                answer = null;
            } else {
                answer = call(route, req, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Exception e) {
            answer = Store.o("code", 500, "msg", "stub back-end: " + e, "data", null);
        }
        if (bytes == null) bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement call(Route route, Req req, String authorization) throws Exception {
        try {
            if (!route.open) {
                req.token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s+", "");
                Session s = accessTokens.get(req.token);
                if (s == null || !s.live()) throw new Fail(401, "登录状态已过期，请重新登录");
                req.user = store.find("users", "userId", s.userId);
                if (req.user == null) throw new Fail(401, "用户不存在");
            }
            Object out;
            // One call at a time: handlers read and change the store's records in place.
            synchronized (store) {
                out = route.handler.handle(req);
            }
            if (out instanceof Raw) return ((Raw) out).body;
            return Store.o("code", 200, "msg", "操作成功", "data", out);
        } catch (Fail f) {
            return Store.o("code", f.code, "msg", f.getMessage(), "data", null);
        }
    }

    private Route match(Req req) {
        String[] segs = req.path.split("/");
        Route best = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.segs.length != segs.length) continue;
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (r.segs[i].startsWith("{")) continue;
                ok = r.segs[i].equals(segs[i]);
                literals++;
            }
            if (ok && literals > bestLiterals) {
                best = r;
                bestLiterals = literals;
            }
        }
        if (best != null) {
            for (int i = 0; i < segs.length; i++) {
                if (best.segs[i].startsWith("{")) req.params.put(best.segs[i].replaceAll("[{}]", ""), segs[i]);
            }
        }
        return best;
    }

    // ---- sessions ----

    /** Issues a new access and refresh token for the user: the data of the app's LoginResponse. */
    JsonObject issueTokens(long userId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Session(userId, ACCESS_TTL));
        refreshTokens.put(refresh, new Session(userId, REFRESH_TTL));
        return Store.o("token", access, "refreshToken", refresh);
    }

    // ---- shapes shared by many endpoints ----

    /** {detail: x}: the data of the app's many XxxData(detail) classes. */
    static JsonObject detail(Object x) {
        return Store.o("detail", x);
    }

    /** {total, list} for one page of the rows; pageNum counts from first. */
    static JsonObject paged(List<JsonObject> rows, int pageNum, int pageSize, int first) {
        return Store.o("total", rows.size(), "list", Store.arr(Store.page(rows, pageNum, pageSize, first)));
    }

    /** {total, list} with the page given by the query parameters pageNum and pageSize (default 1 and 10). */
    static JsonObject paged(List<JsonObject> rows, Req r) {
        return paged(rows, r.qi("pageNum", 1), r.qi("pageSize", 10), 1);
    }

    static Raw raw(JsonElement body) {
        return new Raw(body);
    }
}
