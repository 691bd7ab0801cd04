// Part of the backend stand-in that replaces the app's unreachable servers.
// Endpoints shared by all roles: the app version check.
package staffbackend;

import java.util.List;
import java.util.Map;

public final class CommonEndpoints {

    private CommonEndpoints() {
    }

    public static void register(Routes routes) {
        // LoginActivity compares "version" with its own versionName on every resume.
        routes.add("/api/check-version-app", (req, store) -> {
            List<Map<String, String>> app = store.rows("app");
            String version = app.isEmpty() ? null : app.get(0).get("version");
            return Json.write(Json.obj("success", "COMPLETE", "version", version));
        });
    }
}
