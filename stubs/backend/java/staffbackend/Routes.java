// Part of the backend stand-in that replaces the app's unreachable servers.
// Maps request paths (or "host/path" where one path means different things on two hosts)
// to handlers that answer with JSON.
package staffbackend;

import java.util.HashMap;
import java.util.Map;

public class Routes {

    /** Answers one request with a JSON body (status 200), or throws Status for another status. */
    public interface Handler {
        String handle(Request request, Store store) throws Exception;
    }

    /** Thrown by a handler to answer with another status code. */
    public static class Status extends RuntimeException {
        public final int code;
        public final String body;

        public Status(int code, String body) {
            super(code + " " + body, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    /** Registers a handler for "/path" on every host, or for "host/path" on that host only. */
    public void add(String pathOrHostPath, Handler handler) {
        if (handlers.put(pathOrHostPath, handler) != null) {
            throw new IllegalStateException("registered twice: " + pathOrHostPath);
        }
    }

    /** The handler for "host/path" if there is one, else the one for "path", else null. */
    public Handler find(String host, String path) {
        Handler h = handlers.get(host + path);
        return h != null ? h : handlers.get(path);
    }
}
