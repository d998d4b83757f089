// The stand-in backend of the app, for tests and the start: a small HTTP server on 127.0.0.1 that
// answers every ApiService call in the {"code":0,"result":...} envelope GsonResponseBodyConverter
// reads, working on the data of stubs/server/data.json (kept in memory; reset() reloads it).
package kksserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

    /**
     * The page size the app's lists use; the Today page of getHomeData carries one such page.
     */
    private static final int HOME_PAGE_SIZE = 10;
    private static final int MAX_BODY = 8 * 1024 * 1024;
    /**
     * The image host of data.json: its pictures are served here, as plain placeholders.
     */
    private static final String IMAGE_HOST = "https://img.kks.example/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern MONTH = Pattern.compile("(\\d{4})\\D*(\\d{1,2})");
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    /**
     * One login: the token sent with requests, the refleshToken that renews it and the expiry of
     * the token (epoch millis).
     */
    public static class Session {
        public final String userId;
        public final String token;
        public final String refleshToken;
        public long expireAt;

        Session(String userId, String token, String refleshToken, long expireAt) {
            this.userId = userId;
            this.token = token;
            this.refleshToken = refleshToken;
            this.expireAt = expireAt;
        }
    }

    /**
     * An error answer: the envelope carries this code and no result.
     */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super("code " + code);
            this.code = code;
        }
    }

    /**
     * One request: its path with slashes normalised, query, form and multipart fields, uploaded
     * files and the header token.
     */
    private static class Req {
        String path;
        String token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        int num(String key, int def) {
            String value = get(key);
            try {
                return value.isEmpty() ? def : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Fail(4000);
            }
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> smsIds = new HashMap<>();
    private final Map<String, JsonObject> withdrawals = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes any free port.
     */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("kks stand-in server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test hooks ----

    /**
     * Reloads data.json and forgets sessions, SMS codes, pending withdrawals and uploads.
     */
    public synchronized void reset() {
        File file = new File("stubs/server/data.json");
        if (!file.exists()) {
            file = new File(System.getProperty("kks.server.data"));
        }
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        refreshes.clear();
        smsCodes.clear();
        smsIds.clear();
        withdrawals.clear();
        files.clear();
    }

    /**
     * The code last sent to this mobile that was not used yet, or null.
     */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * Makes the token stale (its requests answer 4002); its refleshToken still renews it.
     */
    public synchronized void expireToken(String token) {
        Session session = sessions.get(token);
        if (session != null) {
            session.expireAt = 0;
        }
    }

    /**
     * The version updateKKSelect reports as the newest, until the next reset().
     */
    public synchronized void setLatestVersion(String version) {
        data.getAsJsonObject("version").addProperty("new_version", version);
    }

    /**
     * Logs in the user with this mobile as login would.
     */
    public synchronized Session issueSession(String mobile) {
        return issue(userBy("mobile", mobile));
    }

    public String issueToken(String mobile) {
        return issueSession(mobile).token;
    }

    /**
     * The live data (users, orders, feedback...) for tests to look at; lock on the server while
     * reading it.
     */
    public JsonObject data() {
        return data;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            // Read from the raw request target: as a URI, "//v1/..." would parse as a host name.
            String target = ex.getRequestURI().toString();
            int query = target.indexOf('?');
            Req req = new Req();
            req.path = (query < 0 ? target : target.substring(0, query)).replaceAll("/+", "/");
            if (req.path.length() > 1 && req.path.endsWith("/")) {
                req.path = req.path.substring(0, req.path.length() - 1);
            }
            req.token = ex.getRequestHeaders().getFirst("token");
            parseForm(query < 0 ? null : target.substring(query + 1), req.params);
            byte[] body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, req);
            }
            if (req.path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder(req.path));
                return;
            }
            if (req.path.startsWith("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(req.path.substring("/files/".length()));
                }
                send(ex, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                JsonElement result;
                synchronized (this) {
                    result = route(req);
                }
                answer.addProperty("code", 0);
                if (result != null) {
                    answer.add("result", result);
                }
            } catch (Fail fail) {
                if (fail.code == 404) {
                    send(ex, 404, "application/json; charset=utf-8", "{\"code\":404}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer.addProperty("code", fail.code);
            }
            String json = GSON.toJson(answer).replace(IMAGE_HOST, url() + "img/");
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A plain placeholder for a picture of the data: one solid colour, told apart by its path.
     */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        int colour = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 60; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) {
                throw new IOException("body over " + MAX_BODY + " bytes");
            }
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Splits the body at the boundary; parts with a filename go to files, the others to params.
     */
    private static void parseMultipart(byte[] body, String type, Req req) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) {
                req.files.put(name.group(1), content);
            } else {
                req.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- routing ----

    private JsonElement route(Req r) {
        JsonObject user = null;
        if (r.path.startsWith("/v1/a/")) {
            // No token at all is a missing parameter; a given but unknown or stale one is 4002.
            String token = r.token != null && !r.token.isEmpty() ? r.token : r.get("token");
            if (token.isEmpty()) {
                throw new Fail(4000);
            }
            user = userOfToken(token);
            if (user == null) {
                throw new Fail(4002);
            }
        }
        switch (r.path) {
            case "/v1/user/sms": return sms(r);
            case "/v1/user/login": return login(r);
            case "/v1/user/wxlogin": return wxlogin(r);
            case "/v1/user/reToken": return reToken(r);
            case "/v1/user/bind/code": return bindCode(r, false);
            case "/v1/user/save": return bindCode(r, true);
            case "/v1/invite_code/info": return obj("msg", str(data, "inviteCodeMsg"));
            case "/p/version": return version(r);
            case "/v1/index": return home();
            case "/v1/index/cate": return obj("list", data.get("categories"));
            case "/v1/index/goods": return obj("goodsList", goodsPage(sort(inCategory(r.get("cateName")), 0), r));
            case "/v1/goods/cate": return obj("goodsList", goodsPage(sort(inCategory(r.get("cateName")), r.num("orderVal", 0)), r));
            case "/v1/goods/tag": return obj("goodsList", goodsPage(sort(tagged(r.get("tag")), r.num("orderVal", 0)), r));
            case "/v1/goods/search": return obj("goodsList", goodsPage(sort(search(r.get("keyword")), r.num("orderVal", 0)), r));
            case "/v1/goods/key": return searchKeys(r.get("keyword"));
            case "/v1/goods/info": return obj("info", goodsView(goods(r.get("gid")), userOfToken(r.token)));
            case "/v1/a/ticket": return obj("url", str(goods(r.get("gid")), "couponUrl"));
            case "/v1/a/ticket/share": return shareCode(user, goods(r.get("gid")));
            case "/v1/a/collect": return collection(user, r);
            case "/v1/a/collect/add": return collect(user, r.get("gid"), true);
            case "/v1/a/collect/del": return collect(user, r.get("gid"), false);
            case "/v1/a/user/info": return userInfo(user);
            case "/v1/a/user/update_nick": return updateNick(user, r.get("nick_name"));
            case "/v1/a/user/update_avatar": return updateAvatar(user, r);
            case "/v1/a/user/update_wx": return updateWx(user, r);
            case "/v1/a/user/sub_list": return agents(user);
            case "/v1/a/user/advice": return feedback(user, r);
            case "/v1/a/order/index": return income(user);
            case "/v1/a/order/list": return orders(user, r);
            case "/v1/a/order/list_finish": return settled(user, r);
            case "/v1/a/auth/zfb": return obj("url", str(data, "alipayAuthInfo"));
            case "/v1/a/auth/bind_zfb": return bindAlipay(user, r.get("auth_code"));
            case "/v1/a/auth/unbind_zfb": return unbindAlipay(user);
            case "/v1/a/withdraw": return withdraw(user, r.get("amount"));
            case "/v1/a/withdraw/next": return withdrawConfirm(user, r);
            case "/v1/a/withdraw/list": return obj("list", page(mine(data.getAsJsonArray("withdrawRecords"), user), r));
            case "/v1/a/index/share/menu": return obj("url", str(data, "shareMenuUrl") + "?inviteCode=" + str(user, "inviteCode"));
            case "/v1/a/share/url": return shareUrl(user, r.get("shareUrl"));
            case "/v1/a/poster/list": return obj("imgUrl", data.get("posters"));
            default: throw new Fail(404);
        }
    }

    // ---- sign-in ----

    private JsonElement sms(Req r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(4000);
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        String msgId = randomString(8);
        // The code is only kept in memory, for checkSms and the lastSmsCode hook; no text message
        // reaches the mobile, as it would through a real SMS service.
        smsCodes.put(mobile, code);
        smsIds.put(mobile, msgId);
        return obj("msg_id", msgId);
    }

    /**
     * The code must be the one last sent to the mobile (and msg_id, when sent, its id); a code
     * serves once.
     */
    private void checkSms(String mobile, Req r) {
        String sms = r.get("sms");
        if (sms.isEmpty()) {
            throw new Fail(4000);
        }
        String msgId = r.params.get("msg_id");
        if (!sms.equals(smsCodes.get(mobile)) || (msgId != null && !msgId.equals(smsIds.get(mobile)))) {
            throw new Fail(4003);
        }
        smsCodes.remove(mobile);
        smsIds.remove(mobile);
    }

    /**
     * type "1" binds the mobile to the (WeChat) user of the form token; otherwise a phone login,
     * making a new user (isNew) for an unknown mobile.
     */
    private JsonElement login(Req r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) {
            throw new Fail(4000);
        }
        checkSms(mobile, r);
        JsonObject owner = userBy("mobile", mobile);
        JsonObject user;
        if ("1".equals(r.get("type"))) {
            user = userOfToken(r.get("token"));
            if (user == null) {
                throw new Fail(4002);
            }
            if (owner != null && owner != user) {
                throw new Fail(4007);
            }
            user.addProperty("mobile", mobile);
        } else {
            user = owner != null ? owner : newUser(mobile, "用户" + mobile.substring(mobile.length() - 4), "");
        }
        JsonObject out = sessionJson(issue(user));
        out.addProperty("isNew", user.get("isNew").getAsBoolean());
        out.addProperty("wxBind", !str(user, "openid").isEmpty() || !str(user, "unionid").isEmpty());
        return out;
    }

    /**
     * type "0" binds the WeChat identity to the (phone) user of the form token; otherwise a WeChat
     * login, making a new user (isNew, no mobile) for an unknown identity.
     */
    private JsonElement wxlogin(Req r) {
        if (r.get("openid").isEmpty() && r.get("unionid").isEmpty()) {
            throw new Fail(4000);
        }
        JsonObject owner = wxOwner(r);
        JsonObject user;
        if ("0".equals(r.get("type"))) {
            user = userOfToken(r.get("token"));
            if (user == null) {
                throw new Fail(4002);
            }
            if (owner != null && owner != user) {
                throw new Fail(4008);
            }
            setWx(user, r);
        } else if (owner == null) {
            user = newUser("", r.get("nickname"), r.get("headimgurl"));
            setWx(user, r);
        } else {
            user = owner;
        }
        JsonObject out = sessionJson(issue(user));
        out.addProperty("isNew", user.get("isNew").getAsBoolean());
        out.addProperty("bindMobile", !str(user, "mobile").isEmpty());
        out.addProperty("fromShare", false);
        out.addProperty("recomInviteCode", str(data, "recomInviteCode"));
        return out;
    }

    /**
     * An unknown refleshToken answers 4002: the app sends reToken through the service without
     * ProxyHandler, so the TokenInvalidException reaches the caller and sends the user to login.
     */
    private JsonElement reToken(Req r) {
        Session old = refreshes.remove(r.get("refleshToken"));
        if (old == null) {
            throw new Fail(4002);
        }
        sessions.remove(old.token);
        return sessionJson(issue(userById(old.userId)));
    }

    /**
     * Binds an invite code to the user of the form token. bind/code answers the same token;
     * save (andLogin) answers a whole session.
     */
    private JsonElement bindCode(Req r, boolean andLogin) {
        JsonObject user = userOfToken(r.get("token"));
        if (user == null) {
            throw new Fail(4002);
        }
        String code = r.get("code").toUpperCase();
        if (code.isEmpty()) {
            throw new Fail(4000);
        }
        if (!str(user, "invitedBy").isEmpty()) {
            throw new Fail(4005);
        }
        JsonObject inviter = userBy("inviteCode", code);
        if (inviter == null) {
            throw new Fail(4006);
        }
        if (inviter == user) {
            throw new Fail(4017);
        }
        user.addProperty("invitedBy", code);
        user.addProperty("isNew", false);
        return andLogin ? sessionJson(issue(user)) : obj("token", r.get("token"));
    }

    // ---- goods ----

    private JsonElement home() {
        JsonObject out = new JsonObject();
        out.add("topBannerList", data.get("topBannerList"));
        out.add("midBannerList", data.get("midBannerList"));
        out.add("activityList", data.get("activityList"));
        out.addProperty("url", str(data, "earnCashUrl"));
        List<JsonObject> today = sort(inCategory(str(data.getAsJsonArray("categories").get(0).getAsJsonObject(), "name")), 0);
        out.add("goodsList", goodsPage(today.subList(0, Math.min(HOME_PAGE_SIZE, today.size())), null));
        return out;
    }

    /**
     * The goods of the named category; a category marked "all" holds every goods.
     */
    private List<JsonObject> inCategory(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cate = c.getAsJsonObject();
            if (!str(cate, "name").equals(name)) {
                continue;
            }
            for (JsonObject g : objects(data.getAsJsonArray("goods"))) {
                if (cate.has("all") || str(g, "cid").equals(str(cate, "id"))) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    private List<JsonObject> tagged(String tag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objects(data.getAsJsonArray("goods"))) {
            if (g.getAsJsonArray("tags").contains(new JsonPrimitive(tag))) {
                out.add(g);
            }
        }
        return out;
    }

    private List<JsonObject> search(String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objects(data.getAsJsonArray("goods"))) {
            if (!keyword.isEmpty() && str(g, "mainTitle").toLowerCase().contains(keyword.toLowerCase())) {
                out.add(g);
            }
        }
        return out;
    }

    private JsonElement searchKeys(String keyword) {
        JsonArray keys = new JsonArray();
        for (JsonElement key : data.getAsJsonArray("keys")) {
            if (keys.size() < 10 && key.getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                keys.add(key);
            }
        }
        return obj("keyList", keys);
    }

    /**
     * The app's sort codes: 1 sales, 2 and 6 newest first, 7 oldest first, 3 price (after coupon)
     * high to low, 4 low to high; 0, 5 and others the recommended order (orderVal).
     */
    private static List<JsonObject> sort(List<JsonObject> goods, int orderVal) {
        Comparator<JsonObject> order;
        switch (orderVal) {
            case 1: order = Comparator.comparingLong((JsonObject g) -> num(g, "sales")).reversed(); break;
            case 2:
            case 6: order = Comparator.comparing((JsonObject g) -> str(g, "ctime")).reversed(); break;
            case 7: order = Comparator.comparing((JsonObject g) -> str(g, "ctime")); break;
            case 3: order = Comparator.comparingLong((JsonObject g) -> num(g, "subPrice")).reversed(); break;
            case 4: order = Comparator.comparingLong((JsonObject g) -> num(g, "subPrice")); break;
            default: order = Comparator.comparingLong((JsonObject g) -> num(g, "orderVal")); break;
        }
        List<JsonObject> sorted = new ArrayList<>(goods);
        sorted.sort(order);
        return sorted;
    }

    /**
     * One page of goods (all of them when r is null), each marked collect for the signed-in user
     * of the header token.
     */
    private JsonArray goodsPage(List<JsonObject> goods, Req r) {
        JsonObject user = r == null ? null : userOfToken(r.token);
        JsonArray out = new JsonArray();
        for (JsonElement g : r == null ? toArray(goods) : page(goods, r)) {
            out.add(goodsView(g.getAsJsonObject(), user));
        }
        return out;
    }

    private JsonObject goodsView(JsonObject goods, JsonObject user) {
        JsonObject out = goods.deepCopy();
        out.addProperty("collect", user != null && user.getAsJsonArray("collect").contains(goods.get("gid")));
        return out;
    }

    private JsonObject goods(String gid) {
        for (JsonObject g : objects(data.getAsJsonArray("goods"))) {
            if (str(g, "gid").equals(gid)) {
                return g;
            }
        }
        throw new Fail(4009);
    }

    private JsonElement shareCode(JsonObject user, JsonObject goods) {
        String code = str(user, "inviteCode") + str(goods, "gid");
        return obj("shareCode", code, "tkl", "￥" + Integer.toString(code.hashCode() & 0xfffffff, 36).toUpperCase() + "￥");
    }

    private JsonElement collection(JsonObject user, Req r) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement gid : user.getAsJsonArray("collect")) {
            goods.add(goods(gid.getAsString()));
        }
        return obj("list", goodsPage(goods, r));
    }

    /**
     * Adds (newest first) or removes a goods of the user's collection; an unknown gid answers
     * 4009.
     */
    private JsonElement collect(JsonObject user, String gid, boolean add) {
        JsonElement id = goods(gid).get("gid");
        JsonArray list = user.getAsJsonArray("collect");
        list.remove(id);
        if (add) {
            JsonArray updated = new JsonArray();
            updated.add(id);
            updated.addAll(list);
            user.add("collect", updated);
        }
        return null;
    }

    // ---- user ----

    private JsonElement userInfo(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("info", obj("nickname", str(user, "nickname"), "avatar", str(user, "avatar"),
                "mobile", str(user, "mobile"), "inviteCode", str(user, "inviteCode")));
        out.add("banner", data.get("myBanner"));
        if (zfb(user) != null) {
            out.add("zfb", zfb(user));
        }
        out.addProperty("shareTemplateUrl", str(data, "shareTemplateUrl") + str(user, "inviteCode"));
        out.addProperty("balance", String.valueOf(num(user, "balance")));
        out.addProperty("thisDayProfit", String.valueOf(num(user, "thisDayProfit")));
        out.addProperty("thisMonthProfit", String.valueOf(num(user, "thisMonthProfit")));
        out.addProperty("subSize", String.valueOf(agents(user).getAsJsonArray("list").size()));
        return out;
    }

    private JsonElement updateNick(JsonObject user, String nickname) {
        if (nickname.isEmpty()) {
            throw new Fail(4000);
        }
        user.addProperty("nickname", nickname);
        return null;
    }

    /**
     * Keeps the first uploaded file and serves it at /files/avatar-<user>-<n>.jpg, which becomes
     * the user's avatar.
     */
    private JsonElement updateAvatar(JsonObject user, Req r) {
        if (r.files.isEmpty()) {
            throw new Fail(4000);
        }
        String name = "avatar-" + str(user, "id") + "-" + (files.size() + 1) + ".jpg";
        files.put(name, r.files.values().iterator().next());
        user.addProperty("avatar", url() + "files/" + name);
        return null;
    }

    /**
     * 4011 when the identity is already this user's, 4008 when it is another user's.
     */
    private JsonElement updateWx(JsonObject user, Req r) {
        if (r.get("openid").isEmpty() && r.get("unionid").isEmpty()) {
            throw new Fail(4000);
        }
        JsonObject owner = wxOwner(r);
        if (owner == user) {
            throw new Fail(4011);
        }
        if (owner != null) {
            throw new Fail(4008);
        }
        setWx(user, r);
        return null;
    }

    private JsonObject agents(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject u : objects(data.getAsJsonArray("users"))) {
            if (str(u, "invitedBy").equals(str(user, "inviteCode"))) {
                list.add(obj("avatar", str(u, "avatar"), "nickname", str(u, "nickname"),
                        "mobile", str(u, "mobile"), "ctime", millis(str(u, "ctime"))));
            }
        }
        return obj("list", list);
    }

    private JsonElement feedback(JsonObject user, Req r) {
        if (r.get("content").isEmpty()) {
            throw new Fail(4000);
        }
        data.getAsJsonArray("feedback").add(obj("uid", str(user, "id"), "content", r.get("content"),
                "model", r.get("model"), "version", r.get("version"), "time", now()));
        return null;
    }

    private JsonElement version(Req r) {
        JsonObject out = data.getAsJsonObject("version").deepCopy();
        out.addProperty("need_update", compareVersions(r.get("version"), str(out, "new_version")) < 0 ? 1 : 0);
        return out;
    }

    private JsonElement shareUrl(JsonObject user, String url) {
        if (url.isEmpty()) {
            throw new Fail(4000);
        }
        return obj("shareUrl", url + (url.contains("?") ? "&" : "?") + "inviteCode=" + str(user, "inviteCode"));
    }

    // ---- money ----

    private JsonElement income(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"balance", "hisTotalProfit", "lastMonthProfit", "lastMonthEstimate",
                "thisMonthEstimate", "thisMonthProfit", "thisDayProfit"}) {
            info.addProperty(key, num(user, key));
        }
        return obj("info", info);
    }

    /**
     * orderStatus "0" is every order, else 1 paid, 2 settled, 3 invalid; time "yyyy-MM" keeps
     * the orders made in that month. Newest first.
     */
    private JsonElement orders(JsonObject user, Req r) {
        List<JsonObject> list = new ArrayList<>();
        String status = r.get("orderStatus");
        for (JsonObject o : myOrders(user, r.get("time"))) {
            if (status.isEmpty() || status.equals("0") || str(o, "status").equals(status)) {
                list.add(orderView(o));
            }
        }
        return obj("list", page(list, r));
    }

    /**
     * A page of the settled orders (newest first) in sections per month of ordering; each section
     * carries the month's total commission and whether it is still being credited (pre).
     */
    private JsonElement settled(JsonObject user, Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : myOrders(user, r.get("time"))) {
            if (num(o, "status") == 2) {
                all.add(o);
            }
        }
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        for (JsonElement e : page(all, r)) {
            JsonObject o = e.getAsJsonObject();
            String month = str(o, "ctime").substring(0, 7);
            JsonObject section = sections.get(month);
            if (section == null) {
                long total = 0;
                boolean pre = false;
                for (JsonObject same : all) {
                    if (str(same, "ctime").startsWith(month)) {
                        total += num(same, "commission");
                        pre |= same.has("pre") && same.get("pre").getAsBoolean();
                    }
                }
                section = obj("date", month, "totalAmount", total, "pre", pre, "list", new JsonArray());
                sections.put(month, section);
            }
            section.getAsJsonArray("list").add(orderView(o));
        }
        return obj("list", toArray(new ArrayList<>(sections.values())));
    }

    private List<JsonObject> myOrders(JsonObject user, String time) {
        String month = "";
        Matcher m = MONTH.matcher(time);
        if (m.find()) {
            month = m.group(1) + "-" + (m.group(2).length() == 1 ? "0" : "") + m.group(2);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine(data.getAsJsonArray("orders"), user)) {
            if (str(o, "ctime").startsWith(month)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "ctime")).reversed());
        return out;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject g = goods(str(o, "gid"));
        return obj("gid", str(o, "gid"), "goodsTitle", str(g, "mainTitle"), "goodsPic", str(g, "imgUrl"),
                "orderNum", str(o, "orderNum"), "finalPrice", num(o, "finalPrice"), "commission", num(o, "commission"),
                "ctime", millis(str(o, "ctime")), "closeTime", millis(str(o, "closeTime")));
    }

    private JsonElement bindAlipay(JsonObject user, String authCode) {
        if (authCode.isEmpty()) {
            throw new Fail(4000);
        }
        // auth_code is only checked for being non-empty and is otherwise ignored: every user gets
        // a copy of the same alipayUser from data.json, whereas an Alipay authorisation code
        // stands for the one account that granted it.
        JsonObject account = data.getAsJsonObject("alipayUser").deepCopy();
        user.add("zfb", account);
        return account;
    }

    private JsonElement unbindAlipay(JsonObject user) {
        if (zfb(user) == null) {
            throw new Fail(4015);
        }
        user.remove("zfb");
        return null;
    }

    /**
     * Step one of a withdrawal: amount in yuan. Checks the Alipay binding (4015), the minimum
     * (4013) and the balance (4014), and answers the token of this withdrawal.
     */
    private JsonElement withdraw(JsonObject user, String amount) {
        long cents;
        try {
            cents = Math.round(Double.parseDouble(amount) * 100);
        } catch (NumberFormatException e) {
            throw new Fail(4000);
        }
        if (zfb(user) == null) {
            throw new Fail(4015);
        }
        if (cents < num(data, "withdrawMin")) {
            throw new Fail(4013);
        }
        if (cents > num(user, "balance")) {
            throw new Fail(4014);
        }
        String token = randomString(16);
        withdrawals.put(token, obj("uid", str(user, "id"), "amount", cents));
        return obj("token", token);
    }

    /**
     * Step two: the withdrawal token (form field token) and the SMS code sent to the user's
     * mobile. Takes the amount off the balance, records the withdrawal (in review) and answers the
     * new balance in cents.
     */
    private JsonElement withdrawConfirm(JsonObject user, Req r) {
        JsonObject pending = withdrawals.get(r.get("token"));
        if (pending == null || !str(pending, "uid").equals(str(user, "id"))) {
            throw new Fail(4000);
        }
        checkSms(str(user, "mobile"), r);
        long amount = num(pending, "amount");
        if (amount > num(user, "balance")) {
            throw new Fail(4014);
        }
        withdrawals.remove(r.get("token"));
        long balance = num(user, "balance") - amount;
        user.addProperty("balance", balance);
        JsonObject account = zfb(user);
        JsonArray records = new JsonArray();
        // No money goes to the Alipay account: the record stays in review (withdrawStatus 0, empty
        // payTime) until reset(), unlike a real payout, which would complete later.
        records.add(obj("uid", str(user, "id"), "amount", amount, "nickname", account == null ? "" : str(account, "nickname"),
                "avatar", account == null ? "" : str(account, "avatar"), "applyTime", now(), "payTime", "", "withdrawStatus", 0));
        records.addAll(data.getAsJsonArray("withdrawRecords"));
        data.add("withdrawRecords", records);
        return obj("balance", balance);
    }

    // ---- users and sessions ----

    private Session issue(JsonObject user) {
        Session session = new Session(str(user, "id"), randomString(16), randomString(16),
                System.currentTimeMillis() + num(data, "tokenSeconds") * 1000);
        sessions.put(session.token, session);
        refreshes.put(session.refleshToken, session);
        return session;
    }

    /**
     * token, refleshToken and expire (epoch seconds, as a string).
     */
    private static JsonObject sessionJson(Session s) {
        return obj("token", s.token, "refleshToken", s.refleshToken, "expire", String.valueOf(s.expireAt / 1000));
    }

    private JsonObject userOfToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null || session.expireAt < System.currentTimeMillis() ? null : userById(session.userId);
    }

    private JsonObject userById(String id) {
        return userBy("id", id);
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : objects(data.getAsJsonArray("users"))) {
            if (!value.isEmpty() && str(u, key).equals(value)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject wxOwner(Req r) {
        JsonObject owner = userBy("unionid", r.get("unionid"));
        return owner != null ? owner : userBy("openid", r.get("openid"));
    }

    private static void setWx(JsonObject user, Req r) {
        user.addProperty("openid", r.get("openid"));
        user.addProperty("unionid", r.get("unionid"));
    }

    private JsonObject newUser(String mobile, String nickname, String avatar) {
        String code;
        do {
            code = "KK" + (1000 + random.nextInt(9000));
        } while (userBy("inviteCode", code) != null);
        JsonObject user = obj("id", "u" + (data.getAsJsonArray("users").size() + 1), "mobile", mobile,
                "nickname", nickname, "avatar", avatar, "openid", "", "unionid", "", "inviteCode", code,
                "invitedBy", "", "isNew", true, "ctime", now(), "collect", new JsonArray());
        for (String key : new String[]{"balance", "hisTotalProfit", "lastMonthProfit", "lastMonthEstimate",
                "thisMonthEstimate", "thisMonthProfit", "thisDayProfit"}) {
            user.addProperty(key, 0);
        }
        data.getAsJsonArray("users").add(user);
        return user;
    }

    private static JsonObject zfb(JsonObject user) {
        JsonElement zfb = user.get("zfb");
        return zfb == null || zfb.isJsonNull() ? null : zfb.getAsJsonObject();
    }

    // ---- helpers ----

    /**
     * The elements of list owned by the user (field uid).
     */
    private static List<JsonObject> mine(JsonArray list, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(list)) {
            if (str(o, "uid").equals(str(user, "id"))) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Paging as the app asks: index is the offset of the first item, size the page length.
     */
    private static JsonArray page(List<JsonObject> list, Req r) {
        int from = Math.max(0, r.num("index", 0));
        int to = Math.min(list.size(), from + Math.max(0, r.num("size", HOME_PAGE_SIZE)));
        return toArray(from >= to ? new ArrayList<>() : list.subList(from, to));
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Builds an object from key, value pairs.
     */
    private static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            out.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /**
     * "yyyy-MM-dd HH:mm" to epoch millis; "" is 0.
     */
    private static long millis(String time) {
        try {
            return time.isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String randomString(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
