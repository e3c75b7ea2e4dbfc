// Part of the travel server stand-in (see TravelServer): the older generation's endpoints (its
// screens post JSON to app/.../*.api on the hosts that AppConfig.server moves here). The version
// check answers the newest version of TravelData.versions when its name differs from the
// caller's, else no version (data.version_ null: the app is up to date).
package travelserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class OlderRoutes {
    private OlderRoutes() {
    }

    static void register(TravelServer server) {
        server.route("POST", "app/version/version.api", call -> {
            String current = call.param("version");
            TravelData.Version newest = null;
            for (TravelData.Version version : server.data.versions) {
                if (newest == null || Integer.parseInt(version.versionNum) > Integer.parseInt(newest.versionNum)) {
                    newest = version;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (newest != null && !newest.versionName.equals(current)) {
                data.put("version_", newest.versionName);
                data.put("url_", newest.downloadUrl);
            }
            return data;
        });
    }
}
