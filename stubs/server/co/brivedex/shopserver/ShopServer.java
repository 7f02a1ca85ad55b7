package co.brivedex.shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's API server: serves the ApiInterface paths the app calls, on this
 * machine, from the seed data in stubs/seed.json, keeping every change in memory. The app finds it
 * through the "shop.api.url" system property (see SingletonModule).
 *
 * Run alone: java ... co.brivedex.shopserver.ShopServer [port]
 */
public class ShopServer {

    /** One request as the handlers see it. */
    public static class Req {
        public String method, path;
        public Map<String, String> params = new HashMap<>();
        public Map<String, String> headers = new HashMap<>();
        public Map<String, String> form = new HashMap<>();
        public Map<String, byte[]> files = new HashMap<>();
        public JsonObject body = new JsonObject();
        public JsonObject user;

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            return Integer.parseInt(params.get(name));
        }
    }

    /** Thrown by a handler to answer with an error status and message. */
    public static class Refusal extends RuntimeException {
        final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Function<Req, Object> handler;

        Route(String method, String path, boolean open, Function<Req, Object> handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    final Gson gson = new Gson();
    private final JsonObject seed;
    JsonObject data;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> pendingOtp = new ConcurrentHashMap<>();
    /** Uploaded files (avatars), by the path the JSON names them with ("files/..."). */
    final Map<String, byte[]> files = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public ShopServer() throws IOException {
        this(seedFile());
    }

    public ShopServer(Path seed) throws IOException {
        this.seed = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        reset();
        ShopRoutes.register(this);
    }

    /** Back to the seed data, with no user logged in. */
    public void reset() {
        data = seed.deepCopy();
        tokens.clear();
        pendingOtp.clear();
        files.clear();
    }

    /** Whether a code was sent to this number and not used yet. */
    public boolean otpPending(String mobile) {
        return pendingOtp.containsKey(mobile);
    }

    static Path seedFile() {
        Path p = Paths.get("stubs", "seed.json");
        return Files.exists(p) ? p : Paths.get("..", "stubs", "seed.json");
    }

    /** A path any caller may use. */
    public void open(String method, String path, Function<Req, Object> handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** A path for a logged-in user: the request must carry a token this server issued. */
    public void user(String method, String path, Function<Req, Object> handler) {
        routes.add(new Route(method, path, false, handler));
    }

    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base URL the app takes, ending in "api/". */
    public String url() {
        return apiUrl("127.0.0.1:" + http.getAddress().getPort());
    }

    /** The base URL, ending in "api/", of this server reached at host ("name:port"). */
    static String apiUrl(String host) {
        return "http://" + host + "/api/";
    }

    public JsonObject data() {
        return data;
    }

    /** Issues a token for the user with this mobile number. */
    public String login(String mobile) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, mobile);
        return token;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        String base = apiUrl(ex.getRequestHeaders().getFirst("Host"));
        try {
            Req req = read(ex);
            result = dispatch(req);
        } catch (Refusal r) {
            status = r.status;
            result = ShopRoutes.refusal(r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            result = ShopRoutes.refusal("server error: " + e);
        }
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (result instanceof byte[]) {
            // A stored file.
            type = "application/octet-stream";
            out = (byte[]) result;
        } else if (result instanceof String) {
            // A redirect (the payment gateway returning to the app), with a link for a browser that does not follow it.
            status = 302;
            type = "text/html; charset=utf-8";
            ex.getResponseHeaders().set("Location", (String) result);
            out = ("<html><body><a href=\"" + result + "\">Return to the app</a></body></html>").getBytes(StandardCharsets.UTF_8);
        } else {
            // Paths of stored files ("files/...") become URLs on this server.
            String json = result instanceof JsonElement ? result.toString() : gson.toJson(result);
            out = json.replace("\"files/", "\"" + base + "files/").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    Object dispatch(Req req) {
        String path = req.path.replaceFirst("^/api/", "");
        for (Route r : routes) {
            if (!r.method.equals(req.method)) continue;
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            for (int i = 0; i < r.names.size(); i++) req.params.put(r.names.get(i), m.group(i + 1));
            String mobile = tokens.get(req.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", ""));
            if (mobile == null && !r.open) throw new Refusal(401, "Please log in again.");
            if (mobile != null) req.user = userByMobile(mobile);
            return r.handler.apply(req);
        }
        throw new Refusal(404, "No such path: " + req.method + " " + path);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, req.params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/json") && raw.length > 0) {
            req.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8), req.form);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.replaceFirst(".*boundary=", ""), req);
        }
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** Splits a multipart body into text fields (form) and file parts (files). */
    private static void parseMultipart(byte[] raw, String boundary, Req req) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                req.files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static ShopServer shared;

    /** One server for this process on a free port, the app's base URL setting pointed at it. */
    public static synchronized ShopServer shared() {
        if (shared == null) {
            try {
                shared = new ShopServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("shop.api.url", shared.url());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Shop API server at " + server.url());
    }
}
