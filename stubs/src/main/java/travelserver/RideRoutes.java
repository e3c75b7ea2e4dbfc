// Part of the travel server stand-in (see TravelServer): a trip's extra actions: chat with the
// driver, sharing the trip by SMS, changing the destination after pickup, and confirming an order
// a driver opened face to face. The chat's unread count and read paths take the form of their
// list and send siblings, as the app's services name them.
package travelserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RideRoutes {

    private RideRoutes() {
    }

    static void register(TravelServer server) {
        server.route("GET", "passenger/trip/message/list", call -> TripRoutes.order(server, call, "orderId").messages);

        // The passenger has read the driver's messages.
        server.route("POST", "passenger/trip/message/read", call -> {
            for (TravelData.Message message : TripRoutes.order(server, call, "tripId").messages) {
                if (message.type == 1) {
                    message.readStatus = "1";
                }
            }
            return null;
        });

        server.route("POST", "passenger/trip/message/send", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "tripId");
            order.messages.add(new TravelData.Message(order.id, call.param("content"), 2));
            return null;
        });

        server.route("GET", "passenger/trip/message/unreadNum", call -> {
            int unread = 0;
            for (TravelData.Message message : TripRoutes.order(server, call, "orderId").messages) {
                unread += message.type == 1 && "0".equals(message.readStatus) ? 1 : 0;
            }
            return Collections.singletonMap("num", unread);
        });

        // The SMS the contact gets, kept as sent.
        server.route("POST", "passenger/trip/smsShare", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "tripId");
            String mobile = call.param("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "手机号码有误");
            }
            String text = "您的好友正在前往" + order.areaEnd + ",车牌" + order.carNo;
            server.data.sms.add(mobile + ": " + text);
            System.out.println("[travel server] SMS to " + mobile + ": " + text);
            return null;
        });

        // A new quote from the driver's position to the new destination.
        server.route("GET", "passenger/trip/estimateAfterTaken", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "orderId");
            TravelData.Geo from = order.driverGeo.isEmpty()
                    ? new TravelData.Geo(order.latStart, order.lngStart) : order.driverGeo.get(order.driverGeo.size() - 1);
            double km = TravelData.distanceKm(from.lat, from.lng, call.number("endPointLat"), call.number("endPointLng"));
            TravelData.Estimate estimate = new TravelData.Estimate();
            estimate.id = UUID.randomUUID().toString().replace("-", "");
            estimate.km = km;
            estimate.prices.put(order.type, server.data.fares.get(order.type).price(km));
            server.data.estimates.put(estimate.id, estimate);
            Map<String, String> quote = new LinkedHashMap<>();
            quote.put("estimateId", estimate.id);
            quote.put("estimatePrice", TripRoutes.money(estimate.prices.get(order.type)));
            quote.put("estimateTime", String.valueOf(Math.round(TravelData.minutes(km))));
            quote.put("estimateDistance", String.format("%.2f", km));
            return quote;
        });

        server.route("POST", "passenger/trip/modifyDestination", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "orderId");
            TravelData.Estimate estimate = server.data.estimates.get(call.param("estimateId"));
            if (estimate == null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "预估已失效,请重新选择目的地");
            }
            order.areaEnd = call.param("endPointName");
            order.latEnd = call.number("endPointLat");
            order.lngEnd = call.number("endPointLng");
            order.estimateId = estimate.id;
            order.amountPlan = TripRoutes.money(estimate.prices.get(order.type));
            return null;
        });

        // The scanning member takes the order the driver opened; the driver is already there.
        server.route("POST", "passenger/trip/FTF/confirmOrder", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Order order = server.data.order(call.param("orderId"));
            if (order == null || order.passengerId != null && !order.passengerId.equals(member.id)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "订单不存在");
            }
            order.passengerId = member.id;
            order.status = "1500";
            return Collections.singletonMap("id", order.id);
        });
    }
}
