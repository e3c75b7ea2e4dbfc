// Part of the travel server stand-in (see TravelServer): accounts, SMS codes and logins.
package travelserver;

import java.security.SecureRandom;
import java.util.Collections;

final class MemberRoutes {
    static final String LOGIN = "login_passenger";
    static final String FORGET_PASSWORD = "forget_pwd_passenger";
    static final String CHANGE_MOBILE = "update_mobile_passenger";
    /** How long a code "sent" by SMS holds. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    private MemberRoutes() {
    }

    static void register(TravelServer server) {
        // "Sends" a code: it is kept for the phone and purpose, and printed where a person trying
        // the app sees it (the start command's output).
        server.route("POST", "message/sms/sendCodeSms", call -> {
            String phone = mobile(call, "phone");
            String type = call.param("type");
            TravelData.Member member = server.data.memberByMobile(phone);
            if (FORGET_PASSWORD.equals(type) && member == null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "该手机号未注册");
            }
            if (CHANGE_MOBILE.equals(type) && member != null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "该手机号已被占用");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            server.data.smsCodes.put(type + ":" + phone,
                    new TravelData.SmsCode(code, System.currentTimeMillis() + CODE_MILLIS));
            System.out.println("[travel server] SMS to " + phone + " (" + type + "): " + code);
            return null;
        });

        // Logs in with a code; a phone seen for the first time becomes a member without a password.
        server.route("POST", "passenger/account/smsLogin", call -> {
            String mobile = mobile(call, "mobile");
            useCode(server.data, LOGIN, mobile, call.param("vCode"));
            TravelData.Member member = server.data.memberByMobile(mobile);
            if (member == null) {
                member = server.data.addMember(mobile);
                member.warnPassword = "1";
            }
            return token(server.data, member);
        });

        server.route("POST", "passenger/account/login", call -> {
            TravelData.Member member = server.data.memberByMobile(mobile(call, "mobile"));
            if (member == null || member.password == null
                    || !member.password.equals(call.param("password"))) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "手机号或密码错误");
            }
            return token(server.data, member);
        });

        server.route("POST", "passenger/account/reg", call -> {
            String mobile = mobile(call, "mobile");
            if (server.data.memberByMobile(mobile) != null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "该手机号已注册");
            }
            TravelData.Member member = server.data.addMember(mobile);
            setPassword(member, call.param("password"));
            return token(server.data, member);
        });

        server.route("GET", "passenger/account/info", server::member);

        server.route("POST", "passenger/account/forgetPwd", call -> {
            String mobile = mobile(call, "mobile");
            useCode(server.data, FORGET_PASSWORD, mobile, call.param("vCode"));
            setPassword(server.data.memberByMobile(mobile), call.param("newPwd"));
            return null;
        });

        server.route("POST", "passenger/account/setPassword", call -> {
            setPassword(server.member(call), call.param("newPwd"));
            return null;
        });

        server.route("POST", "passenger/personal/changePassword", call -> {
            TravelData.Member member = server.member(call);
            if (member.password == null || !member.password.equals(call.param("oldPwd"))) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "原密码错误");
            }
            setPassword(member, call.param("newPwd"));
            return null;
        });

        server.route("POST", "passenger/personal/changeMobile", call -> {
            TravelData.Member member = server.member(call);
            String newMobile = mobile(call, "newMobile");
            if (server.data.memberByMobile(newMobile) != null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "该手机号已被占用");
            }
            useCode(server.data, CHANGE_MOBILE, newMobile, call.param("vCode"));
            member.mobile = newMobile;
            return null;
        });

        server.route("POST", "passenger/account/logout", call -> {
            TravelData.Member member = server.member(call);
            server.data.tokens.values().removeIf(held -> held == member);
            return null;
        });

        // Closes the account: the member and its logins are gone.
        server.route("POST", "passenger/account/logoff", call -> {
            TravelData.Member member = server.member(call);
            server.data.tokens.values().removeIf(held -> held == member);
            server.data.members.remove(member);
            return null;
        });
    }

    private static String mobile(TravelServer.Call call, String name) throws TravelServer.Refusal {
        String mobile = call.param(name);
        if (!mobile.matches("1\\d{10}")) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "手机号格式不正确");
        }
        return mobile;
    }

    /** Checks and spends the code sent to the phone for this purpose. */
    private static void useCode(TravelData data, String type, String mobile, String code)
            throws TravelServer.Refusal {
        TravelData.SmsCode sent = data.smsCodes.get(type + ":" + mobile);
        if (sent == null || sent.expires < System.currentTimeMillis()) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "验证码已失效,请重新获取");
        }
        if (!sent.code.equals(code)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "验证码错误");
        }
        data.smsCodes.remove(type + ":" + mobile);
    }

    private static void setPassword(TravelData.Member member, String password)
            throws TravelServer.Refusal {
        if (password.length() < 6) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "密码至少6位");
        }
        member.password = password;
        member.hasPassword = "1";
        member.warnPassword = "0";
    }

    private static Object token(TravelData data, TravelData.Member member) {
        return Collections.singletonMap("token", data.login(member));
    }
}
