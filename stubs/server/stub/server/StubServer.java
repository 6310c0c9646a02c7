// Stand-in for the app's server (stubs/): HTTP front end on 127.0.0.1, the API routes of both app
// clients, the test hooks, and the entry points start() and main().
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String DATACENTER = "/api/datacenter/";
    private static final String USER = "/api/app/user/";

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final String baseUrl;

    private interface Route {
        Object handle(Call call);
    }

    /** One API request: headers, JSON body (empty object if none) and query parameters. */
    private static final class Call {
        final HttpExchange exchange;
        final JsonObject body;
        final Map<String, String> query;

        Call(HttpExchange exchange, JsonObject body) {
            this.exchange = exchange;
            this.body = body;
            this.query = query(exchange);
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value.trim();
        }

        String device() {
            return header("deviceId");
        }

        /** A body member, else a query parameter, else "". */
        String arg(String key) {
            String value = Settings.text(body, key);
            return value.isEmpty() ? query.getOrDefault(key, "") : value;
        }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        addTrackRoutes();
        addUserRoutes();
    }

    /** Starts the server once per JVM (marked by the property more.server) and returns its base URL. */
    public static synchronized String start() {
        // System's properties are shared by every class loader, so they also serve as the lock.
        synchronized (System.getProperties()) {
            String running = System.getProperty("more.server");
            if (running != null && !running.isEmpty()) {
                return running;
            }
            try {
                StubServer server = new StubServer(0);
                // The HTTP dispatcher thread inherits daemon status from the thread that starts it.
                Thread starter = new Thread(server.http::start, "stub-server-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                System.setProperty("more.server", server.baseUrl);
                return server.baseUrl;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.http.start();
        System.out.println(server.baseUrl);
        Thread.currentThread().join();
    }

    // ---- the tracking API

    private void addTrackRoutes() {
        routes.put(DATACENTER + "system/selConfig", call -> Settings.load().switches());
        routes.put(DATACENTER + "appReport/open", call -> {
            Store.User user = store.ensure(call.device());
            return map("userUuid", user.userUuid,
                    "advAllocation", GSON.toJson(Settings.load().advAllocation()),
                    "ykhAdvAllocation", "", "ksAdvAllocation", "");
        });
        routes.put(DATACENTER + "appReport/ad", call -> report("show", call));
        routes.put(DATACENTER + "appReport/clickAdRepot", call -> report("click", call));
        routes.put(DATACENTER + "sms/getVerificationCode", call -> {
            store.sendSms(call.arg("phoneOn"));
            return "验证码已发送";
        });
        routes.put(DATACENTER + "sms/submitVerificationCode", call -> uuidOf(
                store.smsLogin(call.device(), call.arg("phoneNo"), call.arg("verificationCode"))));
        routes.put(DATACENTER + "appReport/loginByWx",
                call -> uuidOf(store.wechatLogin(call.device(), call.arg("code"))));
        routes.put(DATACENTER + "appReport/testLogin", call -> {
            store.testLogin(call.device(), call.arg("userName"), call.arg("password"), Settings.load());
            return "ok";
        });
        routes.put(DATACENTER + "member/getMemberDetail", call -> Settings.load().packages());
        routes.put(DATACENTER + "member/buy", this::buy);
        routes.put(DATACENTER + "member/userSign", call -> {
            JsonObject pack = Settings.load().pack("5");
            if (pack == null) {
                throw new Store.Fail(404, "没有可签约的套餐");
            }
            return baseUrl + "sign/" + store.newOrder(requireUser(call), pack, true).id;
        });
        routes.put(DATACENTER + "member/notify", call -> store.notifyPaid(call.arg("orderId")));
        routes.put(DATACENTER + "appReport/getInfo", call -> {
            Store.User user = namedUser(call);
            return map("userUuid", user.userUuid, "nikeName", user.nikeName);
        });
        routes.put(DATACENTER + "appReport/delInfo", call -> {
            store.delete(namedUser(call));
            return uuidOf(store.freshGuest(call.device()));
        });
    }

    private Object report(String kind, Call call) {
        store.report(kind, call.device(), call.body);
        return "ok";
    }

    /** The body's or query's userUuid if known, else the device's current user. */
    private Store.User requireUser(Call call) {
        Store.User user = store.resolve(call.arg("userUuid"), call.device());
        if (user == null) {
            throw new Store.Fail(404, "用户不存在");
        }
        return user;
    }

    /** The user named by userUuid (which must exist), or the device's current user if none is named. */
    private Store.User namedUser(Call call) {
        String userUuid = call.arg("userUuid");
        return userUuid.isEmpty() ? requireUser(call) : store.find(userUuid);
    }

    private Object buy(Call call) {
        Store.User user = requireUser(call);
        Settings settings = Settings.load();
        JsonObject pack = settings.pack(call.arg("memberType"));
        if (pack == null) {
            throw new Store.Fail(101, "会员类型不存在");
        }
        String payType = call.arg("payType");
        if (!payType.equals("0") && !payType.equals("2")) {
            throw new Store.Fail(101, "不支持的支付方式");
        }
        Store.Order order = store.newOrder(user, pack, false);
        if (payType.equals("0")) {
            String unsigned = "app_id=" + settings.text("alipayAppId")
                    + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&out_trade_no=" + order.id
                    + "&total_amount=" + String.format(Locale.ROOT, "%d.%02d", order.amount / 100, order.amount % 100)
                    + "&subject=" + URLEncoder.encode(order.memberName, StandardCharsets.UTF_8)
                    + "&timestamp=" + System.currentTimeMillis();
            // The sign here is a plain SHA-256 hex digest of the string. Alipay expects an
            // orderString signed with the merchant's RSA private key.
            return map("orderString", unsigned + "&sign=" + sha256(unsigned));
        }
        Map<String, Object> pay = map("appId", settings.text("wechatAppId"),
                "partnerId", settings.text("wechatPartnerId"),
                "prepayId", order.id,
                "nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "packageStr", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        pay.forEach((key, value) -> signed.append(signed.length() == 0 ? "" : "&").append(key).append('=').append(value));
        // The sign here is a plain SHA-256 of the fields with no merchant key. WeChat Pay's
        // app-payment sign is computed with the merchant's API key.
        pay.put("sign", sha256(signed.toString()).toUpperCase(Locale.ROOT));
        return pay;
    }

    // ---- the user API, whose session is the Authorization token

    private void addUserRoutes() {
        routes.put(USER + "token", call -> {
            String token = store.issueToken(call.device());
            Store.User user = store.current(call.device());
            return map("authorization", token, "userId", user.userId, "phoneNum", user.phoNum);
        });
        routes.put(USER + "info", this::sessionUser);
        routes.put(USER + "loginFinish",
                call -> store.loginFinish(sessionDevice(call), call.arg("userUuid")));
        routes.put(USER + "wxLogin", call -> {
            Store.User user = sessionUser(call);
            String code = call.arg("code");
            return code.isEmpty() ? user : store.wechatLogin(sessionDevice(call), code);
        });
        routes.put(USER + "logoutCode", call -> store.logoutCode(sessionUser(call)));
        routes.put(USER + "logout",
                call -> store.logout(sessionDevice(call), sessionUser(call), call.arg("code")));
        routes.put(USER + "cancel", call -> {
            store.cancel(sessionDevice(call), sessionUser(call));
            return "ok";
        });
    }

    private String sessionDevice(Call call) {
        String token = call.header("Authorization");
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        return store.sessionDevice(token);
    }

    private Store.User sessionUser(Call call) {
        return store.ensure(sessionDevice(call));
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/api/")) {
                send(exchange, 200, "application/json", GSON.toJson(answer(exchange, path, method)));
            } else if (method.equals("GET") && path.equals("/stub/sms")) {
                String code;
                synchronized (store) {
                    code = store.lastSms(query(exchange).getOrDefault("phone", ""));
                }
                send(exchange, code == null ? 404 : 200, "text/plain", code == null ? "no code" : code);
            } else if (method.equals("GET") && path.equals("/stub/reports")) {
                synchronized (store) {
                    send(exchange, 200, "application/json", GSON.toJson(store.reports()));
                }
            } else if (method.equals("GET") && path.startsWith("/sign/")) {
                String page = signPage(path.substring("/sign/".length()));
                send(exchange, page == null ? 404 : 200, "text/html", page == null ? "unknown sign request" : page);
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", e.toString());
        } finally {
            exchange.close();
        }
    }

    /** The envelope {code, message, content} of an API call. */
    private Map<String, Object> answer(HttpExchange exchange, String path, String method) {
        Route route = routes.get(path);
        try {
            if (route == null) {
                throw new Store.Fail(404, "接口不存在");
            }
            if (!method.equals("POST")) {
                throw new Store.Fail(405, "请使用POST");
            }
            Call call = new Call(exchange, body(exchange));
            Object content;
            synchronized (store) {
                content = route.handle(call);
            }
            return map("code", 100, "message", "success", "content", content);
        } catch (Store.Fail fail) {
            return map("code", fail.code, "message", fail.getMessage(), "content", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return map("code", 500, "message", "服务器错误: " + e, "content", null);
        }
    }

    private String signPage(String id) {
        Store.Order order;
        Store.User user;
        synchronized (store) {
            order = store.order(id);
            if (order == null || !order.sign) {
                return null;
            }
            user = store.resolve(order.userUuid, "");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>会员签约</title></head><body>"
                + "<h1>会员自动续费签约</h1>"
                + "<p>签约单号: " + html(order.id) + "</p>"
                + "<p>用户: " + (user == null ? "(已删除)" : html(user.nikeName) + " (" + html(user.userUuid) + ")") + "</p>"
                + "<p>套餐: " + html(order.memberName) + ", " + order.memberDays + " 天, 每期 "
                + String.format(Locale.ROOT, "%d.%02d", order.amount / 100, order.amount % 100) + " 元</p>"
                + "<p>签约应用: " + html(Settings.load().text("signAppId")) + "</p>"
                + "<p>状态: " + (order.paid ? "已签约" : "待签约") + "</p>"
                + "<p>签约结果由支付渠道通知服务器, 本页不完成签约。</p></body></html>";
    }

    private static JsonObject body(HttpExchange exchange) {
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement json = text.isBlank() ? null : JsonParser.parseString(text);
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (IOException | JsonParseException e) {
            throw new Store.Fail(101, "请求体不是合法的JSON");
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> uuidOf(Store.User user) {
        return map("userUuid", user.userUuid);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String sha256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
