// Part of the travel server stand-in (see TravelServer): paying a finished trip, the driver's
// card (the sex of the driver's data, the mean of its ratings), rating its driver and its fare
// lines. WeChat Pay and Alipay can't be had here: an order left to pay after its coupon gets the
// channel's parameters and stays unpaid; one that its coupon covers is paid at once.
package travelserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PayRoutes {

    private PayRoutes() {
    }

    private static Map<String, Object> line(String type, String total, double amount, Map<String, Object> item) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("type", type);
        line.put("total", total);
        line.put("amount", TripRoutes.money(amount));
        line.put("list", item == null ? Collections.emptyList() : Collections.singletonList(item));
        return line;
    }

    private static Map<String, Object> item(String type, String distance, String time, double amount) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("distance", distance);
        item.put("time", time);
        item.put("amount", TripRoutes.money(amount));
        return item;
    }

    /** The member's coupons usable for the order, the one taking most off first. */
    static List<TravelData.Coupon> usable(TravelData.Member member, TravelData.Order order) {
        double amount = Double.parseDouble(order.amountPayable);
        List<TravelData.Coupon> available = new ArrayList<>();
        for (TravelData.Coupon coupon : member.coupons) {
            if (coupon.usableFor(order)) {
                available.add(coupon);
            }
        }
        available.sort((a, b) -> Double.compare(b.deduction(amount), a.deduction(amount)));
        return available;
    }

    /** What the member's first usable coupon for a fare of the business type takes off it (a quote's coupon). */
    static double off(TravelData.Member member, String businessType, double amount) {
        TravelData.Order fare = new TravelData.Order();
        fare.businessType = businessType;
        fare.amountPayable = String.valueOf(amount);
        List<TravelData.Coupon> available = usable(member, fare);
        return available.isEmpty() ? 0 : available.get(0).deduction(amount);
    }

    static void register(TravelServer server) {
        // The member's coupons for the order: the usable ones, the one taking most off first.
        server.route("GET", "passenger/passenger/coupon/usage", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "orderId");
            TravelData.Member member = server.member(call);
            List<TravelData.Coupon> available = usable(member, order);
            List<TravelData.Coupon> unavailable = new ArrayList<>(member.coupons);
            unavailable.removeAll(available);
            Map<String, Object> usage = new LinkedHashMap<>();
            usage.put("availableCoupons", available);
            usage.put("unavailableCoupons", unavailable);
            return usage;
        });

        server.route("GET", "passenger/pay/token", call -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            server.data.payTokens.put(token, server.member(call));
            return Collections.singletonMap("requestToken", token);
        });

        // The amount due is the server's: the order's less its coupon's deduction.
        server.route("POST", "passenger/pay/unifiedorder", call -> {
            TravelData.Member member = server.member(call);
            if (server.data.payTokens.remove(String.valueOf(call.header("request-token"))) != member) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "支付令牌已失效,请重试");
            }
            TravelData.Order order = TripRoutes.order(server, call, "orderNo");
            if (!"1800".equals(order.status) && !"1850".equals(order.status)
                    && !"1900".equals(order.status) && !"2100".equals(order.status)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "订单无需支付");
            }
            double amount = Double.parseDouble(order.amountPayable);
            TravelData.Coupon coupon = null;
            if (call.body.has("couponId")) {
                for (TravelData.Coupon held : member.coupons) {
                    if (held.couponId.equals(call.param("couponId")) && held.usableFor(order)) {
                        coupon = held;
                    }
                }
                if (coupon == null) {
                    throw new TravelServer.Refusal(TravelServer.REFUSED, "优惠券不可用");
                }
            }
            double off = coupon == null ? 0 : coupon.deduction(amount);
            double due = Math.round((amount - off) * 100) / 100.0;
            String channel = call.param("channel");
            Map<String, String> pay = new LinkedHashMap<>();
            if (due <= 0) {
                order.amountCoupon = String.format("%.2f", off);
                order.amountPaid = "0.00";
                order.payChannel = channel;
                if (coupon != null) {
                    coupon.status = "5";
                }
                server.dispatch.paid(order);
                pay.put("zeroOrder", "1");
            } else if ("WECHAT".equals(channel)) {
                pay.put("appid", "wx-travel-stand-in");
                pay.put("partnerid", "travel-stand-in");
                // The prepay id is built here from the order id and the current time; WeChat Pay
                // hands a prepayid back from its own unified-order call, and the app's payment
                // would then open that prepaid order.
                pay.put("prepayid", "wx" + order.id + System.currentTimeMillis());
                pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("package", "Sign=WXPay");
                // The sign is the hex Java hash of the order id followed by the amount due. WeChat
                // Pay's app payment instead takes a keyed signature (MD5 or HMAC-SHA256 with the
                // merchant key) computed over the other parameters.
                pay.put("sign", Integer.toHexString((order.id + due).hashCode()));
            } else {
                // This order string carries only app_id, out_trade_no, total_amount and subject,
                // unsigned, with the destination name put in as it stands. The Alipay SDK's order
                // string is a signed request with method, charset, sign_type, timestamp, version,
                // the trade fields inside biz_content, URL-encoded values and a sign.
                pay.put("orderStr", "app_id=travel-stand-in&out_trade_no=" + order.id + "&total_amount="
                        + String.format("%.2f", due) + "&subject=" + order.areaEnd);
            }
            return pay;
        });

        server.route("GET", "passenger/trip/driver", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "orderId");
            int orders = 0;
            int rated = 0;
            double stars = 0;
            for (TravelData.Order other : server.data.orders) {
                boolean his = order.driverId != null && order.driverId.equals(other.driverId);
                orders += his ? 1 : 0;
                rated += his && other.appraiseStar > 0 ? 1 : 0;
                stars += his ? other.appraiseStar : 0;
            }
            TravelData.Driver held = server.data.driver(order.driverId);
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("vehicleNumber", order.carNo);
            vehicle.put("vehicleColor", order.carColor);
            vehicle.put("brand", order.carBrand);
            vehicle.put("vehicleType", order.type);
            Map<String, Object> driver = new LinkedHashMap<>();
            driver.put("nick", order.driverNick);
            driver.put("sex", held == null ? null : held.sex);
            // the mean of the driver's ratings, 5 before any
            driver.put("star", String.valueOf(rated == 0 ? 5.0 : Math.round(stars / rated * 10) / 10.0));
            driver.put("orderNum", String.valueOf(orders));
            driver.put("vehicle", vehicle);
            return driver;
        });

        server.route("POST", "passenger/trip/appraise", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "orderId");
            int star = (int) call.number("star");
            if (star < 1 || star > 5) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "请选择评分");
            }
            order.appraiseStar = star;
            order.status = "2300";
            order.appraise = new ArrayList<>();
            if (call.body.has("appraises")) {
                call.body.getAsJsonArray("appraises").forEach(tag -> order.appraise.add(tag.getAsString()));
            }
            return null;
        });

        // The fare lines of the order as its car type's fare computes them; a taxi is metered.
        server.route("GET", "passenger/trip/costDetail", call -> {
            TravelData.Order order = TripRoutes.order(server, call, "orderId");
            TravelData.Fare fare = server.data.fares.get(order.type);
            double km = order.travelDistance / 1000.0;
            double minutes = order.travelTime / 60.0;
            Map<String, Object> cost = new LinkedHashMap<>();
            cost.put("orderType", order.type);
            cost.put("amount", TripRoutes.money(order.amount));
            cost.put("duration", String.valueOf(order.travelTime));
            cost.put("distance", String.valueOf(order.travelDistance));
            cost.put("amountCoupon", order.amountCoupon == null ? "0.00" : order.amountCoupon);
            cost.put("amountPayable", order.amountPayable);
            cost.put("amountPaid", order.amountPaid);
            cost.put("payChannel", order.payChannel);
            List<Object> detail = new ArrayList<>();
            if ("4".equals(order.type)) {
                detail.add(line("7", "", order.amount, null));
            } else if (!"6".equals(order.type)) {
                String distance = String.format("%.2f", km);
                String time = String.format("%.1f", minutes);
                detail.add(line("0", "", fare.startFee, null));
                detail.add(line("1", distance + "公里", fare.perKm * km, item("3", distance, time, fare.perKm * km)));
                detail.add(line("2", time + "分钟", fare.perMinute * minutes, item("2", distance, time, fare.perMinute * minutes)));
            }
            cost.put("detail", detail);
            return cost;
        });
    }
}
