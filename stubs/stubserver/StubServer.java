// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 serving the endpoints the app calls (see the endpoint classes next to this one),
// with real behaviour over in-memory data seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final String NOT_LOGGED_IN = "没有登录,操作失败";
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject db;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 20000;
    final ShopApi shop;
    final OrderApi orders;
    final UserApi users;
    final ServiceApi afterSales;

    interface Handler {
        Object handle(Req r);
    }

    /** An error answered with HTTP 200 and the envelope's failure status and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    private StubServer(int port) throws IOException {
        String seedPath = System.getProperty("stubserver.seed", "stubs/stubserver/seed.json");
        db = JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        new LiveApi(this);
        users = new UserApi(this);
        shop = new ShopApi(this);
        orders = new OrderApi(this);
        afterSales = new ServiceApi(this);
        http.start();
    }

    /** Starts a server with a fresh copy of the seed data; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot start: " + e.getMessage(), e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code "sent" to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The payment platform's notice that orders (goods or member, comma-joined) were paid. */
    public synchronized boolean confirmPayment(String ordernums) {
        return orders.paid(ordernums, "在线支付") | users.memberPaid(ordernums);
    }

    /** The shop ships a paid order: it moves to "to receive" with a tracking number. */
    public synchronized boolean shipOrder(String ordernum) {
        return orders.ship(ordernum);
    }

    /** The shop handles an after-sale: it moves to its next state; returns that state or null. */
    public synchronized String advanceAfterSale(String id) {
        return afterSales.advance(id);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stubserver] listening on " + s.baseUrl());
    }

    // ---- routing and transport ----

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            for (String family : new String[]{"/live/", "/tf/"}) {
                int at = path.indexOf(family);
                if (at > 0) path = path.substring(at);
            }
            Handler h = routes.get(path);
            if (h == null) {
                byte[] file = path.startsWith("/upload/") || path.startsWith("/img/") ? image(path) : null;
                send(ex, file == null ? 404 : 200, file == null ? "text/plain" : "image/png",
                        file == null ? ("no endpoint " + path).getBytes(StandardCharsets.UTF_8) : file);
                return;
            }
            boolean live = path.startsWith("/live/") || path.startsWith("/tf/");
            Req r = new Req(ex, live);
            JsonObject env = new JsonObject();
            String error = null;
            JsonElement data = JsonNull.INSTANCE;
            synchronized (this) {
                try {
                    data = gson.toJsonTree(h.handle(r));
                } catch (Fail f) {
                    error = f.getMessage();
                }
            }
            if (live) {
                env.addProperty("code", error == null ? 0 : 1);
                env.addProperty("msg", error == null ? "" : error);
                env.add("data", data);
            } else {
                env.addProperty("status", error == null ? "success" : "fail");
                env.addProperty("message", error == null ? "" : error);
                env.add("data", data);
                env.addProperty("totalRows", r.totalRows);
            }
            if (r.newSession != null) {
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.newSession + "; Path=/");
            }
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized byte[] image(String path) {
        return uploads.getOrDefault(path.substring(1), PIXEL);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: query and form parameters, a JSON body (whatever the Content-Type) or multipart parts. */
    final class Req {
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, List<Part>> parts = new LinkedHashMap<>();
        final JsonElement body;
        private final String token;
        int totalRows;
        String newSession;

        /** The live side knows its user by the Token header first, the mall side by the session cookie first. */
        Req(HttpExchange ex, boolean live) throws IOException {
            pairs(ex.getRequestURI().getRawQuery());
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement parsed = JsonNull.INSTANCE;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                // A form's fields are parameters as the query's are, as a servlet reads them.
                pairs(new String(bytes, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
                String data = text("data");
                if (data != null) parsed = lenient(data);
            } else if (bytes.length > 0) {
                parsed = lenient(new String(bytes, StandardCharsets.UTF_8));
            }
            body = parsed;
            String header = ex.getRequestHeaders().getFirst("Token");
            String cookie = null;
            for (String c : String.valueOf(ex.getRequestHeaders().getFirst("Cookie")).split(";")) {
                if (c.trim().startsWith("JSESSIONID=")) cookie = c.trim().substring(11);
            }
            String first = live ? header : cookie;
            token = sessions.containsKey(first) ? first : live ? cookie : header;
        }

        private void pairs(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        private JsonElement lenient(String text) {
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return JsonNull.INSTANCE;
            }
        }

        private String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        private void parseMultipart(byte[] bytes, String boundary) {
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split("--" + Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                String name = attr(head, "name");
                if (name == null) continue;
                String content = chunk.substring(split + 4, Math.max(split + 4, chunk.length() - 2));
                parts.computeIfAbsent(name, k -> new ArrayList<>())
                        .add(new Part(attr(head, "filename"), content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }

        private String attr(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
        }

        String text(String name) {
            List<Part> p = parts.get(name);
            return p == null ? null : new String(p.get(0).bytes, StandardCharsets.UTF_8);
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        JsonArray arr() {
            return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        }

        /** A parameter from the query string or form, else from the top level of the JSON body. */
        String s(String name) {
            String v = query.get(name);
            if (v == null && obj().has(name) && obj().get(name).isJsonPrimitive()) v = obj().get(name).getAsString();
            return v == null || v.equals("null") ? null : v.trim();
        }

        String need(String name) {
            String v = s(name);
            if (v == null || v.isEmpty()) throw new Fail("缺少参数" + name);
            return v;
        }

        int i(String name, int def) {
            try {
                return s(name) == null ? def : (int) Double.parseDouble(s(name));
            } catch (NumberFormatException e) {
                throw new Fail("参数" + name + "格式错误");
            }
        }

        boolean b(String name) {
            return "true".equalsIgnoreCase(s(name)) || "1".equals(s(name));
        }

        String token() {
            return token;
        }

        /** The logged-in user's id, or null. */
        String uid() {
            return sessions.get(token);
        }

        JsonObject user() {
            JsonObject u = uid() == null ? null : find("users", "id", uid());
            if (u == null) throw new Fail(NOT_LOGGED_IN);
            return u;
        }

        /** The logged-in user, who must be the one the request names in idParam, if it names one. */
        JsonObject self(String idParam) {
            JsonObject u = user();
            String id = s(idParam);
            if (id != null && !id.isEmpty() && !id.equals(str(u, "id"))) throw new Fail("无权操作其他用户的数据");
            return u;
        }

        /** One page (pageNum from 1, pageSize) of the rows; sets totalRows. */
        JsonArray page(List<JsonObject> rows) {
            int size = Math.max(1, i("pageSize", 20));
            int from = (Math.max(1, i("pageNum", 1)) - 1) * size;
            totalRows = rows.size();
            JsonArray out = new JsonArray();
            rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())).forEach(out::add);
            return out;
        }

        /** Starts a session for the user; its id is the token and the session cookie. */
        String login(JsonObject user) {
            newSession = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(nextId++);
            sessions.put(newSession, str(user, "id"));
            return newSession;
        }
    }

    record Part(String filename, byte[] bytes) {
    }

    // ---- shared helpers over the data ----

    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, String value) {
        return value == null ? null : first(list, o -> value.equals(str(o, key)));
    }

    JsonObject first(String list, Predicate<JsonObject> p) {
        for (JsonElement e : list(list)) {
            if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    List<JsonObject> all(String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject need(String list, String key, String value, String message) {
        JsonObject o = find(list, key, value);
        if (o == null) throw new Fail(message);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsString().equals("true") || e.getAsString().equals("1"));
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    static void remove(JsonArray a, String value) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(value)) a.remove(i);
        }
    }

    /** Rounds money to cents. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String newId(String prefix) {
        return prefix + nextId++;
    }

    /** A date-time text for the String date fields, in the form the app parses (AfterSaleProgressAdapter). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** An ISO-8601 text for the java.util.Date fields (Gson's default Date adapter). */
    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    /** A full URL for a picture path (the live side shows image paths as they are). */
    String pic(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl() + path;
    }

    String saveUpload(Part p) {
        String path = "upload/" + newId("f") + (p.filename() != null && p.filename().contains(".")
                ? p.filename().substring(p.filename().lastIndexOf('.')) : ".jpg");
        uploads.put(path, p.bytes());
        return path;
    }

    /** "Sends" an SMS code: keeps it for the phone and prints it. */
    boolean sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return true;
    }

    /** Checks an SMS code; a matching code is used up. */
    boolean checkSms(String phone, String code) {
        boolean ok = code != null && phone != null && code.equals(smsCodes.get(phone));
        if (ok) smsCodes.remove(phone);
        return ok;
    }

    /** The consumer profile (UserInfoData). */
    JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "level", "name", "role", "img", "email", "birthday", "nickname", "username", "phone", "status"}) {
            o.addProperty(k, str(u, k));
        }
        o.addProperty("sex", (int) num(u, "sex"));
        o.addProperty("blingFace", str(u, "face") != null);
        return o;
    }
}
