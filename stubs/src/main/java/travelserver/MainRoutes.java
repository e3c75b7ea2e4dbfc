// Part of the travel server stand-in (see TravelServer): the endpoints of the app's main screen.
package travelserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MainRoutes {

    private MainRoutes() {
    }

    static void register(TravelServer server) {
        // The services open at a point: those of the open city that serves it, none elsewhere.
        server.route("GET", "trip/common/openCity", call -> {
            TravelData.City city = server.data.cityAt(call.number("lat"), call.number("lng"));
            return city == null ? Collections.emptyList() : city.services;
        });

        server.route("GET", "trip/common/openCityList", call -> server.data.cities);

        server.route("GET", "passenger/passenger/queryNearByDriver", call -> {
            double lat = call.number("lat");
            double lng = call.number("lng");
            List<TravelData.Driver> near = new ArrayList<>();
            for (TravelData.Driver driver : server.data.drivers) {
                if (TravelData.distanceKm(lat, lng, driver.lat, driver.lng) <= server.data.nearKm) {
                    near.add(driver);
                }
            }
            return near;
        });

        // The member's unused coupon worth most, among those valid in the city at the point.
        server.route("GET", "passenger/passenger/coupon/best", call -> {
            TravelData.Member member = server.member(call);
            TravelData.City city = server.data.cityAt(call.number("lat"), call.number("lng"));
            TravelData.Coupon best = null;
            for (TravelData.Coupon coupon : member.coupons) {
                boolean usable = !"3".equals(coupon.status) && !"5".equals(coupon.status)
                        && (coupon.city == null || city != null && coupon.city.equals(city.city));
                if (usable && (best == null || worth(coupon) > worth(best))) {
                    best = coupon;
                }
            }
            return best;
        });

        // The newest version when it is newer than the caller's, else nothing.
        server.route("GET", "system/app/version/checkNew", call -> {
            int current = (int) call.number("versionNum");
            TravelData.Version newest = null;
            for (TravelData.Version version : server.data.versions) {
                int number = Integer.parseInt(version.versionNum);
                if (number > current && (newest == null
                        || number > Integer.parseInt(newest.versionNum))) {
                    newest = version;
                }
            }
            return newest;
        });

        server.route("GET", "passenger/trip/ordering", call -> {
            TravelData.Member member = server.member(call);
            List<TravelData.Order> ordering = new ArrayList<>();
            for (TravelData.Order order : server.data.orders) {
                if (order.passengerId.equals(member.id) && isOngoing(order.status)) {
                    ordering.add(order);
                }
            }
            return ordering;
        });

        // A number that reaches the order's driver; only the order's passenger may ask for it.
        server.route("POST", "trip/common/obtainPrivacyNumber", call -> {
            TravelData.Member member = server.member(call);
            String orderId = call.param("orderId");
            for (TravelData.Order order : server.data.orders) {
                if (order.id.equals(orderId) && order.passengerId.equals(member.id)) {
                    if (order.driverMobile == null) {
                        throw new TravelServer.Refusal(TravelServer.REFUSED, "司机未接单");
                    }
                    return Collections.singletonMap("privatePhone", order.driverMobile);
                }
            }
            throw new TravelServer.Refusal(TravelServer.REFUSED, "订单不存在");
        });
    }

    private static double worth(TravelData.Coupon coupon) {
        try {
            return Double.parseDouble(coupon.maximumDeduction);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Orders from their creation (1100) until paid (2200 and later: to evaluate, done, cancelled). */
    private static boolean isOngoing(String status) {
        return Integer.parseInt(status) < 2200;
    }
}
