// Stands in for the reimbursement back end at Urls.QMBX_URL: users, tokens, wallet, goods, bills, notices, banners and uploads, kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.imageio.ImageIO;

final class Backend implements HttpHandler {
    private static final Gson GSON = new Gson();
    private static final String API = "/api/0/rb/user/";
    private static final int GRID = 8;

    interface Call {
        JsonElement run(StubServers.Req r, User u) throws Exception;
    }

    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    static final class User {
        int id, sex = 2, grade = 1, robotCount;
        String userNo, account, userName, userImg, birthday = "";
        int totalMoney, rbTotalMoney, freeMoney;
        String alipayUserAccount, alipayUserName, wxUserName, wxUserOpenId;
        transient String password, payPassword, deviceId;
        transient int addressId;
        transient final List<int[]> receipts = new ArrayList<>();
        transient final Set<Integer> claimed = new HashSet<>();
        transient final List<JsonObject> assets = new ArrayList<>(), bills = new ArrayList<>();
    }

    private final String base;
    private final JsonObject seed;
    private final Map<String, Call> open = new HashMap<>(), calls = new HashMap<>();
    private final Map<String, User> byNo = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, JsonObject> goods = new TreeMap<>(), regions = new TreeMap<>();

    static String start(int port) throws IOException {
        return StubServers.serve(port, url -> {
            try {
                return new Backend(url);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private Backend(String base) throws IOException {
        this.base = base;
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(s.replace("{base}", base).replace("{host}", base.substring(7))).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("regions")) regions.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement s : seed.getAsJsonArray("sponsors")) {
            JsonObject sp = s.getAsJsonObject(), sponsor = new JsonObject();
            sponsor.add("id", sp.get("id"));
            sponsor.add("name", sp.get("name"));
            sponsor.add("type", sp.get("type"));
            sponsor.add("typeName", sp.get("typeName"));
            for (JsonElement g : sp.getAsJsonArray("goods")) {
                JsonObject o = g.getAsJsonObject();
                o.add("sponsorId", sp.get("id"));
                o.add("sponsor", sponsor);
                goods.put(o.get("id").getAsInt(), o);
            }
        }
        table();
    }

    private void table() {
        open.put(API + "listUserNoProfile", (r, u) -> seed.get("segments"));
        open.put(API + "registerByAccountNo", (r, u) -> register(r));
        open.put(API + "accountAuth", (r, u) -> login(r));
        open.put(API + "resetPassword", (r, u) -> resetPassword(r));
        open.put("/h5/0/rb/banner/list", (r, u) -> seed.get("banners"));
        calls.put(API + "region/list", (r, u) -> {
            JsonArray list = new JsonArray();
            int parent = r.num("parentId", 1);
            for (JsonObject o : regions.values()) if (o.get("parentId").getAsInt() == parent) list.add(o);
            JsonObject d = new JsonObject();
            d.add("regions", list);
            return d;
        });
        calls.put(API + "get", (r, u) -> info(u));
        calls.put("/api/0/rb/index/user", (r, u) -> user(u));
        calls.put(API + "getWallet", (r, u) -> user(u));
        calls.put(API + "update", (r, u) -> update(r, u));
        calls.put(API + "uploadAvatar", (r, u) -> {
            u.userImg = store(r, "avatar");
            JsonObject d = new JsonObject();
            d.addProperty("normalUrl", u.userImg);
            return d;
        });
        calls.put(API + "goods/list", (r, u) -> page(r, goodsOf(u, 0)));
        calls.put(API + "goods/listBySponsor", (r, u) -> page(r, goodsOf(u, r.num("sponsorId", 0))));
        calls.put(API + "goods/receiveMoney", (r, u) -> receive(r, u));
        calls.put(API + "payPassword", (r, u) -> {
            u.payPassword = payPassword(r);
            return null;
        });
        calls.put(API + "verifyPayPassword", (r, u) -> {
            checkPayPassword(u, r.get("payPassword"));
            return null;
        });
        calls.put(API + "resetPayPassword", (r, u) -> {
            if (!u.password.equals(r.get("loginPassword"))) throw new Refused("登录密码错误");
            u.payPassword = payPassword(r);
            return null;
        });
        calls.put(API + "crash", (r, u) -> crash(r, u));
        calls.put(API + "assets/list", (r, u) -> page(r, u.assets));
        calls.put(API + "assets/listIncome", (r, u) -> page(r, assets(u, true)));
        calls.put(API + "assets/listExpense", (r, u) -> page(r, assets(u, false)));
        calls.put(API + "bindAlipay", (r, u) -> {
            u.alipayUserAccount = required(r, "alipayUserAccount", "请输入支付宝账号");
            u.alipayUserName = r.get("alipayUserName");
            return null;
        });
        calls.put(API + "bindWx", (r, u) -> {
            u.wxUserOpenId = required(r, "wxUserOpenId", "请输入微信账号");
            u.wxUserName = r.get("wxUserName");
            return null;
        });
        calls.put(API + "bill/upload", (r, u) -> bill(r, u));
        calls.put(API + "bill/save", (r, u) -> bill(r, u));
        calls.put(API + "notify/list", (r, u) -> page(r, list(seed.getAsJsonArray("notices"))));
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            StubServers.Req r = new StubServers.Req(ex);
            Call c = open.get(r.path), checked = calls.get(r.path);
            if (c == null && checked == null) {
                file(ex, r.path);
                return;
            }
            JsonObject reply = new JsonObject();
            synchronized (this) {
                try {
                    JsonElement data = c != null ? c.run(r, null) : checked.run(r, session(r));
                    reply.addProperty("status", "0");
                    reply.addProperty("message", "成功");
                    reply.add("data", data);
                } catch (Refused e) {
                    reply.addProperty("status", "1");
                    reply.addProperty("message", e.getMessage());
                }
            }
            StubServers.sendJson(ex, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            StubServers.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The token names the user; a userId header, when sent, must be that user's. */
    private User session(StubServers.Req r) throws Refused {
        User u = byToken.get(String.valueOf(r.header("token")));
        String id = r.header("userId");
        if (u == null || id != null && !id.equals(String.valueOf(u.id))) throw new Refused("登录已失效，请重新登录");
        return u;
    }

    private JsonElement register(StubServers.Req r) throws Refused {
        String no = String.valueOf(r.get("userNo")), account = r.get("account"), password = r.get("password");
        boolean segment = false;
        for (JsonElement s : seed.getAsJsonArray("segments")) segment |= no.matches(s.getAsString() + "\\d{8}");
        if (!segment) throw new Refused("虚拟ID应为号段加8位数字");
        if (byNo.containsKey(no)) throw new Refused("该虚拟ID已被注册");
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) throw new Refused("账号和密码不能为空");
        User u = new User();
        u.id = byNo.size() + 1;
        u.userNo = no;
        u.account = account;
        u.userName = account;
        u.password = password;
        u.deviceId = r.get("deviceId");
        u.userImg = base + "/img/avatar.png";
        byNo.put(no, u);
        return null;
    }

    private JsonElement login(StubServers.Req r) throws Refused {
        User u = byNo.get(String.valueOf(r.get("accountName")));
        if (u == null || !u.password.equals(r.get("password"))) throw new Refused("虚拟ID或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.add("user", user(u));
        return d;
    }

    private JsonElement resetPassword(StubServers.Req r) throws Exception {
        User u = byNo.get(String.valueOf(r.get("account")));
        byte[] img = r.files.get("verifyImg");
        if (u == null) throw new Refused("该虚拟ID未注册");
        int[] shown = img == null ? null : grid(img);
        if (shown == null || u.receipts.stream().noneMatch(g -> same(g, shown))) throw new Refused("图片与以往上传的发票不符");
        u.password = required(r, "password", "请输入新密码");
        return null;
    }

    /** The user with the address as its regions' names (province, city, district). */
    private JsonObject user(User u) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject(), a = new JsonObject();
        String[] keys = {"province", "city", "district"};
        List<String> names = regionNames(u.addressId);
        for (int i = 0; i < keys.length; i++) a.addProperty(keys[i], i < names.size() ? names.get(i) : "");
        o.add("address", a);
        return o;
    }

    /** user/get gives the address as one line. */
    private JsonObject info(User u) {
        JsonObject o = user(u);
        o.addProperty("address", String.join(" ", regionNames(u.addressId)));
        return o;
    }

    private List<String> regionNames(int id) {
        List<String> names = new ArrayList<>();
        for (JsonObject o = regions.get(id); o != null && o.get("parentId").getAsInt() != 0; o = regions.get(o.get("parentId").getAsInt())) {
            names.add(0, o.get("name").getAsString());
        }
        return names;
    }

    private JsonElement update(StubServers.Req r, User u) {
        String name = r.get("name"), birthday = r.get("birthday");
        if (name != null && !name.isEmpty()) u.userName = name;
        if (birthday != null) u.birthday = birthday;
        if (r.get("sex") != null) u.sex = r.num("sex", u.sex);
        if (regions.containsKey(r.num("addressId", 0))) u.addressId = r.num("addressId", 0);
        return null;
    }

    /** Goods with this user's status (1 once the money is claimed); sponsor 0 means all. */
    private List<JsonObject> goodsOf(User u, int sponsor) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (sponsor != 0 && g.get("sponsorId").getAsInt() != sponsor) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("status", u.claimed.contains(o.get("id").getAsInt()) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    private JsonElement receive(StubServers.Req r, User u) throws Refused {
        JsonObject g = goods.get(r.num("goodsId", 0));
        if (g == null) throw new Refused("没有这个报销单");
        if (!u.claimed.add(g.get("id").getAsInt())) throw new Refused("该报销金已领取过");
        int money = g.get("perMoney").getAsInt();
        u.freeMoney += money;
        u.rbTotalMoney += money;
        u.totalMoney += money;
        record(u, 0, money, "报销金 " + g.get("name").getAsString());
        return null;
    }

    private static String payPassword(StubServers.Req r) throws Refused {
        String p = String.valueOf(r.get("payPassword"));
        if (!p.matches("\\d{6}")) throw new Refused("密码必须是6位数字");
        return p;
    }

    private static void checkPayPassword(User u, String p) throws Refused {
        if (u.payPassword == null || !u.payPassword.equals(p)) throw new Refused("提现密码错误");
    }

    /** Takes the JSON body (CashDrawasPresenter) or the form field userCrashDTO (CashWithdrawalPresenter). */
    private JsonElement crash(StubServers.Req r, User u) throws Refused {
        JsonObject d = r.form.containsKey("userCrashDTO") ? JsonParser.parseString(r.form.get("userCrashDTO")).getAsJsonObject() : r.json;
        checkPayPassword(u, d.has("password") ? d.get("password").getAsString() : null);
        double money;
        try {
            money = d.get("money").getAsDouble();
        } catch (RuntimeException e) {
            money = 0;
        }
        if (money <= 0 || money != Math.floor(money)) throw new Refused("提现金额应为正整数");
        if (money > u.freeMoney) throw new Refused("提现金额超出可提现余额");
        u.freeMoney -= (int) money;
        int type = d.has("type") ? d.get("type").getAsInt() : 2;
        record(u, 1, (int) money, type == 1 ? "提现到微信" : "提现到支付宝");
        return null;
    }

    /** An asset record, type 0 income or 1 expense; newest first. */
    private static void record(User u, int type, int money, String typeDesc) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("money", money);
        o.addProperty("typeDesc", typeDesc);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        u.assets.add(0, o);
    }

    private static List<JsonObject> assets(User u, boolean income) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : u.assets) if (o.get("type").getAsInt() == (income ? 0 : 1)) list.add(o);
        return list;
    }

    private JsonElement bill(StubServers.Req r, User u) throws Exception {
        byte[] img = r.files.get("img");
        if (img == null) throw new Refused("请选择发票图片");
        JsonObject b = new JsonObject();
        for (String k : new String[]{"name", "merchant", "code", "totalMoney", "makeTime", "type", "typeDesc", "tagNames"}) if (r.get(k) != null) b.addProperty(k, r.get(k));
        b.addProperty("img", store(r, "img"));
        int[] g = grid(img);
        if (g != null) u.receipts.add(g);
        u.bills.add(b);
        u.robotCount = u.bills.size();
        return b;
    }

    private static JsonObject page(StubServers.Req r, List<JsonObject> all) {
        int num = Math.max(1, r.num("pageNum", 1)), size = Math.max(1, r.num("pageSize", 100));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("pageNum", num);
        d.addProperty("pageSize", size);
        d.addProperty("total", all.size());
        d.add("data", list);
        return d;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static String required(StubServers.Req r, String k, String message) throws Refused {
        String v = r.get(k);
        if (v == null || v.trim().isEmpty()) throw new Refused(message);
        return v;
    }

    /** Keeps an uploaded file and answers its URL under /files/. */
    private String store(StubServers.Req r, String part) throws Refused {
        byte[] b = r.files.get(part);
        if (b == null) throw new Refused("请选择图片");
        String n = String.valueOf(r.fileNames.get(part)), name = UUID.randomUUID() + (n.contains(".") ? n.substring(n.lastIndexOf('.')) : ".jpg");
        files.put(name, b);
        return base + "/files/" + name;
    }

    /** The picture as 8×8 cells of mean red, green and blue, so that re-encoding and scaling change it little; null if it isn't an image. */
    private static int[] grid(byte[] b) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(b));
        if (img == null) return null;
        int w = img.getWidth(), h = img.getHeight();
        int[] sum = new int[GRID * GRID * 3], count = new int[GRID * GRID];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = img.getRGB(x, y), cell = y * GRID / h * GRID + x * GRID / w;
                count[cell]++;
                for (int c = 0; c < 3; c++) sum[cell * 3 + c] += rgb >> (16 - 8 * c) & 255;
            }
        }
        for (int i = 0; i < sum.length; i++) sum[i] /= Math.max(1, count[i / 3]);
        return sum;
    }

    /** Whether two grids show the same picture: no cell's colour is off by more than JPEG's losses. */
    private static boolean same(int[] a, int[] b) {
        for (int i = 0; i < a.length; i++) if (Math.abs(a[i] - b[i]) > 24) return false;
        return true;
    }

    /** Stored uploads, drawn images, seeded pages and the video placeholder; anything else is 404. */
    private void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] b = null;
        String type = "application/octet-stream";
        if (path.startsWith("/files/")) {
            synchronized (this) {
                b = files.get(name);
            }
            type = name.endsWith(".png") ? "image/png" : "image/jpeg";
        } else if (path.startsWith("/img/") && name.endsWith(".png")) {
            b = png(name);
            type = "image/png";
        } else if (path.startsWith("/pages/") && seed.getAsJsonObject("pages").has(name)) {
            b = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + seed.getAsJsonObject("pages").get(name).getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=utf-8";
        } else if (path.startsWith("/video/")) {
            // Only an MP4 header box: the app's player stand-in never decodes it.
            b = new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
            type = "video/mp4";
        }
        if (b == null) StubServers.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else StubServers.send(ex, 200, type, b);
    }

    /** A 48x48 PNG in one colour taken from the name. */
    static byte[] png(String name) throws IOException {
        int w = 48, c = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < w; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(o, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(o, "IDAT", raw.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        o.writeInt(data.length);
        o.writeBytes(type);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }
}
