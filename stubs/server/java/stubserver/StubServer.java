// Replacement for every server the app talks to (the taxi service at service.example, its legacy address
// legacy.example, its web pages and driver photos, Google Directions/Geocoding at maps.googleapis.com and the
// TrustPay gateway at gateway.example): the transport and the start. HTTP on 127.0.0.1:80, HTTPS on
// 127.0.0.1:443 (key store from -Dstub.keystore, password changeit); the hosts file and trust store in
// stubs/net point the app's fixed addresses here. Seed data is read from -Dstub.data (stubs/server/data).
//
// Started once per JVM by StubServer.ensureStarted(); the instance and a control function are parked in
// System.getProperties() (Robolectric may load this class again per sandbox). Test code in any class loader
// drives the driver side and the gateway with StubServer.control(command), i.e. the
// java.util.function.Function<String,String> stored under "stub.server.control". Commands:
//   accept <order_sn>          the driver takes a waiting order (status 1 -> 2)
//   refuse <order_sn>          the driver declines a waiting order (status 1 -> 0)
//   status <order_sn> <0..7>   set an order's status: 2 accepted, 3 driver on the way, 4 riding,
//                              5 trip ended (sets drop-off time, distance and fare), 6 done, 7 cancelled
//   order <order_sn>|last      an order as JSON (last = the newest one)
//   account <userid>|<account> an account as JSON (password, token, payment method, card)
//   system <0|1> [message]     the system status d3 answers (0 = maintenance)
//   gateway paid|unpaid        what the TrustPay gateway answers (unpaid at start)
// Each answers "ok", the JSON asked for, or "error: ...".
package stubserver;

import com.pelsalia.model.MagicCrypt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    static final String INSTANCE = "stub.server";
    static final String CONTROL = "stub.server.control";

    final File data;
    final TaxiService taxi;
    final Gateway gateway = new Gateway();

    StubServer(File data) throws Exception {
        this.data = data;
        this.taxi = new TaxiService(data);
    }

    public static void ensureStarted() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(INSTANCE) != null) {
                return;
            }
            try {
                StubServer server = new StubServer(new File(System.getProperty("stub.data", "stubs/server/data")));
                server.start();
                System.getProperties().put(INSTANCE, server);
                System.getProperties().put(CONTROL, (Function<String, String>) server::command);
            } catch (Exception e) {
                throw new RuntimeException("stub server did not start", e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static String control(String command) {
        ensureStarted();
        return ((Function<String, String>) System.getProperties().get(CONTROL)).apply(command);
    }

    void start() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        // the default provider: under Robolectric that is Conscrypt, and a SunJSSE-pinned server breaks there
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "stubs/net/stub-server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", this::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    String command(String command) {
        String[] w = command.trim().split("\\s+", 3);
        try {
            switch (w[0]) {
                case "accept":
                    return taxi.driverSets(w[1], "1", "2");
                case "refuse":
                    return taxi.driverSets(w[1], "1", "0");
                case "status":
                    return taxi.driverSets(w[1], null, w[2]);
                case "order":
                    return taxi.order(w[1]);
                case "account":
                    return taxi.account(w[1]);
                case "system":
                    return taxi.system(w[1], w.length > 2 ? w[2] : "");
                case "gateway":
                    gateway.paid = w[1].equals("paid");
                    return "ok";
                default:
                    return "error: unknown command " + w[0];
            }
        } catch (Exception e) {
            return "error: " + e;
        }
    }

    void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = form(body);
            String m = query.getOrDefault("m", "");
            if (path.equals("/new/api.php") && m.equals("a5")) {
                send(ex, 200, "text/html; charset=UTF-8", taxi.accountPage(form));
            } else if (path.equals("/new/api.php") || path.equals("/api.php") && m.equals("c2")) {
                // d1 and d2 come as plain data={}; every reply goes back encrypted
                String plain = taxi.call(m, m.equals("d1") || m.equals("d2") ? form.get("data") : decrypt(form.get("data")));
                if (plain == null) {
                    send(ex, 404, "text/plain", "unknown api " + m);
                } else {
                    send(ex, 200, "text/html; charset=UTF-8", encrypt(plain));
                }
            } else if (path.equals("/chgpwd/remind_pwd_add.php")) {
                send(ex, 200, "text/html; charset=UTF-8", taxi.remindPage(ex.getRequestMethod(), form));
            } else if (path.startsWith("/photo/") && new File(data, path.substring(7)).isFile()) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                byte[] png = Files.readAllBytes(new File(data, path.substring(7)).toPath());
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(png);
                }
            } else if (path.equals("/maps/api/directions/json")) {
                send(ex, 200, "application/json; charset=UTF-8", Maps.directions(query.get("origin"), query.get("destination")));
            } else if (path.equals("/maps/api/geocode/json")) {
                send(ex, 200, "application/json; charset=UTF-8", Maps.geocode(query.get("latlng"), taxi.districts));
            } else if (path.equals("/PAYMENT/VerifyreqAPP") || path.equals("/PAYMENT/VerifyPAResAPP")) {
                send(ex, 200, "text/plain; charset=UTF-8", gateway.verify(form));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "text/plain", String.valueOf(e));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    // the protocol's encryption is the app's own MagicCrypt with the app's KEY (TaxiDataCollector.KEY)
    static String key() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.pelsalia.json.TaxiDataCollector", true,
                StubServer.class.getClassLoader()).getDeclaredField("KEY");
        f.setAccessible(true);
        return (String) f.get(null);
    }

    static String encrypt(String text) throws Exception {
        new MagicCrypt(key(), 128);
        return MagicCrypt.encrypt(text);
    }

    static String decrypt(String text) throws Exception {
        return MagicCrypt.decrypt(text, key());
    }

    static void send(HttpExchange ex, int code, String type, String text) throws Exception {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    static Map<String, String> form(String s) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }
}
