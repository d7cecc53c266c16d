// Part of the stand-in for the app's backend (see BackendServer): the in-memory state and one
// handler per endpoint the app calls (the paths of NetUrl / UserRepository, under <root>api/).
package com.wc.bot.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class Backend {
    static final int LOGIN_INVALID = 401, QUOTA_SHORT = 10006, EXCHANGE_LIMIT = 600112, ORDER_UNPAID = 600201;
    static final double FREE_POINTS = 100, IMAGE_COST = 10;
    static final int DAILY_EXCHANGES = 3;
    static final String OK = Rules.OK;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Map<Integer, String> TYPE_NAMES = Map.of(0, "文字挖错", 2, "图片合规", 3, "视频合规", 4, "文档挖错",
            10, "AIGC文字检测", 11, "AIGC图片检测", 12, "AIGC视频检测", 13, "音频合规");
    static final String[][] TOOLS = {{"WENZIWACUO", "文字挖错"}, {"TUPIANWACUO", "图片挖错"}, {"SHIPINWACUO", "视频挖错"},
            {"DAGAOJIANSHENHE", "大稿件审核"}, {"WENZIJIANCE", "AIGC文字检测"}, {"TUPIANJIANCE", "AIGC图片检测"}, {"SHIPINJIANCE", "AIGC视频检测"}};
    /** id, name, schemeId */
    static final String[][] INDUSTRIES = {{"1", "新闻媒体", "2"}, {"2", "政务机关", "2"}, {"3", "教育培训", "1"}, {"4", "医疗健康", "2"},
            {"5", "金融理财", "2"}, {"6", "电商零售", "1"}, {"7", "文化旅游", "1"}, {"8", "其他", "1"}};
    static final String[] SCHEMES = {"通用审核方案", "严格审核方案"};
    static final String[] FEEDBACK_TYPES = {"功能异常", "体验问题", "产品建议", "其他"};

    /** source 2 = membership (memberTypeId 1 standard, 2 advanced), 4 = points pack, 5 = 特色功能 (extra quota, valueAddedExtra). */
    record Product(int id, int source, int memberTypeId, String name, int days, double price, int originPrice, int points) {}

    static final Product[] PRODUCTS = {
            new Product(1, 2, 1, "标准版月卡", 30, 29.9, 39, 300), new Product(2, 2, 1, "标准版年卡", 365, 199, 299, 4000),
            new Product(3, 2, 2, "高级版月卡", 30, 59.9, 79, 800), new Product(4, 2, 2, "高级版年卡", 365, 499, 699, 10000),
            new Product(5, 4, 0, "加油包100点", 0, 9.9, 13, 100), new Product(6, 4, 0, "加油包500点", 0, 39.9, 60, 500),
            new Product(7, 5, 0, "特色功能", 0, 19.9, 29, 0)};
    static final Product EXTRA = PRODUCTS[6];

    static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) { super(msg); this.code = code; }
    }

    /** Quota kinds in total/used: 0 free, 1 standard member, 2 standard pack, 3 advanced member, 4 advanced pack. */
    public static final class User {
        public String id, phone, nickName, portrait = "", password, unionId = "", openId = "", industryId = "",
                industryContent = "", channel = "", created, lastLogin = "", updated, productName = "";
        public boolean guided, valueAddedExtra, participated, newRegister;
        public int memberTypeId, period, rechargeCount, payCount;
        public long expireAt;
        public final double[] total = new double[5], used = new double[5];
        public final List<String> orderNumbers = new ArrayList<>();
        final Set<String> seenNotices = new HashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>(), consumes = new ArrayList<>(), awards = new ArrayList<>();

        public double remain() {
            double r = 0;
            for (int i = 0; i < 5; i++) r += total[i] - used[i];
            return r;
        }

        public int memberType() { return expireAt > System.currentTimeMillis() ? memberTypeId : 0; }

        double rem(int k) { return total[k] - used[k]; }
    }

    static final class Doc {
        String id, userId, name = "", url = "", content = "", machineResult = "", openId = "", shareCode, exportUrl = "";
        int contentType, status = 1, wordNum;
        long created, updated, audited;
        double cost, probability;
        final List<Map<String, Object>> advices = new ArrayList<>(), frames = new ArrayList<>();
    }

    record Upload(String name, String type, byte[] data) {}

    static final class Order {
        String number, userId;
        Product product;
        List<Product> items;
        int payChannel, payNumber;
        boolean paid;
        long created, paidAt, expireAt;
    }

    final String root;
    private final SecureRandom rnd = new SecureRandom();
    private final byte[] secret = new byte[20];
    final String accessId;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>(), oneClick = new HashMap<>(), lastSms = new HashMap<>();
    final Map<String, List<String[]>> sms = new HashMap<>();
    final Map<String, Doc> docs = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, String[]> policies = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> heat = new LinkedHashMap<>(), launches = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>(), notices = new ArrayList<>(), banners = new ArrayList<>();
    private long seq = 1000;
    int latestVersionCode;
    String latestVersionName = "";
    long freeTimeUntil;

    Backend(String root) {
        this.root = root;
        rnd.nextBytes(secret);
        accessId = "AK" + hex(8);
        for (String[] t : TOOLS) heat.put(t[0], 0);
        String start = fmt(now());
        notices.add(m("content", "服务已上线：支持图片、视频、音频合规审核与AIGC检测。", "createTime", start, "id", next(),
                "isPutShelves", 1, "name", "服务公告", "port", 1, "rule", 0, "status", 1, "updateTime", start));
        banners.add(banner(next(), "开通会员", root + "static/banner_member.png", 0, 2, "", 1));
        banners.add(banner(next(), "用户协议", root + "static/banner_agreement.png", 0, 1, root + "oss/agreement/wc_user_agreement.html", 2));
        banners.add(banner(next(), "我的权益", root + "static/banner_rights.png", 1, 1, "to_pc", 3));
    }

    private Map<String, Object> banner(String id, String name, String image, int loginOnly, int redirectType, String url, int sort) {
        String t = fmt(now());
        return m("ctime", t, "id", id, "imageUrl", image, "isLoginDisplay", loginOnly, "isPutShelves", true, "isVipDisplay", "",
                "name", name, "payNumDisplay", 0, "port", 1, "redirectType", redirectType, "redirectUrl", url, "sort", sort,
                "userSetId", 0, "specificUserIds", "", "status", 1, "utime", t);
    }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long now() { return System.currentTimeMillis(); }

    static String fmt(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME); }

    static String hms(int s) { return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60); }

    static String num(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0); }

    static double round2(double d) { return Math.round(d * 100) / 100.0; }

    String next() { return String.valueOf(++seq); }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String s(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject p, String k, int def) {
        try {
            String v = s(p, k).trim();
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static List<String> strs(JsonObject p, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = p.get(k);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
        else if (e != null && !e.isJsonNull() && !s(p, k).isBlank()) for (String x : s(p, k).split(",")) out.add(x.trim());
        return out;
    }

    static Map<String, Object> page(List<?> all, JsonObject p, int defSize) {
        int current = Math.max(1, i(p, "current", 1)), size = Math.max(1, i(p, "size", defSize));
        int from = (int) Math.min(all.size(), (long) (current - 1) * size);
        return m("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "current", current, "size", size, "total", all.size());
    }

    static User need(User me) {
        if (me == null) throw new Err(LOGIN_INVALID, "登录已失效，请重新登录");
        return me;
    }

    static String phone(JsonObject p) {
        String ph = s(p, "phone").trim();
        if (!ph.matches("1\\d{10}")) throw new Err(400, "请输入正确的手机号");
        return ph;
    }

    User byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    void checkSms(String phone, String code) {
        List<String[]> l = sms.get(phone);
        if (l != null && !code.isEmpty())
            for (String[] c : l)
                if (c[0].equals(code) && now() - Long.parseLong(c[2]) < 600_000) {
                    sms.remove(phone);
                    return;
                }
        throw new Err(400, "验证码错误或已过期");
    }

    User register(String phone, Headers h) {
        User u = new User();
        u.id = next();
        u.phone = phone;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.channel = h.getFirst("channel") == null ? "" : h.getFirst("channel");
        u.created = u.updated = fmt(now());
        u.total[0] = FREE_POINTS;
        users.put(u.id, u);
        message(u, "欢迎使用", "注册成功，已赠送" + num(FREE_POINTS) + "通用点数。");
        return u;
    }

    Map<String, Object> login(User u, boolean created) {
        String token = "t" + hex(16);
        sessions.put(token, u.id);
        u.lastLogin = fmt(now());
        u.newRegister = created;
        return m("token", token, "newRegister", created);
    }

    void message(User u, String title, String content) {
        u.messages.add(0, m("id", next(), "title", title, "content", content, "isRead", 0, "msgType", 1, "isDeleted", 0,
                "updateTime", fmt(now()), "userId", u.id));
    }

    /** The stored upload a URL on this server points at (host + key, with any slashes between), or null. */
    Upload upload(String url) {
        if (url == null) return null;
        String path = url.replaceFirst("[?#].*$", "");
        int i = path.indexOf("://");
        if (i >= 0) {
            int j = path.indexOf('/', i + 3);
            path = j < 0 ? "/" : path.substring(j);
        }
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        if (!path.startsWith("/oss")) return null;
        return uploads.get(path.substring(4).replaceFirst("^/", ""));
    }

    Upload file(String url) {
        Upload up = upload(url);
        if (up == null) throw new Err(400, "文件不存在，请重新上传");
        return up;
    }

    Doc owned(User u, String id) {
        Doc d = docs.get(id);
        if (d == null || !d.userId.equals(u.id)) throw new Err(400, "文档不存在");
        return d;
    }

    /** The user's document with this id (re-checked), or a new one. It joins the list once charged. */
    Doc doc(User u, String id, int type, String name, String defName) {
        Doc d = id.isEmpty() ? null : docs.get(id);
        if (d == null || !d.userId.equals(u.id)) {
            d = new Doc();
            d.id = next();
            d.userId = u.id;
            d.created = now();
        }
        d.contentType = type;
        if (!name.isEmpty() || d.name.isEmpty()) d.name = name.isEmpty() ? defName : name;
        d.advices.clear();
        d.frames.clear();
        d.updated = now();
        return d;
    }

    void charge(User u, double cost, Doc d) {
        if (u.remain() + 1e-9 < cost) throw new Err(QUOTA_SHORT, "通用点数不足，请开通会员或购买加油包");
        double left = cost;
        for (int k : new int[]{0, 1, 3, 2, 4}) {
            double take = Math.min(left, u.rem(k));
            if (take > 0) { u.used[k] += take; left -= take; }
        }
        d.cost += cost;
        String t = fmt(now());
        u.consumes.add(0, m("id", next(), "userId", u.id, "statusName", "已扣除", "advancedConsume", "", "universalConsume", num(cost),
                "contentType", d.contentType, "contentTypeName", TYPE_NAMES.get(d.contentType), "quotaType", 1, "moduleConsume", "",
                "quotaTypeName", "", "amount", 0, "documentId", d.id, "documentName", d.name,
                "documentCtime", fmt(d.created), "auditTime", t, "ctime", t));
        docs.put(d.id, d);
    }

    /** Cost in points, amount (pictures or seconds or characters) and text length of a piece of content. */
    double[] cost(String content) {
        Upload up = upload(content);
        if (up != null) {
            String k = Rules.kind(up.type(), up.name(), up.data());
            if (k.equals("video") || k.equals("audio")) {
                int sec = Rules.seconds(up.data());
                return new double[]{sec, sec, 0};
            }
            return new double[]{IMAGE_COST, 1, 0};
        }
        int len = Rules.plain(content).length();
        return new double[]{Math.max(1, Math.ceil(len / 100.0)), len, len};
    }

    void settle(Doc d) {
        if (d.status != 2) return;
        d.status = 1;
        d.audited = d.updated = now();
        User u = users.get(d.userId);
        if (u != null) message(u, "审核完成", "您的" + TYPE_NAMES.get(d.contentType) + "《" + d.name + "》已完成。");
    }

    void advice(Doc d, String code, String frameTime, int detection, String contentUrl, String sentence) {
        String t = fmt(now());
        int n = d.advices.size();
        d.advices.add(m("auditType", 1, "commentAuthor", "机审", "contentUrl", contentUrl, "createTime", t, "documentId", d.id,
                "frameTime", frameTime, "sentence", sentence, "id", next(), "machineResult", code, "paragraph", 0,
                "detectionType", detection, "sentenceIndex", n, "sentenceOrdinal", n + 1, "status", 1, "updateTime", t));
    }

    static String dictName(String code) {
        for (Map<String, String> d : Rules.DICT.values()) if (d.containsKey(code)) return d.get(code);
        return "";
    }

    static Map<String, Object> adviceInfo(Map<String, Object> a) {
        String code = (String) a.get("machineResult");
        int c = Integer.parseInt(code);
        return m("auditType", a.get("auditType"), "createTime", a.get("createTime"), "documentId", a.get("documentId"),
                "firstLabel", c / 100, "firstLabelView", code.equals(OK) ? "正常" : "违规", "id", a.get("id"), "machineResult", code,
                "secondLabel", c, "secondLabelView", dictName(code), "thirdLabel", 0, "thirdLabelView", "", "updateTime", a.get("updateTime"));
    }

    String scheme(User u) {
        if (u != null) for (String[] ind : INDUSTRIES) if (ind[0].equals(u.industryId)) return ind[2];
        return "1";
    }

    Map<String, Object> fileInfo(Doc d) {
        User u = users.get(d.userId);
        String who = u == null ? "" : u.nickName;
        long problems = d.advices.stream().filter(a -> !OK.equals(a.get("machineResult"))).count();
        boolean media = d.contentType == 3 || d.contentType == 12;
        return m("adviceNum", (int) problems, "auditRules", "", "auditSchemeId", scheme(u), "auditSecondRules", "", "auditThirdRules", "",
                "auditTime", d.audited == 0 ? "" : fmt(d.audited), "batchId", "", "commentStatus", 0, "commentStatusView", "",
                "content", d.content, "contentType", String.valueOf(d.contentType), "contentTypeView", TYPE_NAMES.getOrDefault(d.contentType, "未知类型"),
                "contentUrl", d.url, "createTime", fmt(d.created), "createType", 1, "createUserId", d.userId, "createUserName", who,
                "docType", 0, "fileDownloadPath", d.exportUrl, "frameImage", media ? d.url : "", "haveAudit", d.audited > 0 ? 1 : 0,
                "id", d.id, "isDeleted", 0, "machineResult", d.machineResult, "name", d.name, "openId", d.openId,
                "quotaStatus", d.cost > 0 ? 1 : 0, "status", d.status, "statusView", d.status == 2 ? "审核中" : "已完成",
                "updateTime", fmt(d.updated), "updateUserId", d.userId, "updateUserName", who, "userId", d.userId, "wordNum", d.wordNum);
    }

    static Map<String, Object> aigc(Doc d) {
        return m("content", d.content, "contentType", d.contentType, "frameInfoList", d.frames, "id", d.id, "openId", d.openId,
                "probability", d.probability, "result", d.probability < 0.5 ? 1 : 2, "status", d.status);
    }

    Doc aigcDoc(String id) {
        for (Doc d : docs.values()) if (d.contentType >= 10 && d.contentType <= 12 && (d.id.equals(id) || d.openId.equals(id))) return d;
        throw new Err(400, "检测记录不存在");
    }

    static String memberName(int mt) { return mt == 1 ? "标准版会员" : mt == 2 ? "高级版会员" : "普通用户"; }

    static String expire(User u) { return u.expireAt == 0 ? "" : fmt(u.expireAt); }

    Map<String, Object> userInfo(User u) {
        int mt = u.memberType();
        return m("area", "", "channel", u.channel, "createTime", u.created, "id", u.id, "isGuide", u.guided, "isPay", u.payCount > 0,
                "lastLoginTime", u.lastLogin, "wechatAppOpenId", u.openId, "wechatUnionId", u.unionId, "payCount", u.payCount,
                "phone", u.phone, "sex", 0, "status", 1, "updateTime", u.updated, "portrait", u.portrait, "nickName", u.nickName,
                "wechatId", u.unionId, "isSetPassword", u.password != null, "valueAddedExtra", u.valueAddedExtra, "expireTime", expire(u),
                "memberType", memberName(mt), "memberTypeId", mt, "period", mt == 0 ? 0 : u.period, "rechargeCount", u.rechargeCount,
                "standardQuota", (long) u.total[1], "standardDosageQuota", (long) u.total[2], "advancedQuota", (long) u.total[3],
                "advancedDosageQuota", (long) u.total[4], "actionType", mt == 0 ? 1 : u.expireAt - now() < 7 * 86_400_000L ? 2 : mt == 1 ? 3 : 4);
    }

    Map<String, Object> identify(User u) {
        int mt = u.memberType();
        double all = 0;
        for (double t : u.total) all += t;
        return m("advancedQuota", num(u.total[3] + u.total[4]), "advancedRemain", num(u.rem(3) + u.rem(4)), "ctime", u.created,
                "isGuide", u.guided, "lastLoginTime", u.lastLogin, "moduleQuota", "0", "moduleRemain", "0", "vipExpireTime", expire(u),
                "nickName", u.nickName, "phone", u.phone, "industryId", u.industryId, "portrait", u.portrait,
                "productName", mt == 0 ? "" : u.productName, "productType", mt == 0 ? 0 : 2, "sex", 0, "universalQuota", (int) all,
                "universalRemain", u.remain(), "userId", u.id, "utime", u.updated, "vipType", mt);
    }

    Product product(String id) {
        for (Product p : PRODUCTS) if (String.valueOf(p.id()).equals(id.trim())) return p;
        throw new Err(400, "商品不存在");
    }

    static String names(Order o) { return o.items.stream().map(Product::name).collect(Collectors.joining("、")); }

    static double amount(Order o) { return round2(o.items.stream().mapToDouble(Product::price).sum() * o.payNumber); }

    Map<String, Object> memberBean(Product p) {
        double first = p.days() == 30 ? round2(p.price() / 2) : p.price();
        return m("advancedQuota", p.memberTypeId() == 2 ? num(p.points() / 30.0) : "0", "continueFirstPrice", first, "id", String.valueOf(p.id()),
                "moduleQuota", p.source() == 4 ? p.points() : 0, "platform", "1", "productActualPrice", p.price(),
                "productCouponPrice", round2(p.originPrice() - p.price()), "productName", p.name(),
                "discount", String.format("%.1f折", p.price() / p.originPrice() * 10), "productPeriod", p.days(), "productPrice", p.originPrice(),
                "productType", p.source() == 4 ? 3 : p.memberTypeId(), "svipDiscount", 0, "universalQuota", p.points(), "vipDiscount", 0);
    }

    double deduction(User u) {
        if (u == null || u.memberType() == 0) return 0;
        for (int k = u.orderNumbers.size() - 1; k >= 0; k--) {
            Order o = orders.get(u.orderNumbers.get(k));
            if (o.paid && o.product.source() == 2) {
                double span = o.expireAt - o.paidAt;
                return span <= 0 ? 0 : round2(o.product.price() * o.payNumber * Math.max(0, u.expireAt - now()) / span);
            }
        }
        return 0;
    }

    Map<String, Object> version(Headers h) {
        int app = 1;
        try { app = Integer.parseInt(h.getFirst("app-version-code")); } catch (Exception ignored) { }
        int code = Math.max(app, latestVersionCode);
        String name = code == latestVersionCode && !latestVersionName.isEmpty() ? latestVersionName
                : h.getFirst("appVersion") == null ? String.valueOf(code) : h.getFirst("appVersion");
        return m("appVersionCode", code, "appVersionName", name, "updateState", 0,
                "updateContent", code > app ? "新版本 " + name + " 已发布，欢迎更新。" : "当前已是最新版本",
                "downloadUrl", root + "oss/release/app-" + code + ".apk");
    }

    // ---- test / launcher hooks ----
    synchronized boolean markOrderPaid(String number) {
        Order o = orders.get(number);
        if (o == null || o.paid) return false;
        o.paid = true;
        o.paidAt = now();
        User u = users.get(o.userId);
        if (u == null) return true;
        int n = o.payNumber;
        for (Product p : o.items) {
            if (p.source() != 2) {
                u.total[u.memberType() == 2 ? 4 : 2] += p.points() * n;
                u.valueAddedExtra = true;
            } else {
                long base = u.memberType() == p.memberTypeId() ? u.expireAt : now();
                u.expireAt = o.expireAt = base + p.days() * n * 86_400_000L;
                u.memberTypeId = p.memberTypeId();
                u.period = p.days() * n;
                u.productName = p.name();
                u.total[p.memberTypeId() == 1 ? 1 : 3] += p.points() * n;
            }
        }
        u.rechargeCount++;
        u.payCount++;
        message(u, "支付成功", "订单" + number + "已支付，" + names(o) + "已到账。");
        return true;
    }

    synchronized String issueOneClick(String phone) {
        String t = "oc" + hex(12);
        oneClick.put(t, phone);
        return t;
    }

    synchronized String lastSms(String phone) { return lastSms.get(phone); }

    synchronized User userByPhone(String phone) { return byPhone(phone); }

    synchronized void grantCoupons(User u, int n) {
        for (int k = 0; k < n; k++)
            u.awards.add(m("id", next(), "name", "注册有礼兑换券", "quota", 20, "source", 1, "status", 1, "count", 1,
                    "exchangeTime", "", "expireTime", fmt(now() + 30 * 86_400_000L), "ctime", fmt(now())));
    }

    // ---- uploads (the host of upload/getUploadSignature) ----
    synchronized String acceptUpload(Map<String, BackendServer.Part> parts) {
        String key = text(parts.get("key")), policy = text(parts.get("policy"));
        BackendServer.Part f = parts.get("file");
        String[] pol = policies.get(policy);
        if (f == null || key.isEmpty()) return "key and file are required";
        if (pol == null || !accessId.equals(text(parts.get("OSSAccessKeyId")))
                || !Base64.getEncoder().encodeToString(hmac(policy)).equals(text(parts.get("signature"))))
            return "SignatureDoesNotMatch";
        if (Long.parseLong(pol[1]) < now() / 1000) return "Policy expired";
        if (!key.startsWith(pol[0]) || key.contains("..")) return "Key must start with " + pol[0];
        String name = f.filename() == null || f.filename().isBlank() ? key.substring(key.lastIndexOf('/') + 1) : f.filename();
        uploads.put(key, new Upload(name, f.type(), f.data()));
        return null;
    }

    static String text(BackendServer.Part p) { return p == null ? "" : new String(p.data(), StandardCharsets.UTF_8).trim(); }

    /** A stored upload, or a page the server makes for its own links (agreements, release files). */
    synchronized Upload served(String key) {
        Upload up = uploads.get(key);
        if (up != null) return up;
        String base = key.substring(key.lastIndexOf('/') + 1);
        if (key.startsWith("agreement/") && base.endsWith(".html")) {
            String title = base.contains("privacy") ? "隐私政策" : base.contains("member") ? "会员服务协议" : "用户协议";
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title
                    + "</h2><p>本页面由服务端生成，文件：" + Rules.esc(base) + "</p></body></html>";
            return new Upload(base, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (key.startsWith("release/") && base.endsWith(".apk"))
            return new Upload(base, "application/vnd.android.package-archive", ("release " + base).getBytes(StandardCharsets.UTF_8));
        return null;
    }

    // ---- endpoints ----
    synchronized Object call(String ep, JsonObject p, Map<String, BackendServer.Part> parts, Headers h) {
        String token = h.getFirst("Auth-Token");
        User me = token == null ? null : users.get(sessions.get(token));
        long now = now();
        switch (ep) {
            case "sms/send" -> {
                String phone = phone(p), code = String.format("%06d", rnd.nextInt(1_000_000));
                sms.computeIfAbsent(phone, k -> new ArrayList<>()).add(new String[]{code, s(p, "type"), String.valueOf(now)});
                lastSms.put(phone, code);
                System.out.println("[backend] sms code for " + phone + " (type " + s(p, "type") + "): " + code);
                return true;
            }
            case "auth/login" -> {
                String phone = phone(p), pw = s(p, "password");
                User u = byPhone(phone);
                if (!pw.isEmpty()) {
                    if (u == null || u.password == null || !u.password.equalsIgnoreCase(pw)) throw new Err(400, "手机号或密码错误");
                    return login(u, false);
                }
                checkSms(phone, s(p, "smsCode"));
                return u == null ? login(register(phone, h), true) : login(u, false);
            }
            case "auth/one-click/login" -> {
                String phone = oneClick.remove(s(p, "loginToken"));
                if (phone == null) throw new Err(400, "一键登录失败，请使用验证码登录");
                User u = byPhone(phone);
                return u == null ? login(register(phone, h), true) : login(u, false);
            }
            case "wx/appLoginAuthStatus" -> {
                String union = s(p, "unionid"), open = s(p, "openId");
                for (User u : users.values())
                    if ((!union.isEmpty() && union.equals(u.unionId)) || (!open.isEmpty() && open.equals(u.openId))) return login(u, false);
                return "500221";
            }
            case "wx/app/login" -> {
                String phone = phone(p), union = s(p, "unionid"), open = s(p, "openId");
                checkSms(phone, s(p, "smsCode"));
                User u = byPhone(phone);
                boolean created = u == null;
                if (created) u = register(phone, h);
                for (User o : users.values()) if (o != u && !union.isEmpty() && union.equals(o.unionId)) o.unionId = o.openId = "";
                u.unionId = union;
                u.openId = open;
                return login(u, created);
            }
            case "wx/bdWechatAppStatus" -> {
                User u = need(me);
                String union = s(p, "unionid");
                for (User o : users.values())
                    if (o != u && !union.isEmpty() && union.equals(o.unionId)) throw new Err(400, "该微信已绑定其他账号");
                u.unionId = union;
                u.openId = s(p, "openId");
                return true;
            }
            case "wx/userAppUnbinding" -> {
                User u = need(me);
                u.unionId = u.openId = "";
                return true;
            }
            case "auth/logout" -> {
                if (token != null) sessions.remove(token);
                return true;
            }
            case "auth/unregister" -> {
                User u = need(me);
                users.remove(u.id);
                sessions.values().removeIf(u.id::equals);
                docs.values().removeIf(d -> d.userId.equals(u.id));
                return true;
            }
            case "auth/updatePassword" -> {
                User u = need(me);
                String pw = s(p, "newPassword");
                if (!pw.matches("[0-9a-fA-F]{40}")) throw new Err(400, "密码格式不正确");
                checkSms(u.phone, s(p, "smsCode"));
                u.password = pw;
                u.updated = fmt(now);
                return true;
            }
            case "user/bindPhone" -> {
                User u = need(me);
                String phone = phone(p);
                User other = byPhone(phone);
                if (other != null && other != u) throw new Err(400, "该手机号已被其他账号绑定");
                checkSms(phone, s(p, "smsCode"));
                u.phone = phone;
                u.updated = fmt(now);
                return true;
            }
            case "user/info/v1" -> { return userInfo(need(me)); }
            case "v1/order/identify" -> { return identify(need(me)); }
            case "user/edit" -> {
                User u = need(me);
                if (!s(p, "id").isEmpty() && !s(p, "id").equals(u.id)) throw new Err(403, "无权修改该用户");
                if (p.has("nickName")) {
                    if (s(p, "nickName").isBlank()) throw new Err(400, "昵称不能为空");
                    u.nickName = s(p, "nickName");
                }
                if (p.has("portrait")) u.portrait = s(p, "portrait");
                if (p.has("isGuide")) u.guided = Boolean.parseBoolean(s(p, "isGuide"));
                u.updated = fmt(now);
                return true;
            }
            case "user/isNoviceGuide" -> { return !need(me).guided; }
            case "user/bindIndustry" -> {
                User u = need(me);
                String id = s(p, "industryId");
                for (String[] ind : INDUSTRIES)
                    if (ind[0].equals(id)) {
                        u.industryId = id;
                        u.industryContent = s(p, "industryContent");
                        return true;
                    }
                throw new Err(400, "行业不存在");
            }
            case "homeConfig/industry/list" -> {
                List<Object> out = new ArrayList<>();
                String t = fmt(now);
                for (String[] ind : INDUSTRIES)
                    out.add(m("createTime", t, "example", ind[1] + "行业内容示例", "id", ind[0], "isDeleted", 0, "isDeletedView", "否",
                            "name", ind[1], "schemeId", ind[2], "schemeName", SCHEMES[Integer.parseInt(ind[2]) - 1], "status", 1,
                            "statusView", "启用", "type", 1, "typeView", "行业", "isSelect", me != null && ind[0].equals(me.industryId), "updateTime", t));
                return out;
            }
            case "app/config" -> { return m("ossDomain", root + "oss/", "baseUrl", root, "editorDomain", root + "editor/"); }
            case "app/bootstrap" -> {
                String dev = h.getFirst("deviceId") == null ? "" : h.getFirst("deviceId");
                return m("deviceId", dev, "launches", launches.merge(dev, 1, Integer::sum));
            }
            case "app/queryConfig" -> { return m("freeTime", freeTimeUntil > now); }
            case "tSysConfig/getConfigContentByName" -> {
                return switch (s(p, "name")) {
                    case "wechatQRCode" -> root + "static/wechat_qr.png";
                    case "appUpdateInformation" -> version(h);
                    default -> throw new Err(400, "配置不存在");
                };
            }
            case "appVersion/queryUpAppVersion" -> {
                Map<String, Object> v = version(h);
                String t = fmt(now);
                return m("id", v.get("appVersionCode"), "versionName", v.get("appVersionName"), "versionCode", String.valueOf(v.get("appVersionCode")),
                        "appUrl", v.get("downloadUrl"), "upgradeType", 0, "terminalType", s(p, "terminalType"), "upgradeAt", t,
                        "upgradeInfo", v.get("updateContent"), "fileSize", 0, "md5", "", "remark", "", "isDeleted", "0", "createTime", t,
                        "updateTime", t, "qrCodeImage", root + "static/wechat_qr.png");
            }
            case "notice/notice-config/get" -> {
                for (Map<String, Object> n : notices) if (me == null || !me.seenNotices.contains((String) n.get("id"))) return n;
                return m("content", "", "createTime", "", "id", "", "isPutShelves", 0, "name", "", "port", 0, "rule", 0, "status", 0, "updateTime", "");
            }
            case "notice/save" -> {
                need(me).seenNotices.add(s(p, "noticeConfigId"));
                return true;
            }
            case "banner-resource/list" -> {
                List<Map<String, Object>> shown = banners.stream().filter(b -> me != null || (int) b.get("isLoginDisplay") == 0).toList();
                return ((Map<?, ?>) page(shown, p, 10)).get("records");
            }
            case "dictData/list" -> {
                String type = s(p, "type").isEmpty() ? "image_audit" : s(p, "type");
                Map<String, String> dict = Rules.DICT.get(type);
                if (dict == null) throw new Err(400, "字典类型不存在");
                List<Object> out = new ArrayList<>();
                int k = 0;
                for (Map.Entry<String, String> e : dict.entrySet())
                    out.add(m("controlsType", 0, "createdAt", "", "describeInfo", e.getValue(), "dictCode", e.getKey(), "dictName", e.getValue(),
                            "dictNameApp", e.getValue(), "dictSort", k++, "dictType", type, "id", type + "_" + e.getKey(), "isAdd", 0,
                            "isCanChoose", 1, "isDefault", e.getKey().equals(OK) ? 1 : 0, "isDeleted", 0, "isEdit", 0, "updatedAt", ""));
                return out;
            }
            case "auditScheme/getSchemeList" -> {
                List<Object> out = new ArrayList<>();
                String mine = scheme(me), t = fmt(now);
                for (int k = 0; k < SCHEMES.length; k++)
                    out.add(m("createTime", t, "id", String.valueOf(k + 1), "isDefault", k == 0 ? 1 : 0, "isEdit", 0, "isOfficial", 1,
                            "isRecommend", k == 0 ? 1 : 0, "schemeName", SCHEMES[k], "status", 1, "thisOne", mine.equals(String.valueOf(k + 1)) ? 1 : 0,
                            "type", i(p, "type", 1), "updateTime", t, "userId", ""));
                return out;
            }
            case "feedback/enum/type" -> {
                List<Object> out = new ArrayList<>();
                for (int k = 0; k < FEEDBACK_TYPES.length; k++) out.add(m("code", k + 1, "value", FEEDBACK_TYPES[k]));
                return out;
            }
            case "feedback/add" -> {
                User u = need(me);
                int type = i(p, "type", 0);
                if (s(p, "feedbackDetail").isBlank()) throw new Err(400, "请填写反馈内容");
                if (type < 1 || type > FEEDBACK_TYPES.length) throw new Err(400, "请选择反馈类型");
                feedback.add(m("userId", u.id, "type", type, "detail", s(p, "feedbackDetail"), "images", strs(p, "feedbackImgList"), "time", fmt(now)));
                message(u, "意见反馈", "已收到您的" + FEEDBACK_TYPES[type - 1] + "反馈，感谢您的建议。");
                return true;
            }
            case "sys/tool-heat/heat/get" -> {
                List<Object> out = new ArrayList<>();
                for (int k = 0; k < TOOLS.length; k++) out.add(m("id", String.valueOf(k + 1), "toolCode", TOOLS[k][0], "toolName", TOOLS[k][1], "heat", heat.get(TOOLS[k][0])));
                return out;
            }
            case "sys/tool-heat/heat/update" -> {
                if (!heat.containsKey(s(p, "toolCode"))) throw new Err(400, "工具不存在");
                return heat.merge(s(p, "toolCode"), 1, Integer::sum);
            }
            case "profile/my/rights" -> {
                User u = need(me);
                return m("userId", u.id, "memberTypeId", u.memberType(), "expireTime", expire(u), "standardQuota", (int) u.total[1],
                        "standardQuotaRemain", (int) u.rem(1), "standardDosageQuota", (int) u.total[2], "standardDosageQuotaRemain", (int) u.rem(2),
                        "advancedQuota", (int) u.total[3], "advancedQuotaRemain", (int) u.rem(3), "advancedDosageQuota", (int) u.total[4],
                        "advancedDosageQuotaRemain", (int) u.rem(4), "valueAddedExtra", u.valueAddedExtra);
            }
            case "profile/exchange/list" -> {
                User u = need(me);
                String st = s(p, "status");
                return page(u.awards.stream().filter(a -> st.isEmpty() || st.equals(String.valueOf(a.get("status")))).toList(), p, 10);
            }
            case "profile/exchange/convert" -> {
                User u = need(me);
                Map<String, Object> award = u.awards.stream().filter(a -> a.get("id").equals(s(p, "id")) && (int) a.get("status") == 1)
                        .findFirst().orElseThrow(() -> new Err(400, "兑换券不存在或已使用"));
                String today = LocalDate.now().toString();
                if (u.awards.stream().filter(a -> ((String) a.get("exchangeTime")).startsWith(today)).count() >= DAILY_EXCHANGES)
                    throw new Err(EXCHANGE_LIMIT, "今日兑换次数已达上限，请明天再来");
                award.put("status", 2);
                award.put("exchangeTime", fmt(now));
                u.total[0] += (int) award.get("quota") * (int) award.get("count");
                return true;
            }
            case "profile/consume/listv2" -> { return page(need(me).consumes, p, 10); }
            case "userActivity/participateCheck" -> {
                User u = need(me);
                return !u.participated && !u.newRegister;
            }
            case "userActivity/participate" -> {
                User u = need(me);
                if (u.participated) throw new Err(400, "您已参与过该活动");
                u.participated = true;
                grantCoupons(u, 2);
                message(u, "活动奖励", "已发放2张兑换券，可在卡券中兑换通用点数。");
                return true;
            }
            case "userMessage/list" -> { return page(need(me).messages, p, 10); }
            case "userMessage/read" -> {
                List<String> ids = strs(p, "ids");
                for (Map<String, Object> msg : need(me).messages) if (ids.contains((String) msg.get("id"))) msg.put("isRead", 1);
                return true;
            }
            case "custom-money/package/price" -> {
                int src = i(p, "operateSource", 2);
                List<Object> items = new ArrayList<>();
                for (Product pr : PRODUCTS) if (pr.source() == (src == 4 ? 4 : 2)) items.add(memberBean(pr));
                return m("firstMonth", me == null || me.rechargeCount == 0 ? 2 : 1, "items", items);
            }
            case "custom-money/recharge/list" -> {
                int setId = i(p, "moneySetId", 0), own = me == null || me.memberType() == 0 ? 1 : me.memberType();
                List<Object> items = new ArrayList<>();
                for (int mt = 1; mt <= 2; mt++) {
                    List<Object> money = new ArrayList<>(), dosages = new ArrayList<>();
                    boolean first = true;
                    for (Product pr : PRODUCTS) {
                        if (pr.source() == 2 && pr.memberTypeId() == mt && (setId <= 0 || pr.id() == setId)) {
                            money.add(m("moneyId", pr.id(), "name", pr.name(), "memberTypeId", mt, "memberName", memberName(mt),
                                    "period", pr.days(), "quota", pr.points(), "defaultSelected", first ? 1 : 0, "available", 1,
                                    "periodDescr", pr.days() == 30 ? "月" : "年", "platform", 1.0, "originPrice", (float) pr.originPrice(),
                                    "price", (float) pr.price(), "discount", Math.round(pr.price() / pr.originPrice() * 100) / 10.0,
                                    "corner", pr.days() == 365 ? "超值" : "", "descr", "含" + pr.points() + "通用点数", "selected", first));
                            first = false;
                        }
                        if (pr.source() == 4 && mt == own) // packs are listed once, under the user's own member type
                            dosages.add(m("dosageId", pr.id(), "dosageName", pr.name(), "memberTypeId", mt, "memberName", memberName(mt),
                                    "quota", pr.points(), "originPrice", (float) pr.originPrice(), "price", (float) pr.price(), "selected", false));
                    }
                    if (!money.isEmpty())
                        items.add(m("memberTypeId", mt, "memberName", memberName(mt), "moneyList", money, "dosages", dosages, "extraQuotas", mt != own ? List.of()
                                : List.of(m("extraId", EXTRA.id(), "extraName", EXTRA.name(), "memberTypeId", mt, "originPrice",
                                (float) EXTRA.originPrice(), "price", (float) EXTRA.price(), "period", me == null ? 0 : me.period))));
                }
                return m("items", items, "deductionAmount", (float) deduction(me));
            }
            case "v2/order/create" -> {
                User u = need(me);
                List<Product> its = List.of(s(p, "productId").split(",")).stream().map(this::product).toList();
                if (its.size() > 1 && its.stream().anyMatch(x -> x.source() == 2)) throw new Err(400, "会员套餐需单独下单");
                Order o = new Order();
                o.number = "WC" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + next();
                o.userId = u.id;
                o.product = its.get(0);
                o.items = its;
                o.payChannel = i(p, "payChannel", 1);
                o.payNumber = Math.max(1, i(p, "payNumber", 1));
                o.created = now;
                orders.put(o.number, o);
                u.orderNumbers.add(o.number);
                int cents = (int) Math.round(amount(o) * 100);
                String nonce = hex(16), ts = String.valueOf(now / 1000), prepay = "wx" + hex(14), partner = "server-merchant";
                String sign = HexFormat.of().formatHex(hmac("appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                        + partner + "&prepayid=" + prepay + "&timestamp=" + ts)).toUpperCase();
                String biz = "{\"out_trade_no\":\"" + o.number + "\",\"total_amount\":\"" + num(cents / 100.0) + "\",\"subject\":\"" + names(o) + "\"}";
                String unsigned = "app_id=server-alipay&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                        + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(fmt(now), StandardCharsets.UTF_8);
                String orderString = unsigned + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(hmac(unsigned)), StandardCharsets.UTF_8);
                return m("appId", "YOUR_WECHAT_APP_ID", "nonceStr", nonce, "orderNumber", o.number, "packageValue", "Sign=WXPay",
                        "partnerId", partner, "payAmount", cents, "payChannel", o.payChannel, "prepayId", prepay, "sign", sign, "source", 3,
                        "timestamp", ts, "orderString", orderString, "totalAmount", cents, "userId", u.id);
            }
            case "v1/pay/order/query" -> {
                User u = need(me);
                Order o = orders.get(s(p, "orderNumber"));
                if (o == null || !o.userId.equals(u.id)) throw new Err(400, "订单不存在");
                if (!o.paid) throw new Err(ORDER_UNPAID, "订单未支付");
                return m("orderNumber", o.number, "orderStatus", 1, "payTime", fmt(o.paidAt));
            }
            case "v1/order/list2" -> {
                User u = need(me);
                List<Object> recs = new ArrayList<>();
                for (int k = u.orderNumbers.size() - 1; k >= 0; k--) {
                    Order o = orders.get(u.orderNumbers.get(k));
                    boolean pack = o.product.source() != 2;
                    recs.add(m("orderNumber", o.number, "orderTypeName", pack ? "加油包" : "会员", "payTime", fmt(o.paid ? o.paidAt : o.created),
                            "orderStatusDescr", o.paid ? "已支付" : "待支付", "productPeriod", pack ? names(o) : o.product.days() * o.payNumber + "天",
                            "payAmount", (float) amount(o), "payChannel", o.payChannel,
                            "payChannelDescr", o.payChannel == 2 ? "支付宝" : "微信", "orderMoneyType", pack ? 2 : 1,
                            "orderMoneyTypeDescr", pack ? "加油包" : "会员", "expireTime", o.expireAt == 0 ? "" : fmt(o.expireAt)));
                }
                return m("orderTypeSelect", List.of(m("code", 0, "descr", "全部"), m("code", 1, "descr", "会员"), m("code", 2, "descr", "加油包")),
                        "items", page(recs, p, 10));
            }
            case "upload/getUploadSignature" -> {
                int type = i(p, "type", 1);
                String dir = type == 1 ? "image" : type == 3 ? "video" : type == 13 ? "audio" : "file";
                String prefix = "app/" + dir + "/" + (me == null ? "guest" : me.id) + "/";
                long exp = now / 1000 + 1800;
                String policy = Base64.getEncoder().encodeToString(("{\"expiration\":\"" + Instant.ofEpochSecond(exp)
                        + "\",\"conditions\":[[\"starts-with\",\"$key\",\"" + prefix + "\"]]}").getBytes(StandardCharsets.UTF_8));
                policies.put(policy, new String[]{prefix, String.valueOf(exp)});
                return m("accessid", accessId, "expire", String.valueOf(exp), "host", root + "oss/", "key", prefix, "policy", policy,
                        "signature", Base64.getEncoder().encodeToString(hmac(policy)));
            }
            case "user/quota/residue-consume" -> {
                User u = need(me);
                double[] c = cost(s(p, "content"));
                boolean enough = u.remain() + 1e-9 >= c[0];
                return m("advancedQuota", (int) (u.total[3] + u.total[4]), "consumeQuota", c[0], "memberType", u.memberType(),
                        "standardQuota", (int) (u.total[1] + u.total[2]), "moduleRemain", 0, "advancedRemain", (int) (u.rem(3) + u.rem(4)),
                        "amount", (int) c[1], "aigcPureTextLength", (int) c[2], "universal_remain", u.remain(), "isStandardCheck", enough,
                        "isAdvancedCheck", enough, "valueAddedExtra", u.valueAddedExtra);
            }
            case "documentInfo/auditImage" -> {
                User u = need(me);
                String url = s(p, "url");
                Upload up = file(url);
                Doc d = doc(u, s(p, "id"), 2, s(p, "name"), "图片合规");
                d.url = d.content = url;
                d.wordNum = up.data().length;
                charge(u, IMAGE_COST, d);
                List<String> codes = Rules.imageCodes(up.data());
                for (String c : codes) advice(d, c, "", 2, url, "");
                if (codes.isEmpty()) advice(d, OK, "", 2, url, "");
                d.machineResult = codes.isEmpty() ? OK : String.join(",", codes);
                d.status = 1;
                d.audited = now;
                return m("adviceInfoList", d.advices.stream().map(Backend::adviceInfo).toList(), "contentUrl", url, "id", d.id);
            }
            case "documentInfo/auditVideo", "documentInfo/auditAudio" -> {
                User u = need(me);
                boolean video = ep.endsWith("Video");
                String url = s(p, "url");
                Upload up = file(url);
                int sec = Rules.seconds(up.data());
                Doc d = doc(u, s(p, "id"), video ? 3 : 13, s(p, "name"), video ? "视频合规" : "音频合规");
                d.url = d.content = url;
                d.wordNum = sec;
                charge(u, sec, d);
                Set<String> codes = new LinkedHashSet<>();
                for (Object[] hit : Rules.segmentHits(up.data(), sec, video ? "image_audit" : "audio_audit")) {
                    int at = (int) hit[0];
                    String code = (String) hit[1];
                    codes.add(code);
                    advice(d, code, hms(at), video ? 2 : 3, video ? url : "",
                            "<p>" + hms(at) + " - " + hms(Math.min(sec, at + 5)) + " 命中：" + dictName(code) + "</p>");
                }
                if (codes.isEmpty()) advice(d, OK, hms(0), video ? 2 : 3, video ? url : "", "");
                d.machineResult = codes.isEmpty() ? OK : String.join(",", codes);
                d.status = 2;
                d.audited = 0;
                return fileInfo(d);
            }
            case "adviceInfo/adviceList" -> { return owned(need(me), s(p, "documentId")).advices; }
            case "documentInfo/page" -> {
                User u = need(me);
                List<String> types = strs(p, "contentTypeList"), statuses = strs(p, "statusList");
                String st = s(p, "status"), from = s(p, "createTimeStart"), to = s(p, "createTimeEnd");
                List<Object> list = docs.values().stream()
                        .filter(d -> d.userId.equals(u.id) && (types.isEmpty() || types.contains(String.valueOf(d.contentType)))
                                && (statuses.isEmpty() || statuses.contains(String.valueOf(d.status))) && (st.isEmpty() || st.equals(String.valueOf(d.status)))
                                && (from.isEmpty() || fmt(d.created).compareTo(from) >= 0) && (to.isEmpty() || fmt(d.created).compareTo(to) <= 0))
                        .sorted(Comparator.comparingLong((Doc d) -> d.created).thenComparingLong(d -> Long.parseLong(d.id)).reversed())
                        .map(this::fileInfo).collect(Collectors.toList());
                return page(list, p, 15);
            }
            case "documentInfo/view" -> {
                Doc d = owned(need(me), s(p, "id"));
                settle(d);
                return fileInfo(d);
            }
            case "documentInfo/rename" -> {
                Doc d = owned(need(me), s(p, "id"));
                if (s(p, "name").isBlank()) throw new Err(400, "名称不能为空");
                d.name = s(p, "name").trim();
                d.updated = now;
                return true;
            }
            case "documentInfo/delete" -> {
                User u = need(me);
                for (String id : strs(p, "idList")) owned(u, id);
                for (String id : strs(p, "idList")) docs.remove(id);
                return true;
            }
            case "documentInfo/exportCommentDoc" -> {
                Doc d = owned(need(me), s(p, "id"));
                StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(Rules.esc(d.name))
                        .append("</title></head><body><h2>").append(Rules.esc(d.name)).append("</h2><p>类型：")
                        .append(TYPE_NAMES.getOrDefault(d.contentType, "")).append("</p><p>创建时间：").append(fmt(d.created)).append("</p>");
                if (!d.advices.isEmpty()) {
                    html.append("<table border=\"1\"><tr><th>序号</th><th>时间</th><th>问题类型</th><th>说明</th></tr>");
                    for (Map<String, Object> a : d.advices)
                        html.append("<tr><td>").append(a.get("sentenceOrdinal")).append("</td><td>").append(a.get("frameTime")).append("</td><td>")
                                .append(dictName((String) a.get("machineResult"))).append("</td><td>").append(a.get("sentence")).append("</td></tr>");
                    html.append("</table>");
                }
                if (d.contentType == 0 || d.contentType == 4 || d.contentType == 10) html.append("<div>").append(d.content).append("</div>");
                String key = "export/" + d.id + ".doc";
                uploads.put(key, new Upload(d.name + ".doc", "application/msword", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8)));
                return d.exportUrl = root + "oss/" + key;
            }
            case "documentInfo/updateOnline" -> {
                User u = need(me);
                String id = s(p, "id");
                Doc d = !id.isEmpty() && docs.containsKey(id) ? owned(u, id) : doc(u, "", 0, "", "");
                d.contentType = i(p, "contentType", 0);
                d.content = s(p, "content");
                d.name = s(p, "name").isBlank() ? (d.name.isEmpty() ? "未命名文档" : d.name) : s(p, "name");
                d.wordNum = Rules.plain(d.content).length();
                d.updated = now;
                docs.put(d.id, d);
                return m("id", d.id);
            }
            case "documentInfo/uploadRichText" -> {
                BackendServer.Part f = parts.get("file");
                if (f == null) throw new Err(400, "请选择文件");
                String html = Rules.richText(f.filename(), f.data());
                if (html == null) throw new Err(400, "不支持的文件格式，请上传txt、html或docx文件");
                return m("content", html, "name", f.filename() == null ? "" : f.filename());
            }
            case "share/generate" -> {
                Doc d = owned(need(me), s(p, "documentId"));
                if (d.shareCode == null) d.shareCode = hex(6);
                return m("domain", root + "editor/", "shareCode", d.shareCode);
            }
            case "aigc/check/text-image" -> {
                User u = need(me);
                String content = s(p, "content");
                Doc d;
                if (i(p, "type", 1) == 2) {
                    Upload up = file(content);
                    d = doc(u, s(p, "id"), 11, s(p, "name"), "AIGC图片检测");
                    d.url = content;
                    d.wordNum = up.data().length;
                    charge(u, IMAGE_COST, d);
                    d.probability = Rules.bytesProbability(up.data());
                } else {
                    String text = Rules.plain(content);
                    if (text.isEmpty()) throw new Err(400, "检测内容不能为空");
                    d = doc(u, s(p, "id"), 10, s(p, "name"), "AIGC文字检测");
                    d.wordNum = text.length();
                    charge(u, Math.max(1, Math.ceil(text.length() / 100.0)), d);
                    d.probability = Rules.textProbability(text);
                }
                d.content = content;
                d.status = 1;
                d.audited = now;
                if (d.openId.isEmpty()) d.openId = hex(8);
                return aigc(d);
            }
            case "aigc/check/video" -> {
                User u = need(me);
                String content = s(p, "content");
                Upload up = file(content);
                int sec = Rules.seconds(up.data());
                Doc d = doc(u, s(p, "id"), 12, s(p, "name"), "AIGC视频检测");
                d.url = d.content = content;
                d.wordNum = sec;
                charge(u, sec, d);
                double[] fp = Rules.framesProbability(up.data(), sec);
                double sum = 0;
                for (int k = 0; k < fp.length; k++) {
                    d.frames.add(m("frameImage", content, "frameTime", hms(k * 5), "probability", fp[k], "result", fp[k] < 0.5 ? 1 : 2));
                    sum += fp[k];
                }
                d.probability = Math.round(sum / fp.length * 10000) / 10000.0;
                d.status = 2;
                d.audited = 0;
                if (d.openId.isEmpty()) d.openId = hex(8);
                return aigc(d);
            }
            case "aigc/check/result" -> {
                Doc d = aigcDoc(s(p, "id"));
                settle(d);
                return aigc(d);
            }
            case "aigc/check/query" -> { return aigc(aigcDoc(s(p, "openId"))); }
            case "aigc/check/invite/record" -> {
                need(me);
                return page(List.of(), p, 10);
            }
            default -> throw new Err(404, "接口不存在：" + ep);
        }
    }
}
