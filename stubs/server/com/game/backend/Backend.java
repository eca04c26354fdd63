package com.game.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend, which can't be had here. It runs on loopback with the JDK's
 * HTTP server and answers what the app calls: the {header, body} JSON API of http/HomeGameService.kt
 * and http/UserService.kt, the captcha image, the web pages under jiasu/, the analytics receiver
 * (receiver/...) and the log upload (log/upload). State lives in memory for one run; game data comes
 * from backend-data.json beside this folder. Route nodes are loopback addresses on which it listens
 * for the VPN's keep-alive, so no run sends traffic off this machine. It sends no SMS: the codes it
 * issues are kept and printed to its console. No order it creates is ever paid, and it grants no
 * acceleration time.
 */
public final class Backend {
    static final String DATA_FILE = "stubs/server/backend-data.json";

    final Catalog catalog;
    final Nodes nodes;
    final Api api;
    final Web web;
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    boolean verbose;

    // State of one run, guarded by this object.
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Login> logins = new HashMap<>();
    final Map<String, List<String>> smsIssued = new LinkedHashMap<>();
    final Map<String, String[]> smsPending = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> deviceUuids = new HashMap<>();
    final List<Session> sessions = new ArrayList<>();
    final Map<Integer, Integer> starts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Received> events = new ArrayList<>();
    final List<Received> logs = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final List<Map<String, String>> gameCommits = new ArrayList<>();
    final Map<String, String> unionIds = new HashMap<>();

    private Backend() throws IOException {
        catalog = new Catalog(Path.of(DATA_FILE));
        nodes = new Nodes(this);
        api = new Api(this);
        web = new Web(this);
    }

    /** Starts on a free loopback port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.nodes.start();
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.http.createContext("/", b::exchange);
        b.http.setExecutor(b.pool);
        b.http.start();
        return b;
    }

    public void stop() {
        http.stop(0);
        nodes.stop();
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The host root the app uses, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The install channel that points the app here (system property vasdolly.channel). */
    public String channel() {
        String flag = catalog.data.getAsJsonObject("channels").keySet().iterator().next();
        return flag + "___http@##127.0.0.1@" + port();
    }

    /** Makes sys/info/v2 offer versionCode as the latest app version (the data holds the app's own). */
    public synchronized void latestVersion(long versionCode) {
        catalog.data.getAsJsonObject("appVersion").addProperty("versionCode", versionCode);
    }

    /** The SMS codes sent to a number, oldest first. */
    public synchronized List<String> smsCodes(String mobile) {
        return new ArrayList<>(smsIssued.getOrDefault(mobile, List.of()));
    }

    /** The captcha a device's image shows for a code type, until an SMS request uses it up. */
    public synchronized String captcha(String uuid, int codeType) {
        return captchas.get(uuid + "/" + codeType);
    }

    /** An account by its account number or its mobile, or null. */
    public synchronized Account account(String accountOrMobile) {
        for (Account a : accounts.values()) {
            if (a.account.equals(accountOrMobile) || accountOrMobile.equals(a.mobile)) return a;
        }
        return null;
    }

    /** The valid login tokens, each with its account number. */
    public synchronized Map<String, String> tokens() {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, Login> e : logins.entrySet()) {
            if (!e.getValue().superseded) out.put(e.getKey(), e.getValue().account.account);
        }
        return out;
    }

    /** Acceleration sessions, started and stopped. */
    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions);
    }

    /** Every JSON posted to receiver/..., named by the path after it. */
    public synchronized List<Received> events() {
        return new ArrayList<>(events);
    }

    /** Log files uploaded, with their request headers (names in lower case, values read as UTF-8). */
    public synchronized List<Received> logs() {
        return new ArrayList<>(logs);
    }

    public synchronized List<Map<String, String>> gameCommits() {
        return new ArrayList<>(gameCommits);
    }

    public static final class Account {
        public final String account;
        public final long userId;
        public String mobile;
        public String password;
        public String nickName;
        public String avatar = "1";
        public int sex;
        public String birthday;
        public String province;
        public String provinceId;
        public String city;
        public String cityId;
        /** Pausable time in ms, used while the clock runs (speed/starttime). */
        public long diffTime;
        /** Time in ms that can't be paused, used first while the clock runs or a game accelerates. */
        public long notStopDiffTime;
        public boolean metering;
        /** 0 none, 1 verified, 2 refused. */
        public int authStatus;
        public String realName;
        public String idCard;
        public int delApply;
        public String invitedBy;
        public final List<Integer> myGames = new ArrayList<>();
        public final Set<Integer> readNotices = new HashSet<>();
        long settledAt = System.currentTimeMillis();
        String notify;

        Account(String account, String mobile) {
            this.account = account;
            this.userId = Long.parseLong(account);
            this.mobile = mobile;
            this.nickName = "用户" + mobile.substring(mobile.length() - 4);
        }
    }

    static final class Login {
        final Account account;
        final String uuid;
        boolean superseded;

        Login(Account account, String uuid) {
            this.account = account;
            this.uuid = uuid;
        }
    }

    /** One acceleration of a game on one route. */
    public static final class Session {
        public final Account account;
        public final String token;
        public final int gameId;
        public final int logicServerId;
        public final int topIpId;
        public final int downIpId;
        public final String leasedLineId;
        public final long accToken;
        public final long startedAt = System.currentTimeMillis();
        public long stoppedAt;
        public int keepAlives;
        public Map<String, String> traffic = new HashMap<>();

        Session(Account account, String token, int gameId, int logicServerId, int topIpId, int downIpId, String leasedLineId, long accToken) {
            this.account = account;
            this.token = token;
            this.gameId = gameId;
            this.logicServerId = logicServerId;
            this.topIpId = topIpId;
            this.downIpId = downIpId;
            this.leasedLineId = leasedLineId;
            this.accToken = accToken;
        }

        public boolean active() {
            return stoppedAt == 0;
        }
    }

    /** A recharge order; nothing here pays it. */
    public static final class Order {
        public final String orderNo;
        public final String account;
        public final int productId;
        public final String productName;
        public final String amount;
        public final int rtype;
        public final String redirectUrl;
        public final String status = "unpaid";
        public final long createdAt = System.currentTimeMillis();

        Order(String orderNo, String account, int productId, String productName, String amount, int rtype, String redirectUrl) {
            this.orderNo = orderNo;
            this.account = account;
            this.productId = productId;
            this.productName = productName;
            this.amount = amount;
            this.rtype = rtype;
            this.redirectUrl = redirectUrl;
        }
    }

    /** A body received by name (analytics event or log file). */
    public static final class Received {
        public final String name;
        public final Map<String, String> headers;
        public final byte[] body;

        Received(String name, Map<String, String> headers, byte[] body) {
            this.name = name;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** An HTTP answer. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        byte[] in = ex.getRequestBody().readAllBytes();
        Reply reply;
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                reply = web.get(path, query(ex.getRequestURI().getRawQuery()));
            } else if (path.startsWith("receiver/")) {
                reply = web.receiver(path.substring("receiver/".length()), in);
            } else if (path.equals("log/upload")) {
                reply = web.log(headers(ex.getRequestHeaders()), in);
            } else {
                reply = api.call(path, in);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.text(500, String.valueOf(e));
        }
        log(ex.getRequestMethod() + " /" + path + " -> " + reply.status);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        ex.getResponseBody().write(reply.body);
        ex.close();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static Map<String, String> headers(Headers headers) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            out.put(e.getKey().toLowerCase(), new String(String.join(",", e.getValue()).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return out;
    }

    void log(String line) {
        if (verbose) System.out.println("[backend] " + line);
    }

    /** Starts the backend alone: Backend [port], 8080 when no port is given. */
    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        b.verbose = true;
        System.out.println("[backend] listening on " + b.baseUrl());
        System.out.println("[backend] app channel (system property vasdolly.channel): " + b.channel());
        System.out.println("[backend] analytics receiver: " + b.baseUrl() + "receiver/<name>, log upload: " + b.baseUrl() + "log/upload");
        System.out.println("[backend] SMS codes and captcha codes are printed here instead of being sent");
    }
}
