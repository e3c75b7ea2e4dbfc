// Part of the travel server stand-in (see TravelServer): the endpoints of an immediate trip, from
// the quote to the cancel. The driver's side of the trip is Dispatch's.
package travelserver;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class TripRoutes {

    private TripRoutes() {
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** An amount to the fen, without decimals when whole. */
    static String money(double amount) {
        double fen = Math.round(amount * 100) / 100.0;
        return fen == Math.rint(fen) ? String.valueOf((long) fen) : String.valueOf(fen);
    }

    /** The member's own order, refused when it is another's or unknown. */
    static TravelData.Order order(TravelServer server, TravelServer.Call call, String idParam)
            throws TravelServer.Refusal {
        TravelData.Member member = server.member(call);
        TravelData.Order order = server.data.order(call.param(idParam));
        // an order a driver opened face to face is the scanning member's to see until confirmed
        if (order == null || order.passengerId != null && !order.passengerId.equals(member.id)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "订单不存在");
        }
        return order;
    }

    static void register(TravelServer server) {
        // The price of each car type for the way between the points (straight line, 10 m/s), the
        // arrival time, the time the nearest driver needs to the start, and what the member's
        // coupon would take off.
        server.route("POST", "passenger/trip/estimate", call -> {
            TravelData.Member member = server.member(call);
            double latStart = call.number("latStart");
            double lngStart = call.number("lngStart");
            double km = TravelData.distanceKm(latStart, lngStart, call.number("latEnd"), call.number("lngEnd"));
            TravelData.Estimate estimate = new TravelData.Estimate();
            estimate.id = UUID.randomUUID().toString().replace("-", "");
            estimate.km = km;
            for (TravelData.Fare fare : server.data.fares.values()) {
                double price = fare.price(km);
                estimate.prices.put(fare.typeId, "4".equals(fare.typeId) ? Math.rint(price) : price);
            }
            // sharing the car: one seat at 70% of the fast fare, two at 85%
            estimate.prices.put("single", Math.rint(estimate.prices.get("1") * 70) / 100);
            estimate.prices.put("double", Math.rint(estimate.prices.get("1") * 85) / 100);
            server.data.estimates.put(estimate.id, estimate);
            double pickupKm = Double.MAX_VALUE;
            for (TravelData.Driver driver : server.data.drivers) {
                pickupKm = Math.min(pickupKm, TravelData.distanceKm(driver.lat, driver.lng, latStart, lngStart));
            }
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("id", estimate.id);
            check.put("estimateId", estimate.id);
            check.put("distance", Math.round(km * 1000));
            check.put("time", time(System.currentTimeMillis() + (long) (TravelData.minutes(km) * 60000)));
            check.put("afterStr", Math.max(1, (int) Math.ceil(TravelData.minutes(pickupKm))) + "分钟");
            // a booked fast car (type 2) is business 2, as its order will be
            String business = "2".equals(call.optional("type")) ? "2" : "1";
            double fastOff = PayRoutes.off(member, business, estimate.prices.get("1"));
            double fixedOff = PayRoutes.off(member, business, estimate.prices.get("4"));
            check.put("postCouponAmount", money(estimate.prices.get("1") - fastOff));
            check.put("couponAmount", money(fastOff));
            check.put("discount", money(fastOff));
            check.put("fixedPricePostCouponAmount", money(estimate.prices.get("4") - fixedOff));
            check.put("fixedPriceCouponAmount", money(fixedOff));
            check.put("singleSpellPrice", money(estimate.prices.get("single")));
            check.put("doubleSpellPrice", money(estimate.prices.get("double")));
            return check;
        });

        // An order for the token's member with the car types called, waiting for a driver.
        server.route("POST", "passenger/trip/create", call -> {
            TravelData.Member member = server.member(call);
            // a ride now names its quote estimateId, a booked one lineId
            String quote = call.optional("estimateId");
            TravelData.Estimate estimate = server.data.estimates.get(quote != null ? quote : call.param("lineId"));
            if (estimate == null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "预估已失效,请重新叫车");
            }
            TravelData.Order order = new TravelData.Order();
            order.id = String.valueOf(10000 + server.data.orders.size() + 1);
            order.passengerId = member.id;
            order.typeId = call.param("typeId");
            // typeId 2 is a booked fast car (business 2); a shuttle's type is its trip type
            String first = order.typeId.split(",")[0];
            String tripType = call.optional("tripType");
            boolean shuttle = tripType != null && tripType.matches("3[1-4]");
            order.type = shuttle ? tripType : "2".equals(first) ? "1" : first;
            order.businessType = shuttle ? tripType : "2".equals(first) ? "2" : "1";
            order.planTime = call.optional("planTime");
            order.carpoolFlag = "1".equals(call.optional("carpoolFlag")) ? 1 : -1;
            order.numberOfCarpools = order.carpoolFlag == 1 ? call.optional("numberOfCarpools") : null;
            order.estimateId = estimate.id;
            // an airport or station ride is paid ahead (1900)
            order.status = shuttle ? "1900" : "1100";
            String priced = order.carpoolFlag == 1 ? ("2".equals(order.numberOfCarpools) ? "double" : "single")
                    : estimate.prices.containsKey(order.type) ? order.type : "1";
            order.amountPlan = money(estimate.prices.get(priced));
            order.amountPayable = shuttle ? order.amountPlan : null;
            // a shuttle's fixed price; a coupon comes off what is payable when it is paid
            order.amount = shuttle ? Double.parseDouble(order.amountPlan) : 0;
            order.useTime = call.optional("useTime");
            order.latStart = call.number("latStart");
            order.lngStart = call.number("lngStart");
            order.latEnd = call.number("latEnd");
            order.lngEnd = call.number("lngEnd");
            order.areaStart = call.param("areaStart");
            order.areaEnd = call.param("areaEnd");
            order.insteadName = call.optional("insteadName");
            order.insteadMobile = call.optional("insteadMobile");
            order.createTime = time(System.currentTimeMillis());
            EnterpriseRoutes.ordered(server, call, member, order);
            server.data.orders.add(order);
            return Collections.singletonMap("id", order.id);
        });

        server.route("GET", "passenger/trip/detail", call -> order(server, call, "orderId"));

        // The fare so far: the order's car type over the way from the start to the driver.
        server.route("GET", "passenger/trip/amount", call -> {
            TravelData.Order order = order(server, call, "orderId");
            double km = 0;
            if (!order.driverGeo.isEmpty()) {
                TravelData.Geo at = order.driverGeo.get(order.driverGeo.size() - 1);
                km = TravelData.distanceKm(order.latStart, order.lngStart, at.lat, at.lng);
            }
            return Collections.singletonMap("amount", server.data.fares.get(order.type).price(km));
        });

        server.route("POST", "passenger/passenger/geo/upload", call -> {
            order(server, call, "orderId").passengerGeo.add(new TravelData.Geo(call.number("lat"), call.number("lng")));
            return null;
        });

        // Free ("5") until the driver is at the start; then ("6") it costs the fee.
        server.route("GET", "passenger/trip/checkCancel", call -> {
            TravelData.Order order = order(server, call, "orderId");
            if (order instanceof TravelData.IntercityOrder) {
                return IntercityRoutes.checkCancel(server, (TravelData.IntercityOrder) order);
            }
            Map<String, String> check = new LinkedHashMap<>();
            boolean free = Integer.parseInt(order.status) < 1500;
            check.put("code", free ? "5" : "6");
            check.put("value", free ? "确定取消吗?" : "司机已到达上车点,现在取消将收取" + money(server.data.cancelFee) + "元取消费");
            return check;
        });

        server.route("POST", "passenger/trip/cancel", call -> {
            TravelData.Order order = order(server, call, "tripId");
            if (Integer.parseInt(order.status) >= 1600) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "行程已开始,无法取消");
            }
            if (Integer.parseInt(order.status) >= 1500) {
                order.amount = server.data.cancelFee;
            }
            if (order instanceof TravelData.IntercityOrder) {
                IntercityRoutes.cancelled(server, (TravelData.IntercityOrder) order);
            }
            order.status = "2500";
            return null;
        });

        server.route("POST", "passenger/trip/cancelReason", call -> {
            order(server, call, "tripId").cancelReason = call.param("reason");
            return null;
        });
    }
}
