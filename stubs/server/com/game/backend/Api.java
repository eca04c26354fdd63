/*
 * Answers the app's backend calls from in-process state. The constructor fills a table of handlers
 * keyed by path. For each request, call looks the path up, parses the {header, body} JSON and runs
 * the handler while holding the lock on the Backend object. It then wraps the handler's result, or
 * its Refusal code and message, in the reply header. Accounts, logins, SMS codes, sessions and
 * orders live in Backend's maps and lists, and games, regions and notices come from the Catalog.
 * Handlers that need a login call signedIn first, and those that read or change an account's time
 * call settle before they do.
 */
package com.game.backend;

import com.game.backend.Backend.Account;
import com.game.backend.Backend.Login;
import com.game.backend.Backend.Order;
import com.game.backend.Backend.Reply;
import com.game.backend.Backend.Session;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend replacement's JSON API: each request is a POST of {header, body} as the app's
 * ParamInterceptor builds it (form values as strings), each answer {header:{resultCode, resultMsg,
 * msgId, sendTime}, body} with resultCode "0" for success and the app's own codes otherwise.
 */
final class Api {
    interface Handler {
        Object handle(Call c) throws Refusal;
    }

    static final class Refusal extends Exception {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Call {
        final JsonObject header;
        final JsonObject body;
        String message = "成功";

        Call(JsonObject header, JsonObject body) {
            this.header = header;
            this.body = body;
        }

        String s(String key) {
            return value(body, key);
        }

        int i(String key, int otherwise) {
            String v = s(key);
            try {
                return v == null ? otherwise : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The session token; the app sends an empty one when no one is signed in. */
        String token() {
            String token = value(header, "token");
            return token == null || token.isEmpty() ? null : token;
        }

        String uuid() {
            return String.valueOf(value(header, "uuid"));
        }

        boolean confirmed() {
            String v = value(header, "isConfirm");
            return v != null && Double.parseDouble(v) == 1;
        }
    }

    static String value(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private final Backend b;
    private final Catalog catalog;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    Api(Backend b) {
        this.b = b;
        this.catalog = b.catalog;
        handlers.put("sys/startInit", this::startInit);
        handlers.put("sys/info", this::sysInfo);
        handlers.put("sys/info/v2", this::appVersion);
        handlers.put("init/getUuid", this::uuid);
        handlers.put("sendMessage/sendSms", this::sendSms);
        handlers.put("user/login", this::userLogin);
        // One-key login is always refused here with code 500001, unlike the real service, which
        // carries it out, so the app has to fall back to SMS login.
        handlers.put("user/geeLogin", c -> {
            throw new Refusal("500001", "一键登录不可用,请使用验证码登录");
        });
        handlers.put("member/info", c -> loginBody(signedIn(c), c.token()));
        handlers.put("member/setPwd", this::setPwd);
        handlers.put("member/modifyPwd", this::modifyPwd);
        handlers.put("member/findPwd", this::findPwd);
        handlers.put("member/modifyBind", this::modifyBind);
        handlers.put("member/modifyUnbind", this::modifyUnbind);
        handlers.put("member/modifyInfo", this::modifyInfo);
        handlers.put("user/loginOut", this::logout);
        handlers.put("user/pushKey", this::pushKey);
        handlers.put("memberNotice/tip", c -> tip(c.token() == null ? null : signedIn(c)));
        handlers.put("memberNotice/updateReadCircle", c -> tip(signedIn(c)));
        handlers.put("memberNotice/readAll", this::readAll);
        handlers.put("realName/getAuthInfo", c -> map("authStatus", signedIn(c).authStatus));
        handlers.put("user/checkDelApply", c -> map("member", map("delApply", signedIn(c).delApply)));
        handlers.put("game/myGame", this::myGame);
        handlers.put("game/checkGame", this::checkGame);
        handlers.put("game/allGame", this::allGame);
        handlers.put("game/gameRepertory", this::gameRepertory);
        handlers.put("game/rankGame", this::rankGame);
        handlers.put("game/chlRecommendGame", this::chlRecommendGame);
        handlers.put("game/speederRank", c -> map("gameList", catalog.items(catalog.ranked(catalog.games, b.starts), base())));
        handlers.put("game/searchGame", this::searchGame);
        handlers.put("game/column", c -> map("columnList", catalog.columnTree(c.s("columnType"), base())));
        handlers.put("game/columnList", this::activities);
        handlers.put("game/searchColumn", c -> map("gameList", catalog.groups(c.i("parentColumnId", 0), base())));
        handlers.put("game/recommendGame", c -> map("gameList", catalog.groups(c.i("parentColumnId", 0), base())));
        handlers.put("game/serveGame", this::serveGame);
        handlers.put("advert/list", this::adverts);
        handlers.put("gameCommit/add", this::gameCommit);
        handlers.put("line/server/list/v1", this::lineList);
        handlers.put("server/list/v2", this::serverList);
        handlers.put("speed/startgame", this::startGame);
        handlers.put("speed/stopgame", this::stopGame);
        handlers.put("speed/starttime", this::startTime);
        handlers.put("speed/stoptime", this::stopTime);
        handlers.put("user/heartbeat/v1", this::heartbeat);
        handlers.put("client/collect", this::collect);
        handlers.put("feedback/submitFeedback/v2", this::feedback);
        handlers.put("web/order", this::createOrder);
        handlers.put("web/orders", this::listOrders);
        handlers.put("web/realName", this::realName);
        handlers.put("web/logout", this::applyLogout);
    }

    Reply call(String path, byte[] in) {
        Handler h = handlers.get(path);
        if (h == null) return Reply.text(404, "no such endpoint: " + path);
        JsonObject request = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
        Call c = new Call(request.getAsJsonObject("header"), request.has("body") ? request.getAsJsonObject("body") : new JsonObject());
        Map<String, Object> header = new LinkedHashMap<>();
        Object body = null;
        synchronized (b) {
            try {
                body = h.handle(c);
                header.put("resultCode", "0");
                header.put("resultMsg", c.message);
            } catch (Refusal r) {
                header.put("resultCode", r.code);
                header.put("resultMsg", r.getMessage());
            }
        }
        header.put("msgId", value(c.header, "msgId"));
        header.put("sendTime", String.valueOf(System.currentTimeMillis()));
        b.log(path + " " + header.get("resultCode") + " " + header.get("resultMsg"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("header", header);
        if (body != null) out.put("body", body);
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private String base() {
        return b.baseUrl();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // --- start-up -------------------------------------------------------------------------------

    private Object startInit(Call c) throws Refusal {
        JsonObject channel = catalog.data.getAsJsonObject("channels").getAsJsonObject(String.valueOf(c.s("channelFlag")));
        if (channel == null) throw new Refusal("100001", "未知渠道");
        String url = base();
        return map("dataAppId", catalog.data.getAsJsonObject("analytics").get("dataAppId").getAsString(),
                "dataUrl", url.substring(0, url.length() - 1),
                "trafficLogCollectIp", "127.0.0.1",
                "trafficLogCollectPort", b.nodes.trafficLogPort(),
                "channelName", channel.get("channelName").getAsString(),
                "channelCode", channel.get("channelCode").getAsString(),
                "channelFlag", c.s("channelFlag"));
    }

    private Object sysInfo(Call c) {
        return map("screenedList", catalog.data.get("screenedList"));
    }

    private Object appVersion(Call c) {
        JsonObject latest = catalog.data.getAsJsonObject("appVersion");
        String installed = value(c.header, "versionCode");
        boolean update = installed == null || !installed.matches("\\d+") || Long.parseLong(installed) < latest.get("versionCode").getAsLong();
        return map("appVersionInfo", map("update", update,
                "vintroduction", latest.get("vintroduction").getAsString(),
                "forceStatus", latest.get("forceStatus").getAsInt(),
                "fileUrl", base() + "app/download"));
    }

    /** One uuid per device, known by its Android id or device id. */
    private Object uuid(Call c) {
        String device = value(c.header, "androidId");
        if (device == null || device.isEmpty()) device = value(c.header, "deviceid");
        if (device == null || device.isEmpty()) device = UUID.randomUUID().toString();
        return map("uuid", b.deviceUuids.computeIfAbsent(device, d -> UUID.randomUUID().toString().replace("-", "")));
    }

    // --- accounts -------------------------------------------------------------------------------

    /** The account behind the request's token, or the app's token-invalid codes. */
    private Account signedIn(Call c) throws Refusal {
        Login login = c.token() == null ? null : b.logins.get(c.token());
        if (login == null) throw new Refusal("400001", "请先登录");
        if (login.superseded) throw new Refusal("600001", "账号已在其他设备登录,请重新登录");
        return login.account;
    }

    private Account byMobile(String mobile) {
        for (Account a : b.accounts.values()) if (mobile != null && mobile.equals(a.mobile)) return a;
        return null;
    }

    private static void checkMobile(String mobile) throws Refusal {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refusal("100001", "请输入正确的手机号");
    }

    /**
     * codeType 1 login or register, 2 change password, 3 find password, 4 unbind, 5 bind. The
     * captcha is the one served to this device for this codeType, and is used up by the attempt.
     */
    private Object sendSms(Call c) throws Refusal {
        String mobile = c.s("account");
        String codeType = c.s("codeType");
        checkMobile(mobile);
        String captcha = b.captchas.remove(c.uuid() + "/" + codeType);
        if (captcha == null || !captcha.equalsIgnoreCase(String.valueOf(c.s("captcha")))) {
            throw new Refusal("100002", "图形验证码错误");
        }
        Account owner = byMobile(mobile);
        switch (String.valueOf(codeType)) {
            case "1":
                break;
            case "2":
            case "3":
            case "4":
                if (owner == null) throw new Refusal("100006", "该手机号未注册");
                break;
            case "5":
                if (owner != null) throw new Refusal("100005", "该手机号已被绑定");
                break;
            default:
                throw new Refusal("100001", "验证码类型错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        b.smsPending.put(mobile + "/" + codeType, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        b.smsIssued.computeIfAbsent(mobile, m -> new ArrayList<>()).add(code);
        // The code is only printed to standard output, unlike the real service, which sends it to
        // the phone as a text message, so whoever signs in reads it from the server's console.
        System.out.println("[backend] SMS to " + mobile + ": code " + code + " (codeType " + codeType + ")");
        c.message = "验证码已发送";
        return map();
    }

    private void checkSms(String mobile, String codeType, String code) throws Refusal {
        String[] pending = b.smsPending.get(mobile + "/" + codeType);
        if (pending == null || !pending[0].equals(code) || Long.parseLong(pending[1]) < System.currentTimeMillis()) {
            throw new Refusal("100002", "短信验证码错误");
        }
    }

    private Object userLogin(Call c) throws Refusal {
        String name = c.s("account");
        Account a;
        switch (c.i("loginType", 0)) {
            case 1:
                checkMobile(name);
                checkSms(name, "1", c.s("yzm"));
                a = byMobile(name);
                break;
            case 2:
            case 3:
                a = c.i("loginType", 0) == 2 ? byMobile(name) : b.accounts.get(name);
                if (a == null || a.password == null || !a.password.equals(c.s("password"))) {
                    throw new Refusal("100004", "账号或密码错误");
                }
                break;
            default:
                throw new Refusal("100001", "不支持的登录方式");
        }
        if (a != null && !c.confirmed()) {
            for (Login l : b.logins.values()) {
                if (l.account == a && !l.superseded && !l.uuid.equals(c.uuid())) {
                    throw new Refusal("100026", "该账号已在其他设备登录,继续登录将使其下线");
                }
            }
        }
        if (c.i("loginType", 0) == 1) {
            b.smsPending.remove(name + "/1");
            if (a == null) {
                a = new Account(String.valueOf(80000001L + b.accounts.size()), name);
                b.accounts.put(a.account, a);
            }
        }
        for (Login l : b.logins.values()) if (l.account == a) l.superseded = true;
        String token = UUID.randomUUID().toString().replace("-", "");
        b.logins.put(token, new Login(a, c.uuid()));
        return loginBody(a, token);
    }

    /** userType 1 while the account has no password (new), else 2. */
    private Object loginBody(Account a, String token) {
        settle(a);
        return map("token", token, "userType", a.password == null ? 1 : 2, "account", a.account,
                "responseTime", System.currentTimeMillis(),
                "member", map("account", a.account, "mobile", a.mobile, "nickName", a.nickName, "avatar", a.avatar,
                        "sex", a.sex, "birthday", a.birthday, "province", a.province, "provinceId", a.provinceId,
                        "city", a.city, "cityId", a.cityId, "diffTime", a.diffTime,
                        "notStopDiffTime", a.notStopDiffTime, "delApply", a.delApply));
    }

    private static void checkPassword(String password) throws Refusal {
        if (password == null || password.length() < 6) throw new Refusal("100001", "密码至少6位");
    }

    private Object setPwd(Call c) throws Refusal {
        Account a = signedIn(c);
        if (a.mobile == null || !a.mobile.equals(c.s("mobile"))) throw new Refusal("100001", "手机号与账号不符");
        checkPassword(c.s("password"));
        a.password = c.s("password");
        c.message = "密码设置成功";
        return map();
    }

    private Object modifyPwd(Call c) throws Refusal {
        Account a = signedIn(c);
        if (a.mobile == null || !a.mobile.equals(c.s("mobile"))) throw new Refusal("100001", "手机号与账号不符");
        checkSms(a.mobile, "2", c.s("yzm"));
        checkPassword(c.s("password"));
        if (!c.s("password").equals(c.s("confirmPassword"))) throw new Refusal("100001", "两次输入的密码不一致");
        b.smsPending.remove(a.mobile + "/2");
        a.password = c.s("password");
        c.message = "密码修改成功";
        return map();
    }

    private Object findPwd(Call c) throws Refusal {
        Account a = byMobile(c.s("mobile"));
        if (a == null) throw new Refusal("100006", "该手机号未注册");
        checkSms(a.mobile, "3", c.s("yzm"));
        checkPassword(c.s("password"));
        b.smsPending.remove(a.mobile + "/3");
        a.password = c.s("password");
        c.message = "密码已重置";
        return map();
    }

    private Object modifyBind(Call c) throws Refusal {
        Account a = signedIn(c);
        String mobile = c.s("mobile");
        checkMobile(mobile);
        if (byMobile(mobile) != null) throw new Refusal("100005", "该手机号已被绑定");
        checkSms(mobile, "5", c.s("yzm"));
        b.smsPending.remove(mobile + "/5");
        a.mobile = mobile;
        c.message = "绑定成功";
        return map();
    }

    private Object modifyUnbind(Call c) throws Refusal {
        Account a = signedIn(c);
        if (a.mobile == null || !a.mobile.equals(c.s("mobile"))) throw new Refusal("100001", "手机号与账号不符");
        checkSms(a.mobile, "4", c.s("yzm"));
        b.smsPending.remove(a.mobile + "/4");
        a.mobile = null;
        c.message = "解绑成功";
        return map();
    }

    private Object modifyInfo(Call c) throws Refusal {
        Account a = signedIn(c);
        if (c.s("avatar") != null) a.avatar = c.s("avatar");
        if (c.s("nickName") != null) {
            if (c.s("nickName").trim().isEmpty()) throw new Refusal("100001", "昵称不能为空");
            a.nickName = c.s("nickName");
        }
        if (c.s("sex") != null) a.sex = c.i("sex", a.sex);
        if (c.s("birthday") != null) a.birthday = c.s("birthday");
        if (c.s("provinceId") != null) a.provinceId = c.s("provinceId");
        if (c.s("province") != null) a.province = c.s("province");
        if (c.s("cityId") != null) a.cityId = c.s("cityId");
        if (c.s("city") != null) a.city = c.s("city");
        c.message = "修改成功";
        return map();
    }

    private Object logout(Call c) throws Refusal {
        signedIn(c);
        b.logins.remove(c.token());
        return map();
    }

    /** An invite code is another account's number, entered once. */
    private Object pushKey(Call c) throws Refusal {
        Account a = signedIn(c);
        Account inviter = b.accounts.get(String.valueOf(c.s("pushKey")));
        if (inviter == null || inviter == a) throw new Refusal("100001", "邀请码无效");
        if (a.invitedBy != null) throw new Refusal("100001", "已填写过邀请码");
        a.invitedBy = inviter.account;
        return loginBody(a, c.token());
    }

    /** The newest notice, red dot while one is unread; without a login nothing counts as unread. */
    private Object tip(Account a) {
        JsonArray notices = catalog.data.getAsJsonArray("notices");
        boolean unread = false;
        for (JsonElement n : notices) {
            if (a != null && !a.readNotices.contains(n.getAsJsonObject().get("id").getAsInt())) unread = true;
        }
        String title = notices.size() == 0 ? "" : notices.get(notices.size() - 1).getAsJsonObject().get("title").getAsString();
        return map("redCircleStatus", unread ? 1 : 0, "toastTitle", title);
    }

    private Object readAll(Call c) throws Refusal {
        Account a = signedIn(c);
        for (JsonElement n : catalog.data.getAsJsonArray("notices")) a.readNotices.add(n.getAsJsonObject().get("id").getAsInt());
        return tip(a);
    }

    // --- catalogue ------------------------------------------------------------------------------

    /** The account's games (those it has accelerated), newest first; none without a login. */
    private Object myGame(Call c) throws Refusal {
        List<JsonObject> games = new ArrayList<>();
        if (c.token() != null) {
            for (int id : signedIn(c).myGames) games.add(catalog.game(id));
        }
        JsonObject column = catalog.column(c.i("parentColumnId", 1));
        String name = column == null ? "" : column.get("columnName").getAsString();
        return map("gameList", List.of(catalog.group(c.i("parentColumnId", 1), name, games, base())));
    }

    /** The games among the installed apps the request lists. */
    private Object checkGame(Call c) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement set = c.body.get("checkGameSet");
        if (set != null && set.isJsonArray()) {
            for (JsonElement app : set.getAsJsonArray()) {
                String packageName = value(app.getAsJsonObject(), "packageName");
                for (JsonObject g : catalog.games) {
                    if (g.get("packageName").getAsString().equals(packageName) && !found.contains(g)) found.add(g);
                }
            }
        }
        return map("gameList", catalog.items(found, base()), "total", found.size());
    }

    private JsonObject topColumn(String columnType) {
        for (JsonObject col : catalog.columns) if (col.get("columnType").getAsString().equals(columnType)) return col;
        return null;
    }

    private Object allGame(Call c) {
        JsonObject column = topColumn(String.valueOf(c.s("columnType")));
        return map("gameList", column == null ? List.of() : catalog.groups(column.get("columnId").getAsInt(), base()),
                "zmGameList", catalog.letterGroups(catalog.games, base()));
    }

    private Object serveGame(Call c) {
        int parent = c.i("parentColumnId", 0);
        return map("gameList", catalog.groups(parent, base()),
                "zmGameList", catalog.letterGroups(catalog.gamesIn(parent), base()));
    }

    private Object gameRepertory(Call c) {
        List<JsonObject> all = catalog.gamesIn(c.i("columnId", 0));
        return map("gameList", catalog.items(Catalog.page(all, c.i("pageNum", 1), c.i("pageSize", 20)), base()),
                "columnId", c.i("columnId", 0), "total", all.size());
    }

    private Object rankGame(Call c) {
        List<JsonObject> all = catalog.ranked(catalog.gamesIn(c.i("columnId", 0)), b.starts);
        return map("gameList", catalog.items(Catalog.page(all, c.i("pageNum", 1), c.i("pageSize", 20)), base()), "total", all.size());
    }

    private Object chlRecommendGame(Call c) {
        List<JsonObject> all = catalog.gamesIn(c.i("columnId", 0));
        return map("gameList", catalog.items(Catalog.page(all, c.i("pageNum", 1), c.i("pageSize", 20)), base()), "total", all.size());
    }

    /** By Chinese name, initials or package name, 20 to a page. */
    private Object searchGame(Call c) {
        String word = String.valueOf(c.s("gameName")).trim().toLowerCase();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : catalog.games) {
            if (!word.isEmpty() && (g.get("gname").getAsString().toLowerCase().contains(word)
                    || g.get("gnameEn").getAsString().toLowerCase().contains(word)
                    || g.get("packageName").getAsString().toLowerCase().contains(word))) {
                all.add(g);
            }
        }
        return map("gameList", catalog.items(Catalog.page(all, c.i("pageNum", 1), 20), base()), "total", all.size());
    }

    private Object adverts(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement ads = catalog.data.getAsJsonObject("ads").get(String.valueOf(c.s("page")));
        if (ads != null) {
            for (JsonElement e : ads.getAsJsonArray()) {
                JsonObject ad = e.getAsJsonObject();
                list.add(map("title", ad.get("title").getAsString(), "img", base() + ad.get("img").getAsString(),
                        "link", ad.get("link").getAsString(), "type", ad.get("type").getAsInt()));
            }
        }
        return map("adList", list);
    }

    /** activityStatus from the dates: 0 running, 1 not yet begun, 2 ended. */
    private Object activities(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonElement e : catalog.data.getAsJsonArray("activityColumns")) {
            JsonObject column = e.getAsJsonObject();
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement ae : column.getAsJsonArray("activities")) {
                JsonObject a = ae.getAsJsonObject();
                String begin = a.get("beginTime").getAsString();
                String end = a.get("endTime").getAsString();
                int status = now.compareTo(begin) < 0 ? 1 : now.compareTo(end) > 0 ? 2 : 0;
                items.add(map("id", a.get("id").getAsString(), "title", a.get("title").getAsString(),
                        "name", a.get("title").getAsString(), "subTitle", a.get("subTitle").getAsString(),
                        "remark", a.get("remark").getAsString(),
                        "coverImg", base() + "img/activity/" + a.get("id").getAsString() + ".png",
                        "jumpUrl", "jiasu/#/activity/" + a.get("id").getAsString(),
                        "beginTime", begin, "endTime", end, "activityStatus", status, "endStatus", status == 2));
            }
            list.add(map("columnId", column.get("columnId").getAsString(), "columnName", column.get("columnName").getAsString(),
                    "activityList", items));
        }
        return map("list", list);
    }

    private Object gameCommit(Call c) throws Refusal {
        String name = c.s("gameName");
        if (name == null || name.trim().isEmpty()) throw new Refusal("100001", "请输入游戏名称");
        Login login = c.token() == null ? null : b.logins.get(c.token());
        Map<String, String> commit = new LinkedHashMap<>();
        commit.put("gameName", name.trim());
        commit.put("account", login == null ? null : login.account.account);
        b.gameCommits.add(commit);
        c.message = "提交成功";
        return map();
    }

    // --- routes and acceleration ----------------------------------------------------------------

    /** The region of the game's district, or null when it has none. */
    private JsonObject region(Call c) throws Refusal {
        JsonObject game = catalog.game(c.i("gameId", 0));
        if (game == null) throw new Refusal("100001", "游戏不存在");
        return catalog.region(c.i("district", game.get("serveCtype").getAsInt()));
    }

    private static List<JsonObject> lines(JsonObject region) {
        List<JsonObject> lines = new ArrayList<>();
        if (region != null) for (JsonElement l : region.getAsJsonArray("lines")) lines.add(l.getAsJsonObject());
        return lines;
    }

    /** Lowest loss, then lowest measured ping; unmeasured lines only when none was measured. */
    private static JsonObject best(List<JsonObject> lines, JsonObject pings, JsonObject losses) {
        JsonObject best = null;
        double bestPing = Double.MAX_VALUE;
        double bestLoss = Double.MAX_VALUE;
        for (JsonObject line : lines) {
            String id = line.get("topIpId").getAsString();
            if (pings == null || !pings.has(id)) continue;
            double ping = pings.get(id).getAsDouble();
            String lossText = losses == null ? null : value(losses, id);
            double loss = lossText == null ? 100 : Double.parseDouble("0" + lossText.replaceAll("[^0-9.]", ""));
            if (loss < bestLoss || (loss == bestLoss && ping < bestPing)) {
                best = line;
                bestPing = ping;
                bestLoss = loss;
            }
        }
        return best != null ? best : lines.get(0);
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** isPing true: the entry nodes to measure; false: the route chosen from the measurements. */
    private Object lineList(Call c) throws Refusal {
        signedIn(c);
        JsonObject region = region(c);
        List<JsonObject> lines = lines(region);
        if ("true".equals(c.s("isPing"))) {
            List<Map<String, Object>> tops = new ArrayList<>();
            for (JsonObject l : lines) {
                tops.add(map("serverIpId", l.get("topIpId").getAsString(), "outerIp", l.get("topIp").getAsString(),
                        "topIp", l.get("topIp").getAsString(), "innerIp", l.get("topIp").getAsString(),
                        "serverName", region.get("name").getAsString(), "serverIpName", l.get("topName").getAsString(),
                        "serverIpType", 1, "leasedLineId", l.get("leasedLineId").getAsString()));
            }
            return map("topLineServiceVOList", tops);
        }
        if (lines.isEmpty()) throw new Refusal("100001", "线路维护中");
        JsonObject line = best(lines, object(c.body, "serverListPing"), object(c.body, "serverListPacketLoss"));
        return map("mobileLineServiceIpList", map("lineLogicRegionId", region.get("lineLogicRegionId").getAsInt(),
                "topIpId", line.get("topIpId").getAsInt(), "downIpId", line.get("downIpId").getAsInt(),
                "leasedLineId", line.get("leasedLineId").getAsString()));
    }

    /** The older route list: one node with every entry server, and the best one once measured. */
    private Object serverList(Call c) throws Refusal {
        signedIn(c);
        List<JsonObject> lines = lines(region(c));
        List<Map<String, Object>> servers = new ArrayList<>();
        for (JsonObject l : lines) servers.add(map("serverId", l.get("topIpId").getAsString(), "outerServerIp", l.get("topIp").getAsString()));
        Map<String, Object> node = map("allServer", servers);
        if (!"true".equals(c.s("isPing")) && !lines.isEmpty()) {
            JsonObject line = best(lines, object(c.body, "serverListPing"), object(c.body, "serverListPacketLoss"));
            node.put("mobileServer", map("serverId", line.get("topIpId").getAsString(), "outerServerIp", line.get("topIp").getAsString()));
        }
        return map("nodeList", lines.isEmpty() ? List.of() : List.of(node));
    }

    Session active(Account a) {
        for (Session s : b.sessions) if (s.account == a && s.active()) return s;
        return null;
    }

    /**
     * Brings the account's time up to now: while the clock runs or a game accelerates the time that
     * can't be paused goes first, then (only while the clock runs) the pausable time. An acceleration
     * with no time left to draw on is stopped.
     */
    void settle(Account a) {
        long now = System.currentTimeMillis();
        long elapsed = now - a.settledAt;
        a.settledAt = now;
        Session s = active(a);
        if (elapsed <= 0 || (!a.metering && s == null)) return;
        long fromFree = Math.min(a.notStopDiffTime, elapsed);
        a.notStopDiffTime -= fromFree;
        if (a.metering) a.diffTime = Math.max(0, a.diffTime - (elapsed - fromFree));
        if (s != null && a.notStopDiffTime == 0 && (!a.metering || a.diffTime == 0)) {
            s.stoppedAt = now;
            a.notify = "加速时长已用完,已停止加速";
        }
    }

    private Object startGame(Call c) throws Refusal {
        Account a = signedIn(c);
        int gameId = c.i("gameId", 0);
        JsonObject game = catalog.game(gameId);
        if (game == null) throw new Refusal("100001", "游戏不存在");
        JsonObject region = catalog.region(game.get("serveCtype").getAsInt());
        JsonObject line = null;
        if (region != null && region.get("lineLogicRegionId").getAsInt() == c.i("logicServerId", -1)) {
            for (JsonElement e : region.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("topIpId").getAsInt() == c.i("topIpId", -1) && l.get("downIpId").getAsInt() == c.i("downIpId", -1)
                        && l.get("leasedLineId").getAsString().equals(String.valueOf(c.i("leasedLineId", -1)))) {
                    line = l;
                }
            }
        }
        if (line == null) throw new Refusal("700005", "线路不可用,请重新选择线路");
        if (game.has("realName") && game.get("realName").getAsBoolean()) {
            if (a.authStatus == 0) throw new Refusal("190003", "该游戏需要先完成实名认证");
            if (a.authStatus == 2) throw new Refusal("190007", "实名信息未通过验证,请联系客服");
        }
        settle(a);
        if (a.notStopDiffTime <= 0) {
            if (a.diffTime <= 0) throw new Refusal("700001", "加速时长已用完,请充值");
            if (!a.metering) throw new Refusal("700007", "计时已暂停,请恢复计时后再加速");
        }
        Session running = active(a);
        if (running != null && running.gameId != gameId && !c.confirmed()) {
            throw new Refusal("700004", "当前已有游戏正在加速中");
        }
        if (running != null) running.stoppedAt = System.currentTimeMillis();
        Session s = new Session(a, c.token(), gameId, region.get("lineLogicRegionId").getAsInt(), line.get("topIpId").getAsInt(),
                line.get("downIpId").getAsInt(), line.get("leasedLineId").getAsString(), 1 + random.nextInt(Integer.MAX_VALUE));
        b.sessions.add(s);
        b.starts.merge(gameId, 1, Integer::sum);
        a.myGames.remove((Integer) gameId);
        a.myGames.add(0, gameId);
        return map("gameId", gameId, "isEncrypt", 0, "serverIp", line.get("topIp").getAsString(),
                "port", String.valueOf(b.nodes.proxyPort(s.topIpId)), "port1", String.valueOf(b.nodes.longPort(s.topIpId)),
                "lineStartGameIpVO", route(s), "speedLimitEnabled", false, "speedLimitRate", 0,
                "whiteIpSwitch", false, "udpSwitch", true, "distributeSwitch", false);
    }

    /** The route as LineStartGameIpVO reads it. */
    private Map<String, Object> route(Session s) {
        return map("topId", s.topIpId, "topIp", b.nodes.ip(s.topIpId), "topProxyPort", b.nodes.proxyPort(s.topIpId),
                "topLongPort", b.nodes.longPort(s.topIpId), "topIsEncrypt", 0,
                "downId", s.downIpId, "downIp", b.nodes.ip(s.downIpId), "downProxyPort", b.nodes.proxyPort(s.downIpId),
                "downLongPort", b.nodes.longPort(s.downIpId), "downIsEncrypt", 0,
                "logicServerId", s.logicServerId, "accToken", s.accToken, "userId", s.account.userId,
                "serverIpUnionId", s.topIpId + "-" + s.downIpId);
    }

    private Object stopGame(Call c) throws Refusal {
        Account a = signedIn(c);
        int gameId = c.i("gameId", 0);
        if (catalog.game(gameId) == null) throw new Refusal("700006", "游戏不存在");
        settle(a);
        Session s = active(a);
        if (s != null && s.gameId == gameId) s.stoppedAt = System.currentTimeMillis();
        return map();
    }

    private Object startTime(Call c) throws Refusal {
        Account a = signedIn(c);
        settle(a);
        if (a.metering) throw new Refusal("700002", "已在计时中");
        if (a.diffTime <= 0) throw new Refusal("700001", "加速时长已用完,请充值");
        a.metering = true;
        c.message = "已开启计时";
        return map();
    }

    /** Pausing the clock drops a game that runs on pausable time, once the user confirms. */
    private Object stopTime(Call c) throws Refusal {
        Account a = signedIn(c);
        settle(a);
        if (!a.metering) throw new Refusal("700003", "计时已暂停");
        Session s = active(a);
        if (s != null && a.notStopDiffTime == 0) {
            if (!c.confirmed()) {
                throw new Refusal("700004", catalog.game(s.gameId).get("gname").getAsString() + "正在加速中,暂停计时会导致当前游戏掉线");
            }
            s.stoppedAt = System.currentTimeMillis();
        }
        a.metering = false;
        c.message = "已暂停计时";
        return map();
    }

    private Object heartbeat(Call c) throws Refusal {
        Account a = signedIn(c);
        settle(a);
        Session s = active(a);
        Map<String, Object> game = map("status", s == null ? 0 : 1, "limitFreeStatus", s != null && a.notStopDiffTime > 0 ? 1 : 0,
                "udpSwitch", true, "distributeSwitch", false, "rate", 0);
        if (s != null) {
            game.put("gameInfo", catalog.gameItem(catalog.game(s.gameId), base()));
            game.put("lineStartGameIpVO", route(s));
        }
        String notify = a.notify;
        a.notify = null;
        return map("notifyMsg", notify, "speedGameInfo", game,
                "speedTimeInfo", map("status", a.metering ? 1 : 0, "diffTime", a.diffTime, "notStopDiffTime", a.notStopDiffTime));
    }

    /** The traffic counters of the running acceleration. */
    private Object collect(Call c) throws Refusal {
        Session s = active(signedIn(c));
        if (s != null) {
            for (String key : c.body.keySet()) s.traffic.put(key, c.s(key));
        }
        return map();
    }

    private Object feedback(Call c) {
        Map<String, String> report = new LinkedHashMap<>();
        for (String key : c.body.keySet()) report.put(key, c.s(key));
        Login login = c.token() == null ? null : b.logins.get(c.token());
        report.put("account", login == null ? null : login.account.account);
        b.feedback.add(report);
        return map();
    }

    // --- the web pages' calls -------------------------------------------------------------------

    /** An unpaid order for a product; redirectUrl is this server's page for it. */
    private Object createOrder(Call c) throws Refusal {
        Account a = signedIn(c);
        JsonObject product = null;
        for (JsonElement p : catalog.data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("productId").getAsInt() == c.i("productId", -1)) product = p.getAsJsonObject();
        }
        if (product == null) throw new Refusal("100001", "商品不存在");
        int rtype = c.i("rtype", 0);
        if (rtype != 1 && rtype != 2) throw new Refusal("100001", "不支持的支付方式");
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", b.orders.size() + 1);
        Order o = new Order(orderNo, a.account, product.get("productId").getAsInt(), product.get("name").getAsString(),
                product.get("price").getAsString(), rtype, base() + "pay/" + orderNo);
        b.orders.add(o);
        return order(o);
    }

    static Map<String, Object> order(Order o) {
        return map("orderNo", o.orderNo, "productId", o.productId, "productName", o.productName, "amount", o.amount,
                "rtype", o.rtype, "status", o.status, "redirectUrl", o.redirectUrl);
    }

    private Object listOrders(Call c) throws Refusal {
        Account a = signedIn(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : b.orders) if (o.account.equals(a.account)) list.add(order(o));
        return map("list", list);
    }

    /** A name and an 18-digit resident id whose check digit holds verify the account, else refuse it. */
    private Object realName(Call c) throws Refusal {
        Account a = signedIn(c);
        if (a.authStatus == 1) throw new Refusal("100001", "已完成实名认证");
        String name = c.s("name");
        String id = String.valueOf(c.s("idCard")).trim().toUpperCase();
        if (name == null || name.trim().length() < 2) throw new Refusal("100001", "请输入姓名");
        a.realName = name.trim();
        a.idCard = id;
        a.authStatus = checkDigitHolds(id) ? 1 : 2;
        c.message = a.authStatus == 1 ? "认证成功" : "认证未通过";
        return map("authStatus", a.authStatus);
    }

    static boolean checkDigitHolds(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The account asks to be deleted: its logins and acceleration end. */
    private Object applyLogout(Call c) throws Refusal {
        Account a = signedIn(c);
        a.delApply = 1;
        Session s = active(a);
        if (s != null) s.stoppedAt = System.currentTimeMillis();
        b.logins.values().removeIf(l -> l.account == a);
        return map("delApply", 1);
    }
}
