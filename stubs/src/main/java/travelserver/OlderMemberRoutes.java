// Part of the travel server stand-in (see TravelServer): the older generation's member pages (my
// info and its avatar, the messages and a message's detail). The caller is the member of the UUID
// header (its token, which OlderRoutes hands out at login); none or an unknown one gets 401. The
// profile is the member's nickname, sex and birthday; update.api changes those it is sent for the
// member whose id it names, which must be the caller. uploadimg.api takes the multipart form
// xUtils sends (the file part fileimg, phoneNumber the caller's phone), keeps the picture under a
// name made from its bytes and answers its path, which becomes the member's picture. msglist.api
// answers the messages addressed to the caller or to every member, msgdetail.api one of them.
package travelserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OlderMemberRoutes {
    private OlderMemberRoutes() {
    }

    static void register(TravelServer server) {
        server.route("POST", "app/orderlist/getmember.api", call -> {
            TravelData.Member member = own(server, call, call.param("memberId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userPicture", member.avatar);
            info.put("phoneNumber", member.mobile);
            info.put("nickName", member.nickName);
            info.put("births", member.births);
            info.put("sex", member.sex);
            return info;
        });

        server.route("POST", "app/member/update.api", call -> {
            TravelData.Member member = own(server, call, call.param("id"));
            String sex = call.param("sex");
            if (!sex.equals("1") && !sex.equals("2")) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "性别有误");
            }
            member.sex = sex;
            String nickName = call.optional("nickName");
            member.nickName = nickName != null ? nickName.trim() : member.nickName;
            member.births = call.optional("births") != null ? call.optional("births") : member.births;
            return null;
        });

        server.route("POST", "app/member/uploadimg.api", call -> {
            TravelData.Member member = server.member(call);
            Map<String, byte[]> form = multipart(call);
            byte[] picture = form.get("fileimg");
            if (picture == null || picture.length == 0) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "请选择图片");
            }
            byte[] phone = form.get("phoneNumber");
            if (phone == null || !new String(phone, StandardCharsets.UTF_8).equals(member.mobile)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "手机号与登录账号不符");
            }
            StringBuilder name = new StringBuilder("older_avatar_");
            try {
                for (byte b : MessageDigest.getInstance("SHA-1").digest(picture)) {
                    name.append(String.format("%02x", b));
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            server.data.files.put(name.append(".png").toString(), picture);
            member.avatar = "upload/" + name;
            return Collections.singletonList(Collections.singletonMap("userPicture", member.avatar));
        });

        server.route("POST", "app/msg/msglist.api", call -> {
            TravelData.Member member = server.member(call);
            List<TravelData.OlderMessage> messages = new ArrayList<>();
            for (TravelData.OlderMessage message : server.data.olderMessages) {
                if (message.isFor(member.id)) {
                    messages.add(message);
                }
            }
            return messages;
        });

        server.route("POST", "app/msg/msgdetail.api", call -> {
            TravelData.Member member = server.member(call);
            String id = call.param("messageId");
            for (TravelData.OlderMessage message : server.data.olderMessages) {
                if (message.messageId.equals(id) && message.isFor(member.id)) {
                    return message;
                }
            }
            throw new TravelServer.Refusal(TravelServer.REFUSED, "消息不存在");
        });
    }

    /** The caller, when it is the member of the id given. */
    private static TravelData.Member own(TravelServer server, TravelServer.Call call, String id) throws TravelServer.Refusal {
        TravelData.Member member = server.member(call);
        if (!member.id.equals(id)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "无权操作该账号");
        }
        return member;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(TravelServer.Call call) throws TravelServer.Refusal {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || call.raw == null) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "请以表单上传");
        }
        // ISO-8859-1 maps each byte to one char, so the parts' bytes come back unchanged.
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end < 0 || name < 0 || name > end) {
                continue;
            }
            String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
