// Part of the backend stand-in that replaces the app's unreachable servers.
// Starts HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443 with one handler for both: a kept
// file's bytes at its URL, else the JSON answer of the path's route.
// Usage: java -cp target/backend staffbackend.Main <keystore.p12> <seed.tsv>
package staffbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Main {

    private static final char[] PASSWORD = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: staffbackend.Main <keystore.p12> <seed.tsv>");
            System.exit(2);
        }
        Store store = new Store(Path.of(args[1]));
        Routes routes = new Routes();
        registerControl(routes);
        CommonEndpoints.register(routes);
        PcInfoEndpoints.register(routes);
        SalesEndpoints.register(routes);
        PcmEndpoints.register(routes);
        TimingEndpoints.register(routes);
        ServiceEndpoints.register(routes);
        PcEndpoints.register(routes);
        SalesCheckInEndpoints.register(routes);
        ManagerEndpoints.register(routes);
        BmEndpoints.register(routes);
        LoginEndpoints.register(routes);
        CommonPagesEndpoints.register(routes);
        NotificationEndpoints.register(routes);

        ExecutorService pool = Executors.newFixedThreadPool(16);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", exchange -> serve(exchange, routes, store));
        http.setExecutor(pool);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(args[0])));
        https.createContext("/", exchange -> serve(exchange, routes, store));
        https.setExecutor(pool);

        http.start();
        https.start();
        System.out.println("backend stand-in ready");
    }

    /** Paths for tests: GET /__state?table=NAME lists a table, POST /__reset reloads the seed. */
    private static void registerControl(Routes routes) {
        routes.add("/__state", (req, store) -> Json.write(store.rows(req.param("table"))));
        routes.add("/__reset", (req, store) -> {
            if (!req.method.equals("POST")) {
                throw new Routes.Status(405, Json.write(Json.obj("success", "FAIL", "message", "use POST")));
            }
            store.reload();
            return Json.write(Json.obj("success", "COMPLETE"));
        });
    }

    private static SSLContext sslContext(String keystoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystoreFile)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void serve(HttpExchange exchange, Routes routes, Store store) throws IOException {
        int status;
        String body;
        byte[] file = null;
        String target = exchange.getRequestURI().getPath();
        try {
            Request request = new Request(exchange);
            target = request.host + request.path;
            file = store.file(request.host, request.path);
            Routes.Handler handler = routes.find(request.host, request.path);
            if (file != null) {
                status = 200;
                body = null;
            } else if (handler == null) {
                status = 404;
                body = Json.write(Json.obj("success", "FAIL", "message", "no such path: " + request.path));
            } else {
                status = 200;
                body = handler.handle(request, store);
            }
        } catch (Routes.Status s) {
            status = s.code;
            body = s.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = Json.write(Json.obj("success", "FAIL", "message", String.valueOf(e)));
        }
        System.out.println(exchange.getRequestMethod() + " " + target + " -> " + status);

        byte[] bytes = file != null ? file : (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? imageType(file, target) : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** The type the bytes show (PNG, JPEG, GIF), else the one the file name tells. */
    private static String imageType(byte[] file, String name) throws IOException {
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
        if (type == null) type = URLConnection.guessContentTypeFromName(name);
        return type == null ? "application/octet-stream" : type;
    }
}
