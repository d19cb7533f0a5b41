// Starts the stand-ins for the app's two servers (Backend: the reimbursement back end, Ocr: the OCR service) and holds their HTTP helpers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StubServers {

    public static void main(String[] args) throws IOException {
        System.out.println("back end " + Backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        System.out.println("OCR      " + Ocr.start(args.length > 1 ? Integer.parseInt(args[1]) : 8081));
    }

    /** Starts both on free ports once per JVM (the System property is the guard) and publishes their base URLs. */
    public static synchronized void startInProcess() {
        if (System.getProperty("qmbx.url") != null) return;
        String[] urls = new String[2];
        // Threads inherit daemon status, so the servers' dispatcher threads are made from a daemon thread.
        Thread t = new Thread(() -> {
            try {
                urls[0] = Backend.start(0);
                urls[1] = Ocr.start(0);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (urls[1] == null) throw new IllegalStateException("stub servers did not start");
        System.setProperty("qmbx.url", urls[0]);
        System.setProperty("qmbx.ocr.url", urls[1]);
    }

    /** Binds 127.0.0.1:port (0: a free one), gives the base URL to make the handler, then starts. */
    static String serve(int port, Function<String, HttpHandler> make) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String url = "http://127.0.0.1:" + s.getAddress().getPort();
        s.createContext("/", make.apply(url));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        s.start();
        return url;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    static void sendJson(HttpExchange ex, int code, JsonElement j) throws IOException {
        send(ex, code, "application/json;charset=UTF-8", j.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A request's fields, from the query, a JSON body, a urlencoded form or a multipart form (files apart). */
    static final class Req {
        final HttpExchange ex;
        final String path;
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            decodeForm(ex.getRequestURI().getRawQuery());
            if (ct.contains("json") && body.length > 0) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (ct.startsWith("multipart/")) {
                multipart(body, ("--" + ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1")).getBytes(StandardCharsets.ISO_8859_1));
            } else if (ct.contains("urlencoded")) {
                decodeForm(new String(body, StandardCharsets.ISO_8859_1));
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A field from the JSON body, else from the form or query; null when absent. */
        String get(String k) {
            JsonElement e = json.get(k);
            return e != null && !e.isJsonNull() ? e.getAsString() : form.get(k);
        }

        int num(String k, int dflt) {
            String v = get(k);
            return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
        }

        private void decodeForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) form.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] b, byte[] boundary) {
            int p = indexOf(b, boundary, 0);
            while (p >= 0) {
                int start = p + boundary.length + 2, next = indexOf(b, boundary, start);
                if (next < 0) break;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
                String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    files.put(name, content);
                    fileNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                p = next;
            }
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = from; i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
