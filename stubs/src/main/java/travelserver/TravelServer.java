// Stand-in for the travel server, the app's backend (it can't be had here): a plain JDK HTTP
// server on a loopback port, holding its state in memory. It answers in the app's reply shape
// ({"code":200,"msg":..,"data":..}) with data it holds or computes from the request. The start
// command and the tests start it and point the app at it (AppConfig's travel.server setting).
package travelserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class TravelServer {
    public static final int OK = 200;
    public static final int REFUSED = 400;
    public static final int TOKEN_INVALID = 401;
    public static final int NOT_FOUND = 404;

    /** An answer the server refuses to give: the code and the message the app shows. */
    public static class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A route's reply whose entries stand beside code and msg (the older pay reply's charge). */
    public static final class Envelope extends LinkedHashMap<String, Object> {
    }

    /** One request as a route sees it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String token;
        /** The request body as sent (a multipart upload's bytes, say). */
        public byte[] raw;
        private final com.sun.net.httpserver.Headers headers;

        Call(String method, String path, Map<String, String> query, JsonObject body,
                com.sun.net.httpserver.Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
            String token = headers.getFirst("token");
            this.token = token != null ? token : headers.getFirst("UUID"); // the older app's header
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String param(String name) throws Refusal {
            String value = query.get(name);
            if (value == null && body != null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement element = body.get(name);
                value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            if (value == null || value.isEmpty()) {
                throw new Refusal(REFUSED, "缺少参数" + name);
            }
            return value;
        }

        /** The parameter's value, or null when the request leaves it out. */
        public String optional(String name) {
            try {
                return param(name);
            } catch (Refusal absent) {
                return null;
            }
        }

        public double number(String name) throws Refusal {
            try {
                return Double.parseDouble(param(name));
            } catch (NumberFormatException e) {
                throw new Refusal(REFUSED, "参数" + name + "有误");
            }
        }
    }

    public interface Route {
        Object handle(Call call) throws Refusal;
    }

    public TravelData data = new TravelData();
    /** The driver's side of the trips: calls that move an order on. */
    public final Dispatch dispatch = new Dispatch(this);
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Every request served, "METHOD path", for a run's log and a test's checks. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private HttpServer http;

    public TravelServer() {
        reset();
    }

    /** Back to the data a new server starts with, and its routes. */
    public void reset() {
        data = new TravelData();
        log.clear();
        routes.clear();
        MainRoutes.register(this);
        MemberRoutes.register(this);
        AddressRoutes.register(this);
        TripRoutes.register(this);
        PayRoutes.register(this);
        RideRoutes.register(this);
        ShuttleRoutes.register(this);
        MemberPagesRoutes.register(this);
        EnterpriseRoutes.register(this);
        IntercityRoutes.register(this);
        OlderRoutes.register(this);
        OlderOrderRoutes.register(this);
        OlderPayRoutes.register(this);
        OlderMemberRoutes.register(this);
        OlderHistoryRoutes.register(this);
        OlderTripRoutes.register(this);
        OlderHomeRoutes.register(this);
    }

    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Starts on a free loopback port. */
    public TravelServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        log.add(method + " " + path);
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Route route = routes.get(method + " " + path);
            if (route == null) {
                throw new Refusal(NOT_FOUND, "接口不存在:" + path);
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Call call = new Call(method, path, query(exchange.getRequestURI().getRawQuery()),
                    body(new java.io.ByteArrayInputStream(raw)), exchange.getRequestHeaders());
            call.raw = raw;
            Object result = route.handle(call);
            reply.put("code", OK);
            reply.put("msg", "成功");
            if (result instanceof Envelope) {
                reply.putAll((Envelope) result);
            } else {
                reply.put("data", result);
            }
        } catch (Refusal refusal) {
            reply.put("code", refusal.code);
            reply.put("msg", refusal.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            reply.put("code", 500);
            reply.put("msg", "服务器异常");
            reply.put("data", null);
        }
        if (path.endsWith(".api")) {
            reply.put("httpCode", reply.get("code")); // the older generation's envelope
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject body(InputStream body) throws IOException {
        try (InputStream in = body) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
            return null;
        }
    }

    /** The member whose token the request carries; refused when there is none. */
    public TravelData.Member member(Call call) throws Refusal {
        TravelData.Member member = call.token == null ? null : data.tokens.get(call.token);
        if (member == null) {
            throw new Refusal(TOKEN_INVALID, "登录已失效,请重新登录");
        }
        return member;
    }

    public static List<Object> list(Iterable<?> items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
