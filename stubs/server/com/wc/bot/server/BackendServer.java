// Stands in for the app's backend (NetUrl.DEV_URL), which can't be had here: a small HTTP server
// on 127.0.0.1 (a free port) with in-memory state. Every endpoint the app calls lives under
// <root>api/ and answers {code, msg, data}; uploads go to <root>oss/ and are served back from there.
// Start it with BackendServer.start() and point NetUrl.DEV_URL at root() + "api/".
package com.wc.bot.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {
    /** One multipart field; filename and type are null for plain fields. */
    record Part(String filename, String type, byte[] data) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final String root;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend = new Backend(root);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:PORT/"; the app's base URL is root() + "api/". */
    public String root() { return root; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (any type), or null. */
    public String lastSmsCode(String phone) { return backend.lastSms(phone); }

    /** A token that auth/one-click/login accepts once, signing in (or registering) this phone. */
    public String issueOneClickToken(String phone) { return backend.issueOneClick(phone); }

    /** The only way an order becomes paid; false if unknown or already paid. */
    public boolean markOrderPaid(String orderNumber) { return backend.markOrderPaid(orderNumber); }

    /** The live user record (quota in total/used, remain(), memberType(), orderNumbers), or null. */
    public Backend.User userByPhone(String phone) { return backend.userByPhone(phone); }

    /** Hands this phone's user n more 注册有礼兑换券 (as userActivity/participate does with 2). */
    public void grantCoupons(String phone, int n) { backend.grantCoupons(backend.userByPhone(phone), n); }

    /** Publishes a release newer than the app for tSysConfig appUpdateInformation. */
    public void setLatestVersion(int versionCode, String versionName) {
        synchronized (backend) {
            backend.latestVersionCode = versionCode;
            backend.latestVersionName = versionName;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start().root());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            if (path.startsWith("/api/")) api(ex, path.substring(5).replaceAll("/$", ""), ct, body);
            else if (path.startsWith("/oss")) oss(ex, path.substring(4).replaceFirst("^/", ""), ct, body);
            else if (path.startsWith("/editor"))
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>在线编辑</title></head>"
                        + "<body><div id=\"editor\" contenteditable=\"true\"></div></body></html>").getBytes(StandardCharsets.UTF_8));
            else if (path.startsWith("/static/") && path.endsWith(".png")) send(ex, 200, "image/png", png(path));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String ep, String ct, byte[] body) throws IOException {
        JsonObject p = new JsonObject();
        Map<String, Part> parts = new LinkedHashMap<>();
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            form(ex.getRequestURI().getRawQuery(), p);
            if (ct.startsWith("multipart/")) {
                parts = multipart(body, ct);
                parts.forEach((k, v) -> { if (v.filename() == null) p.addProperty(k, new String(v.data(), StandardCharsets.UTF_8)); });
            } else if (ct.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), p);
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
            }
            Object data = backend.call(ep, p, parts, ex.getRequestHeaders());
            env.put("code", 200);
            env.put("msg", "success");
            env.put("data", data);
        } catch (Backend.Err e) {
            env.put("code", e.code);
            env.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            env.put("code", 400);
            env.put("msg", "请求参数错误：" + e.getMessage());
        }
        env.put("timestamp", String.valueOf(System.currentTimeMillis()));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void oss(HttpExchange ex, String key, String ct, byte[] body) throws IOException {
        if (ex.getRequestMethod().equals("POST")) {
            Map<String, Part> parts = ct.startsWith("multipart/") ? multipart(body, ct) : Map.of();
            String err = backend.acceptUpload(parts);
            if (err != null) {
                send(ex, 403, "application/xml", ("<Error><Code>AccessDenied</Code><Message>" + err + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            int status = 204;
            try { status = Integer.parseInt(Backend.text(parts.get("success_action_status"))); } catch (NumberFormatException ignored) { }
            send(ex, status == 200 || status == 201 ? status : 204, "text/plain", new byte[0]);
            return;
        }
        Backend.Upload up = backend.served(key);
        if (up == null) {
            send(ex, 404, "text/plain", ("NoSuchKey: " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = up.type();
        if (type == null || type.isEmpty() || type.startsWith("application/octet-stream")) {
            type = URLConnection.guessContentTypeFromName(up.name());
            if (type == null) type = "application/octet-stream";
        }
        send(ex, 200, type, up.data());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean none = body.length == 0 || ex.getRequestMethod().equals("HEAD") || code == 204;
        ex.sendResponseHeaders(code, none ? -1 : body.length);
        if (!none) ex.getResponseBody().write(body);
    }

    private static void form(String query, JsonObject p) {
        if (query == null || query.isEmpty()) return;
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            if (!k.isEmpty()) p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> out = new LinkedHashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return out;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = Rules.indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = Rules.indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : Rules.indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (name.find())
                out.put(name.group(1), new Part(file.find() ? file.group(1) : null, type.find() ? type.group(1).trim() : null,
                        Arrays.copyOfRange(body, headEnd + 4, next)));
            pos = next + 2;
        }
        return out;
    }

    /** A 64x64 PNG drawn from the name, for the server's own image links (banners, QR code). */
    static byte[] png(String name) throws IOException {
        int n = 64;
        Random r = new Random(name.hashCode());
        long bits = r.nextLong();
        int color = r.nextInt(0xFFFFFF);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < n; y++) {
            raw.write(0);
            for (int x = 0; x < n; x++) {
                boolean on = (bits >>> ((y / 8) * 8 + x / 8) & 1) == 1;
                int c = on ? color : 0xFFFFFF;
                raw.write(c >> 16);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) n, 0, 0, 0, (byte) n, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(data);
        d.writeInt((int) c.getValue());
    }
}
