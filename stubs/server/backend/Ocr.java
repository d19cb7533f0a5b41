// Stands in for the OCR service at Urls.QMBX_getOcrTokens (token and recognisers). Recognition is not rebuilt: each field is derived from the image bytes received (hash, length, size of the decoded picture).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class Ocr {
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    static String start(int port) throws IOException {
        return StubServers.serve(port, url -> Ocr::handle);
    }

    private static void handle(HttpExchange ex) throws IOException {
        StubServers.Req r = new StubServers.Req(ex);
        String kind = r.path.startsWith("/rest/2.0/ocr/v1/") ? r.path.substring(17) : "";
        JsonObject o = new JsonObject();
        if (r.path.equals("/oauth/2.0/token")) {
            // Any non-empty client_id and client_secret are accepted in this stub, unlike the real
            // token service, which checks the pair against a registered application and answers
            // invalid_client when they do not match.
            String id = r.get("client_id"), secret = r.get("client_secret");
            if (!"client_credentials".equals(r.get("grant_type"))) {
                o.addProperty("error", "unsupported_grant_type");
                o.addProperty("error_description", "The authorization grant type is not supported");
            } else if (id == null || id.isEmpty() || secret == null || secret.isEmpty()) {
                o.addProperty("error", "invalid_client");
                o.addProperty("error_description", "unknown client id");
            } else {
                String token = "24." + UUID.randomUUID().toString().replace("-", "") + ".2592000";
                // Tokens stay valid here for as long as the process runs, whatever expires_in
                // says, unlike the real service, where a token stops being accepted once that time
                // has passed.
                TOKENS.add(token);
                o.addProperty("access_token", token);
                o.addProperty("expires_in", 2592000);
                o.addProperty("scope", "public vis-ocr_ocr");
            }
            StubServers.sendJson(ex, o.has("error") ? 401 : 200, o);
            return;
        }
        if (!Set.of("vat_invoice", "train_ticket", "taxi_receipt", "vehicle_invoice", "receipt").contains(kind)) {
            StubServers.send(ex, 404, "text/plain", "not found".getBytes());
            return;
        }
        byte[] img = null;
        try {
            img = Base64.getDecoder().decode(String.valueOf(r.get("image")).replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            // refused below
        }
        long logId = System.nanoTime() % 10000000000L;
        o.addProperty("log_id", logId);
        if (!TOKENS.contains(String.valueOf(r.get("access_token")))) {
            o.addProperty("error_code", 110);
            o.addProperty("error_msg", "Access token invalid or no longer valid");
        } else if (r.get("image") == null) {
            o.addProperty("error_code", 216101);
            o.addProperty("error_msg", "param image not exist");
        } else if (img == null || img.length == 0) {
            o.addProperty("error_code", 216201);
            o.addProperty("error_msg", "image format error");
        } else {
            recognise(kind, img, o);
        }
        StubServers.sendJson(ex, 200, o);
    }

    /** Fields from the picture: digits from its SHA-256, a date and an amount from the hash, the size of the picture. */
    private static void recognise(String kind, byte[] img, JsonObject o) {
        String digits;
        try {
            digits = new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(img)).toString().substring(0, 20);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int[] wh = size(img);
        String num = digits.substring(0, 8), date = LocalDate.of(2019, 1, 1).plusDays(Long.parseLong(digits.substring(8, 11)) % 365).toString();
        String money = String.format("%d.%02d", 10 + img.length % 990, Integer.parseInt(digits.substring(11, 13)));
        String tax = String.format("%.2f", Double.parseDouble(money) * 0.06);
        JsonObject w = new JsonObject();
        switch (kind) {
            case "vat_invoice":
                w.addProperty("InvoiceNum", num);
                w.addProperty("InvoiceCode", digits.substring(8, 18));
                w.addProperty("InvoiceType", wh[0] >= wh[1] ? "专用发票" : "普通发票");
                w.addProperty("InvoiceDate", date.replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日"));
                w.addProperty("SellerName", "销售方" + digits.substring(13, 16));
                w.addProperty("PurchaserName", "购买方" + digits.substring(16, 19));
                w.addProperty("TotalAmount", money);
                w.addProperty("TotalTax", tax);
                break;
            case "train_ticket":
                // The app's HotCarBean reads these at the top level.
                o.addProperty("ticket_num", "E" + num);
                o.addProperty("date", date);
                o.addProperty("ticket_rates", "￥" + money + "元");
                o.addProperty("seat_category", wh[0] >= wh[1] ? "二等座" : "一等座");
                o.addProperty("train_num", "G" + digits.substring(8, 12));
                o.addProperty("starting_station", "站" + digits.substring(12, 14));
                o.addProperty("destination_station", "站" + digits.substring(14, 16));
                o.addProperty("name", "乘客" + digits.substring(16, 18));
                return;
            case "taxi_receipt":
                w.addProperty("InvoiceNum", num);
                w.addProperty("Date", date);
                w.addProperty("Fare", "¥" + money + "元");
                break;
            case "vehicle_invoice":
                w.addProperty("InvoiceNum", num);
                w.addProperty("InvoiceCode", digits.substring(8, 17));
                w.addProperty("InvoiceDate", date.replace("-", ""));
                w.addProperty("PriceTax", money);
                w.addProperty("Tax", tax);
                o.add("ret", w);
                return;
            default:
                JsonArray lines = new JsonArray();
                for (String line : new String[]{"票据 " + num, date, money, wh[0] + "x" + wh[1]}) {
                    JsonObject l = new JsonObject();
                    l.addProperty("words", line);
                    lines.add(l);
                }
                o.add("words_result", lines);
                o.addProperty("words_result_num", lines.size());
                return;
        }
        o.add("words_result", w);
        o.addProperty("words_result_num", w.size());
    }

    /** Width and height of the picture, else {0, 0}. */
    private static int[] size(byte[] b) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(b));
            if (image != null) return new int[]{image.getWidth(), image.getHeight()};
        } catch (IOException unreadable) {
            // not a picture: no size
        }
        return new int[]{0, 0};
    }
}
