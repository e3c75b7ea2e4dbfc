// Part of the travel server stand-in (see TravelServer): the older generation's home and order
// endpoints. nearest.api answers the drivers within data.nearKm of the point, their positions
// ×10000 as the older app reads them. memberorder.api places the member's order (status "1", its
// id answered); it is refused (code 451, with the message the app shows) while the member has an
// unfinished order of the same kind (now or booked), or for a booking less than 30 minutes ahead.
// OlderDispatch plays the driver's side of these orders.
package travelserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OlderHomeRoutes {
    /** The older server's code for a request it refuses, with the message the app shows. */
    static final int REFUSED = 451;

    private OlderHomeRoutes() {
    }

    static void register(TravelServer server) {
        server.route("POST", "app/order/nearest.api", call -> {
            double lat = call.number("latitude");
            double lng = call.number("longitude");
            List<Map<String, Object>> list = new ArrayList<>();
            for (TravelData.Driver driver : server.data.drivers) {
                if (TravelData.distanceKm(lat, lng, driver.lat, driver.lng) <= server.data.nearKm) {
                    Map<String, Object> car = new LinkedHashMap<>();
                    car.put("lat", Math.round(driver.lat * 10000));
                    car.put("lon", Math.round(driver.lng * 10000));
                    list.add(car);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        server.route("POST", "app/orderlist/memberorder.api", call -> {
            long memberId = Long.parseLong(server.member(call).id);
            String type = call.param("orderType");
            boolean booked = booked(type);
            long now = System.currentTimeMillis();
            long callTime = booked ? (long) call.number("orderCalltime") : now;
            if (booked && callTime - now < 30 * 60_000L) {
                throw new TravelServer.Refusal(REFUSED, "预约时间必须在30分钟之后");
            }
            for (TravelData.OlderOrder held : server.data.olderOrders) {
                if (held.memberId == memberId && "1234".contains(held.orderStatus)
                        && booked(held.orderType) == booked) {
                    throw new TravelServer.Refusal(REFUSED,
                            booked ? "您已有一个预约订单，不能再次创建订单" : "您有未完成的订单，不能再次创建订单");
                }
            }
            TravelData.OlderOrder order = new TravelData.OlderOrder();
            order.id = server.data.olderIds.incrementAndGet();
            order.memberId = memberId;
            order.orderStart = call.param("orderStart");
            order.orderEnd = call.param("orderEnd");
            order.startLat = call.number("startLat");
            order.startLon = call.number("startLon");
            order.endLat = call.number("endLat");
            order.endLon = call.number("endLon");
            order.orderStatus = "1";
            order.orderType = type;
            order.meteredFlag = call.optional("meteredFlag");
            order.createTime = now;
            order.orderCalltime = callTime;
            server.data.olderOrders.add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", order.id);
            return data;
        });
    }

    /** Order types 2 and 5 are bookings (taxi, charter); 1 and 4 are for now. */
    static boolean booked(String orderType) {
        return "2".equals(orderType) || "5".equals(orderType);
    }
}
