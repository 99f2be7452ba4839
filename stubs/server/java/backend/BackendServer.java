/*
 * Stand-in for the app's HTTP backends, which cannot be reached here: the subsidy API
 * (http://203.0.113.10:8680/butieapp/), the app-version service (api.appserver.example:7080), and,
 * as later areas add them, the farm-service, IoT track, news, face-check micro-service and region
 * APIs. One JDK HttpServer on 127.0.0.1 serves them all by request PATH; the host is ignored, since
 * the app's ServerInterceptor (system property "app.server") sends every request here with its
 * path and query kept. Each area class (Account, Regions, Messages, Files, AppVersion) registers its
 * handlers with on(path, handler) and works on this instance's Store, which starts from the seed
 * files in stubs/data/backend (class path /stubs/backend/).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {

    /** Answers one request: a JSON object (any fastjson-serialisable value) or a Reply.Blob. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Handler> exact = new LinkedHashMap<String, Handler>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<String, Handler>();
    final Store store = new Store();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        new Account(this);
        new Regions(this);
        new Messages(this);
        new Files(this);
        new AppVersion(this);
        new Audit(this); new Statistics(this);
        new Apply(this);
        new QrApply(this);
        new News(this);
        new FarmService(this); new Iot(this);
        new Verification(this); new MicroService(this);
        new Publicity(this, new Catalogue(this));
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    /** The origin of this server, e.g. http://127.0.0.1:8680 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to this mobile by user/sendvcode.do and not used yet, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** How often zhiliao/stat has counted a read of this news article (-1: no such article). */
    public int newsViews(String articleId) {
        synchronized (store) {
            com.alibaba.fastjson.JSONObject article = store.find("news", "id", articleId);
            return article == null ? -1 : article.getIntValue("views");
        }
    }

    /** Makes service/app_version.do announce a new version code, as publishing a release would. */
    public void publishVersion(int versionCode) {
        synchronized (store) {
            AppVersion.current(store).put("version_code", versionCode);
        }
    }

    /** Registers a handler for one exact path, e.g. "/butieapp/user/login.do". */
    void on(String path, Handler handler) {
        exact.put(path, handler);
    }

    /** Registers a handler for every path under a prefix, e.g. "/files/". */
    void onPrefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    private Handler find(String path) {
        Handler handler = exact.get(path);
        if (handler == null) {
            for (Map.Entry<String, Handler> entry : prefixes.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return handler;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Handler handler = find(request.path);
            Object result;
            int status = 200;
            if (handler == null) {
                System.out.println("backend: no handler for " + request.method + " " + request.path);
                status = 404;
                result = Reply.fail(404, "no such endpoint: " + request.path);
            } else {
                synchronized (store) {
                    result = handler.handle(request);
                }
                if (result == null) {
                    status = 404;
                    result = Reply.fail(404, "not found: " + request.path);
                }
            }
            if (result instanceof Reply.Blob) {
                Reply.Blob blob = (Reply.Blob) result;
                send(exchange, status, blob.contentType, blob.data);
            } else {
                send(exchange, status, "application/json;charset=UTF-8",
                        JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(data);
            out.flush();
        }
    }

    /** Runs the stand-in on 127.0.0.1 at system property backend.port (default 8680). */
    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("backend.port", "8680"));
        BackendServer backend = start(port);
        System.out.println("backend stand-in listening at " + backend.url());
    }
}
