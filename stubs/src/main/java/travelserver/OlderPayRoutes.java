// Part of the travel server stand-in (see TravelServer): the older generation's payment and rating.
// charge.api answers a Ping++ charge object, under "charge" beside code and msg, for an order of
// the caller's waiting to be paid (status 4): the amount due is the order's (in fen) less the
// voucher the caller names, if any (a voucher of the caller's); the order stays unpaid, as the
// payment itself needs Ping++ (its stand-in answers "cancel"). evaluate.api rates a paid order
// (status 5) of the caller's: level 1-5, the tags (content) and the words (additional) are kept
// on the order, which is then rated (status 6).
package travelserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class OlderPayRoutes {

    private OlderPayRoutes() {
    }

    static void register(TravelServer server) {
        server.route("POST", "app/pay/charge.api", call -> {
            TravelData.OlderOrder order = OlderOrderRoutes.ownOrder(server, call, "orderNo");
            if (!"4".equals(order.orderStatus)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "订单无需支付");
            }
            String channel = call.param("channel");
            if (!channel.equals("alipay") && !channel.equals("wx")) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "不支持的支付渠道");
            }
            long amount = Math.round(order.orderAmount * 100);
            String discountId = call.optional("discountId");
            if (discountId != null) {
                TravelData.OlderDiscount discount = null;
                for (TravelData.OlderDiscount held : server.data.olderDiscounts) {
                    if (String.valueOf(held.id).equals(discountId) && held.memberId == order.memberId) {
                        discount = held;
                    }
                }
                if (discount == null) {
                    throw new TravelServer.Refusal(TravelServer.REFUSED, "优惠券不可用");
                }
                amount = Math.max(0, amount - Math.round(Double.parseDouble(discount.freeVoucher) * 100));
            }
            long created = System.currentTimeMillis() / 1000;
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("id", "ch_" + server.data.olderIds.incrementAndGet());
            charge.put("object", "charge");
            charge.put("created", created);
            charge.put("livemode", false);
            charge.put("paid", false);
            charge.put("channel", channel);
            charge.put("order_no", String.valueOf(order.id));
            charge.put("amount", amount);
            charge.put("currency", "cny");
            charge.put("subject", call.optional("subject"));
            charge.put("body", call.optional("body"));
            charge.put("description", call.optional("description"));
            charge.put("time_expire", created + 2 * 3600);
            Map<String, Object> metadata = new LinkedHashMap<>();
            metadata.put("discountId", discountId);
            charge.put("metadata", metadata);
            Map<String, Object> credential = new LinkedHashMap<>();
            credential.put("object", "credential");
            // The channel's entry is left empty here, unlike a real Ping++ charge, whose
            // credential carries the payment parameters that the Ping++ SDK hands to the payment
            // app.
            credential.put(channel, new LinkedHashMap<>());
            charge.put("credential", credential);
            TravelServer.Envelope reply = new TravelServer.Envelope();
            reply.put("charge", charge);
            return reply;
        });

        server.route("POST", "app/evaluate/evaluate.api", call -> {
            TravelData.OlderOrder order = OlderOrderRoutes.ownOrder(server, call, "orderId");
            String level = call.param("level");
            if (!level.matches("[1-5]")) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "请选择1到5星");
            }
            if (!"5".equals(order.orderStatus)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "6".equals(order.orderStatus) ? "订单已评价" : "订单未支付");
            }
            order.level = level;
            order.content = call.optional("content");
            order.additional = call.optional("additional");
            order.orderStatus = "6";
            return null;
        });
    }
}
