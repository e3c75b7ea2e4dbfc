// Part of the travel server stand-in (see TravelServer): the older generation's order reads that
// several of its screens share. The member is the one of the UUID header. queryorderlist.api pages
// the member's orders of the asked states, newest first; orderdetail.api is one order;
// getdriver.api a driver (its vehicle and the mean of its ratings, 5 before any);
// driverordersum.api counts the driver's orders of the asked states (the app asks with dayFlag
// "2" only, read here as all days); querydiscount.api lists the member's vouchers.
package travelserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OlderOrderRoutes {

    private OlderOrderRoutes() {
    }

    static void register(TravelServer server) {
        server.route("POST", "app/orderlist/queryorderlist.api", call -> {
            long memberId = Long.parseLong(server.member(call).id);
            List<String> states = Arrays.asList(call.param("orderStatus").split(","));
            List<TravelData.OlderOrder> found = new ArrayList<>();
            for (TravelData.OlderOrder order : server.data.olderOrders) {
                if (order.memberId == memberId && states.contains(order.orderStatus)) {
                    found.add(order);
                }
            }
            found.sort(Comparator.comparingLong((TravelData.OlderOrder order) -> order.createTime).reversed());
            int page = (int) call.number("page");
            int size = (int) call.number("pageSize");
            return page(found, page, size);
        });

        server.route("POST", "app/orderlist/orderdetail.api", call -> order(server, call));

        server.route("POST", "app/orderlist/getdriver.api", call -> {
            TravelData.Driver driver = server.data.olderDriver((long) call.number("driverId"));
            if (driver == null) {
                throw new TravelServer.Refusal(TravelServer.NOT_FOUND, "司机不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userPicture", "");
            data.put("userName", driver.name);
            data.put("phoneNumber", driver.mobile);
            data.put("carNo", driver.carNo);
            data.put("vehicleId", vehicleId(server.data, driver));
            data.put("score", score(server.data, server.data.olderDriverId(driver)));
            return data;
        });

        server.route("POST", "app/orderlist/driverordersum.api", call -> {
            long driverId = (long) call.number("driverId");
            List<String> states = Arrays.asList(call.param("orderStatus").split(","));
            int total = 0;
            double amount = 0;
            for (TravelData.OlderOrder order : server.data.olderOrders) {
                if (order.driverId == driverId && states.contains(order.orderStatus)) {
                    total++;
                    amount += order.orderAmount;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderTotal", total);
            data.put("orderAmount", amount);
            return data;
        });

        server.route("POST", "app/discount/querydiscount.api", call -> {
            long memberId = Long.parseLong(server.member(call).id);
            List<TravelData.OlderDiscount> found = new ArrayList<>();
            for (TravelData.OlderDiscount discount : server.data.olderDiscounts) {
                if (discount.memberId == memberId) {
                    found.add(discount);
                }
            }
            return page(found, 1, Math.max(1, found.size()));
        });
    }

    /** The order the call names (orderId) or a refusal. */
    static TravelData.OlderOrder order(TravelServer server, TravelServer.Call call) throws TravelServer.Refusal {
        TravelData.OlderOrder order = server.data.olderOrder((long) call.number("orderId"));
        if (order == null) {
            throw new TravelServer.Refusal(TravelServer.NOT_FOUND, "订单不存在");
        }
        return order;
    }

    /** The order the parameter names, if it is the caller's; else a refusal. */
    static TravelData.OlderOrder ownOrder(TravelServer server, TravelServer.Call call, String name)
            throws TravelServer.Refusal {
        long memberId = Long.parseLong(server.member(call).id);
        TravelData.OlderOrder order = server.data.olderOrder((long) call.number(name));
        if (order == null || order.memberId != memberId) {
            throw new TravelServer.Refusal(TravelServer.NOT_FOUND, "订单不存在");
        }
        return order;
    }

    /** The vehicle of a driver in the older app's numbers. */
    static long vehicleId(TravelData data, TravelData.Driver driver) {
        return 100 + data.olderDriverId(driver);
    }

    /** The mean of the driver's ratings, 5 before any. */
    static double score(TravelData data, long driverId) {
        int count = 0;
        double sum = 0;
        for (TravelData.OlderOrder order : data.olderOrders) {
            if (order.driverId == driverId && order.level != null) {
                count++;
                sum += Double.parseDouble(order.level);
            }
        }
        return count == 0 ? 5.0 : Math.round(sum / count * 10) / 10.0;
    }

    /** One page (from 1) of a list: {totalCount, list}. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", all.size());
        data.put("list", all.subList(from, Math.min(all.size(), from + size)));
        return data;
    }
}
