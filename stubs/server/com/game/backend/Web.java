package com.game.backend;

import com.game.backend.Backend.Order;
import com.game.backend.Backend.Received;
import com.game.backend.Backend.Reply;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * What the backend replacement serves besides its JSON API: the captcha image, the web pages under
 * jiasu/ (one HTML page that reads its name and the app's header from the #/ route and calls the
 * app's JS bridge WyJSInterface), the pay page of an order, generated icons, the update download, the
 * analytics receiver and the log upload.
 */
final class Web {
    private final Backend b;
    private final SecureRandom random = new SecureRandom();

    Web(Backend b) {
        this.b = b;
    }

    Reply get(String path, Map<String, String> query) {
        if (path.isEmpty()) return Reply.text(200, "ok");
        if (path.equals("captchas/image")) return captcha(query.get("uuid"), query.get("codeType"));
        if (path.equals("jiasu/") || path.equals("jiasu") || path.equals("h5/index.html")) return page(path);
        if (path.startsWith("img/") && path.endsWith(".png")) return new Reply(200, "image/png", icon(path));
        if (path.startsWith("pay/")) return payPage(path.substring("pay/".length()));
        JsonObject version = b.catalog.data.getAsJsonObject("appVersion");
        String apk = "app/acceleration-" + version.get("versionName").getAsString() + ".apk";
        if (path.equals("app/download")) {
            Reply moved = Reply.text(302, "");
            moved.location = b.baseUrl() + apk;
            return moved;
        }
        if (path.equals(apk)) {
            // No package of a newer app is built here: the file only names the version it stands for.
            return new Reply(200, "application/vnd.android.package-archive",
                    ("update " + version.get("versionName").getAsString() + " (no package is built here)").getBytes(StandardCharsets.UTF_8));
        }
        return Reply.text(404, "not found: " + path);
    }

    // --- images ---------------------------------------------------------------------------------

    /** Four digits drawn as segments; the code is kept for this device and codeType. */
    private Reply captcha(String uuid, String codeType) {
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (b) {
            b.captchas.put(uuid + "/" + codeType, code);
        }
        System.out.println("[backend] captcha for " + uuid + " (codeType " + codeType + "): " + code);
        int w = 100;
        int h = 48;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, 0xF0F0E8);
        for (int i = 0; i < 120; i++) pixels[random.nextInt(pixels.length)] = 0x9090A0;
        // Segments a..g of each digit, bit 0 = a (top) round to bit 6 = g (middle).
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        for (int d = 0; d < 4; d++) {
            int bits = digits[code.charAt(d) - '0'];
            int x = 8 + d * 23;
            int y = 6;
            int[][] segments = {{x, y, 16, 4}, {x + 12, y, 4, 18}, {x + 12, y + 16, 4, 20}, {x, y + 32, 16, 4},
                    {x, y + 16, 4, 20}, {x, y, 4, 18}, {x, y + 16, 16, 4}};
            for (int s = 0; s < 7; s++) {
                if ((bits & (1 << s)) != 0) fill(pixels, w, segments[s], 0x283050);
            }
        }
        return new Reply(200, "image/png", png(w, h, pixels));
    }

    private static void fill(int[] pixels, int w, int[] rect, int rgb) {
        for (int y = rect[1]; y < rect[1] + rect[3]; y++) {
            for (int x = rect[0]; x < rect[0] + rect[2]; x++) pixels[y * w + x] = rgb;
        }
    }

    /** A solid square whose colour follows from the image's path. */
    private static byte[] icon(String path) {
        int[] pixels = new int[64 * 64];
        java.util.Arrays.fill(pixels, 0x303030 | (path.hashCode() & 0xAFAFAF));
        return png(64, 64, pixels);
    }

    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int p = rgb[y * w + x];
                        z.write(p >> 16);
                        z.write(p >> 8);
                        z.write(p);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // --- pages ----------------------------------------------------------------------------------

    private Reply page(String path) {
        JsonObject data = b.catalog.data;
        JsonObject activities = new JsonObject();
        for (JsonElement column : data.getAsJsonArray("activityColumns")) {
            for (JsonElement a : column.getAsJsonObject().getAsJsonArray("activities")) {
                activities.add(a.getAsJsonObject().get("id").getAsString(), a);
            }
        }
        JsonObject pageData = new JsonObject();
        pageData.add("pages", data.get("pages"));
        pageData.add("products", data.get("products"));
        pageData.add("notices", data.get("notices"));
        pageData.add("activities", activities);
        // The invite page has no #/ route: it is named by the DATA.start entry.
        pageData.addProperty("start", path.startsWith("h5/") ? "invite" : "");
        return html(PAGE.replace("/*DATA*/", new Gson().toJson(pageData)));
    }

    private Reply payPage(String orderNo) {
        Order order = null;
        synchronized (b) {
            for (Order o : b.orders) if (o.orderNo.equals(orderNo)) order = o;
        }
        if (order == null) return Reply.text(404, "no such order: " + orderNo);
        return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>订单支付</title></head><body>"
                + "<h2>订单 " + order.orderNo + "</h2><p>" + order.productName + " ¥" + order.amount + "</p>"
                + "<p>状态：未支付。此处不能付款。</p></body></html>");
    }

    private static Reply html(String text) {
        return new Reply(200, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static final String PAGE = String.join("\n",
            "<!DOCTYPE html>",
            "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">",
            "<title>加速器</title>",
            "<style>body{font-family:sans-serif;background:#111016;color:#eee;padding:12px}button{margin:4px;padding:8px 12px}",
            "input{margin:4px;padding:6px}pre{white-space:pre-wrap;word-break:break-all;font-size:11px;color:#999}",
            ".item{border-bottom:1px solid #333;padding:8px 0}</style></head>",
            "<body><h2 id=\"name\"></h2><div id=\"main\"></div>",
            "<p><button onclick=\"WyJSInterface.doclose()\">关闭</button></p>",
            "<h4>header</h4><pre id=\"header\"></pre>",
            "<script>",
            "var DATA = /*DATA*/;",
            "var hash = location.hash.replace(/^#\\/?/, '');",
            "var cut = hash.indexOf('?');",
            "var route = DATA.start || (cut < 0 ? hash : hash.substring(0, cut));",
            "var query = (cut < 0 ? '' : hash.substring(cut + 1)) + '&' + location.search.replace(/^\\?/, '');",
            "function param(name) {",
            "  var parts = query.split('&');",
            "  for (var i = 0; i < parts.length; i++) {",
            "    var kv = parts[i].split('=');",
            "    if (kv[0] == name) return decodeURIComponent((kv[1] || '').replace(/\\+/g, ' '));",
            "  }",
            "  return null;",
            "}",
            "function el(id) { return document.getElementById(id); }",
            "function add(html) { el('main').insertAdjacentHTML('beforeend', html); }",
            "function text(s) { return String(s).replace(/[&<>\"]/g, function (c) { return '&#' + c.charCodeAt(0) + ';'; }); }",
            "var headerText = param('header');",
            "var header = {};",
            "try { header = JSON.parse(headerText) || {}; } catch (e) {}",
            "var page = route.split('/')[0];",
            "var info = DATA.pages[page] || {title: page};",
            "document.title = info.title;",
            "el('name').textContent = info.title + ' (' + route + ')';",
            "el('header').textContent = headerText || '(no header)';",
            "if (info.text) add('<p>' + text(info.text) + '</p>');",
            "function call(path, body, done) {",
            "  var x = new XMLHttpRequest();",
            "  x.open('POST', '/' + path);",
            "  x.setRequestHeader('Content-Type', 'application/json; charset=utf-8');",
            "  x.onload = function () {",
            "    var r = JSON.parse(x.responseText);",
            "    if (r.header.resultCode == '0') done(r); else add('<p>' + text(r.header.resultMsg) + '</p>');",
            "  };",
            "  x.send(JSON.stringify({header: header, body: body || {}}));",
            "}",
            "function pay(productId, rtype) {",
            "  call('web/order', {productId: productId, rtype: rtype}, function (r) {",
            "    add('<p>订单 ' + text(r.body.orderNo) + ' 未支付</p>');",
            "    WyJSInterface.dopay(JSON.stringify(r));",
            "  });",
            "}",
            "function realName() {",
            "  call('realName/getAuthInfo', {}, function (r) {",
            "    var s = r.body.authStatus;",
            "    add('<p>' + ['未认证', '已认证', '认证未通过'][s] + '</p>');",
            "    if (s != 1) add('<input id=\"rn\" placeholder=\"姓名\"><input id=\"card\" placeholder=\"身份证号\">'",
            "        + '<button onclick=\"submitRealName()\">提交</button>');",
            "  });",
            "}",
            "function submitRealName() {",
            "  call('web/realName', {name: el('rn').value, idCard: el('card').value}, function (r) {",
            "    add('<p>' + text(r.header.resultMsg) + '</p>');",
            "  });",
            "}",
            "var pages = {",
            "  recharge: function () {",
            "    DATA.products.forEach(function (p) {",
            "      add('<div class=\"item\">' + text(p.name) + ' ¥' + text(p.price)",
            "          + ' <button onclick=\"pay(' + p.productId + ', 1)\">支付宝</button>'",
            "          + '<button onclick=\"pay(' + p.productId + ', 2)\">微信</button></div>');",
            "    });",
            "    add('<button onclick=\"WyJSInterface.toappweb(\\'jiasu/#/order\\')\">我的订单</button>');",
            "  },",
            "  order: function () {",
            "    call('web/orders', {}, function (r) {",
            "      if (!r.body.list.length) add('<p>没有订单</p>');",
            "      r.body.list.forEach(function (o) {",
            "        add('<div class=\"item\">' + text(o.orderNo) + ' ' + text(o.productName) + ' ¥' + text(o.amount) + ' 未支付</div>');",
            "      });",
            "    });",
            "  },",
            "  notice: function () {",
            "    DATA.notices.forEach(function (n) {",
            "      add('<div class=\"item\"><b>' + text(n.title) + '</b> ' + text(n.time) + '<br>' + text(n.content) + '</div>');",
            "    });",
            "  },",
            "  realName: realName,",
            "  verify: realName,",
            "  logout: function () {",
            "    add('<button onclick=\"call(\\'web/logout\\', {}, function () { WyJSInterface.dooutuser(); })\">申请注销</button>');",
            "  },",
            "  logoutResult: function () {",
            "    call('user/checkDelApply', {}, function (r) {",
            "      add('<p>' + (r.body.member.delApply ? '注销申请已提交' : '未申请注销') + '</p>');",
            "    });",
            "  },",
            "  activity: function () {",
            "    var a = DATA.activities[route.split('/')[1]];",
            "    if (a) add('<h3>' + text(a.title) + '</h3><p>' + text(a.remark) + '</p><p>' + text(a.beginTime) + ' ~ ' + text(a.endTime) + '</p>');",
            "  },",
            "  help: function () {",
            "    var body = param('body');",
            "    if (body) add('<pre>' + text(body) + '</pre>');",
            "  }",
            "};",
            "if (info.login && !header.token) add('<button onclick=\"WyJSInterface.toapplogin()\">登录</button>');",
            "else if (pages[page]) pages[page]();",
            "</script></body></html>");

    // --- analytics receiver and log upload ------------------------------------------------------

    /**
     * Keeps every JSON posted to receiver/name. deviceVersion and userVersion give the data's
     * version of the id schemes; initDevice gives one union id per "#device_id", initUser one user
     * id per "#account_id" (the device's when there is none).
     */
    Reply receiver(String name, byte[] in) {
        JsonElement posted = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
        JsonObject json = posted.isJsonObject() ? posted.getAsJsonObject() : new JsonObject();
        JsonObject analytics = b.catalog.data.getAsJsonObject("analytics");
        Object data;
        synchronized (b) {
            b.events.add(new Received(name, new HashMap<>(), in));
            String device = "device/" + (json.has("#device_id") ? json.get("#device_id").getAsString() : posted.toString());
            String user = json.has("#account_id") ? "user/" + json.get("#account_id").getAsString() : "user-of-" + device;
            switch (name) {
                case "deviceVersion":
                    data = analytics.get("deviceVersion").getAsString();
                    break;
                case "userVersion":
                    data = analytics.get("userVersion").getAsString();
                    break;
                case "initDevice":
                    data = Api.map("#device_union_id", b.unionIds.computeIfAbsent(device, k -> UUID.randomUUID().toString()));
                    break;
                case "initUser":
                    data = Api.map("userId", b.unionIds.computeIfAbsent(user, k -> UUID.randomUUID().toString()));
                    break;
                default:
                    data = Api.map();
            }
        }
        return json(Api.map("code", 200, "msg", "ok", "data", data));
    }

    /**
     * Keeps an uploaded log file with its headers; the answer names the day (fileDate) and that
     * day's start in ms, the name a day's log file goes by.
     */
    Reply log(Map<String, String> headers, byte[] in) {
        String fileDate = headers.get("filedate");
        synchronized (b) {
            b.logs.add(new Received(String.valueOf(fileDate), headers, in));
        }
        String dayStart = "";
        try {
            if (fileDate != null) dayStart = String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(fileDate).getTime());
        } catch (ParseException ignored) {
            // not a date: only the date given is named
        }
        return json(Api.map("code", 200, "msg", "ok", "data", Api.map("fileDate", fileDate, "fileName", dayStart, "size", in.length)));
    }

    private static Reply json(Object o) {
        return new Reply(200, "application/json; charset=utf-8", new Gson().toJson(o).getBytes(StandardCharsets.UTF_8));
    }
}
