// Part of the travel server stand-in (see TravelServer): the older generation's endpoints (its
// screens post JSON to app/.../*.api on the hosts that AppConfig.server moves here; replies carry
// httpCode beside code). The version check answers the newest version of TravelData.versions when
// its name differs from the caller's, else no version (data.version_ null: the app is up to date).
// Login: sendcode.api "sends" a code (printed, as MemberRoutes does); the last code sent to a phone
// is its password for login.api (the older app keeps it and logs in with it again at each start);
// a phone seen for the first time becomes a member. A member's uuid (the UUID header of its later
// calls) is its token, kept across logins.
package travelserver;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

final class OlderRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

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

        server.route("POST", "app/member/sendcode.api", call -> {
            String phone = mobile(call);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            server.data.olderCodes.put(phone, code);
            System.out.println("[travel server] SMS to " + phone + " (older login): " + code);
            return null;
        });

        server.route("POST", "app/member/login.api", call -> {
            String phone = mobile(call);
            if (!call.param("passWord").equals(server.data.olderCodes.get(phone))) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "验证码错误");
            }
            TravelData.Member member = server.data.memberByMobile(phone);
            if (member == null) {
                member = server.data.addMember(phone);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userInfo", userInfo(server.data, member));
            return data;
        });
    }

    private static Map<String, Object> userInfo(TravelData data, TravelData.Member member) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", Long.parseLong(member.id));
        info.put("enable", 1);
        info.put("userPicture", member.avatar);
        info.put("phoneNumber", member.mobile);
        info.put("uuid", uuid(data, member));
        return info;
    }

    /** The member's token, a new one when it holds none. */
    private static String uuid(TravelData data, TravelData.Member member) {
        for (Map.Entry<String, TravelData.Member> held : data.tokens.entrySet()) {
            if (held.getValue() == member) {
                return held.getKey();
            }
        }
        return data.login(member);
    }

    private static String mobile(TravelServer.Call call) throws TravelServer.Refusal {
        String mobile = call.param("phoneNumber");
        if (!mobile.matches("1\\d{10}")) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "手机号格式不正确");
        }
        return mobile;
    }
}
