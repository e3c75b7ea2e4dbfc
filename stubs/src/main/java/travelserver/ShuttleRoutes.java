// Part of the travel server stand-in (see TravelServer): airport and station rides. The sites
// and the flight table are the stand-in's; a quote is for the way between the site and the other
// point of the ride, which must lie within the site's service range, less the member's coupon.
package travelserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ShuttleRoutes {

    private ShuttleRoutes() {
    }

    private static List<TravelData.Site> sites(TravelServer server, String kind, String keyword) {
        List<TravelData.Site> found = new ArrayList<>();
        for (TravelData.Site site : server.data.sites) {
            if (site.kind.equals(kind) && (keyword == null || site.name.contains(keyword)
                    || site.address.contains(keyword) || site.city.contains(keyword))) {
                found.add(site);
            }
        }
        return found;
    }

    static void register(TravelServer server) {
        server.route("GET", "trip/common/site/airport", call -> sites(server, "airport", call.optional("keyword")));
        server.route("GET", "trip/common/site/railwayStation",
                call -> sites(server, "railwayStation", call.optional("keyword")));

        server.route("POST", "passenger/trip/shuttleEstimate", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Site site = null;
            for (TravelData.Site held : server.data.sites) {
                site = held.id.equals(call.param("siteId")) ? held : site;
            }
            if (site == null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "站点不存在");
            }
            double km = TravelData.distanceKm(site.lat, site.lng, call.number("lat"), call.number("lng"));
            if (km > server.data.siteRangeKm) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "所选地点不在" + site.name + "服务范围内");
            }
            TravelData.Estimate estimate = new TravelData.Estimate();
            estimate.id = UUID.randomUUID().toString().replace("-", "");
            estimate.km = km;
            estimate.prices.put("1", server.data.fares.get("1").price(km));
            server.data.estimates.put(estimate.id, estimate);
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("id", estimate.id);
            check.put("estimateId", estimate.id);
            check.put("distance", Math.round(km * 1000));
            // the ride's order is of its trip type's business
            double off = PayRoutes.off(member, call.param("tripType"), estimate.prices.get("1"));
            check.put("postCouponAmount", TripRoutes.money(estimate.prices.get("1") - off));
            check.put("couponAmount", TripRoutes.money(off));
            check.put("discount", TripRoutes.money(off));
            return check;
        });

        // The flights of that number, planned on the given date.
        server.route("GET", "passenger/air/detail", call -> {
            String date = call.param("date");
            List<Map<String, String>> flights = new ArrayList<>();
            for (TravelData.Flight flight : server.data.flights) {
                if (flight.flightNo.equalsIgnoreCase(call.param("flightNo"))) {
                    Map<String, String> planned = new LinkedHashMap<>();
                    planned.put("flightNo", flight.flightNo);
                    planned.put("flightCompany", flight.flightCompany);
                    planned.put("flightDep", flight.flightDep);
                    planned.put("flightArr", flight.flightArr);
                    planned.put("flightDepAirport", flight.flightDepAirport);
                    planned.put("flightArrAirport", flight.flightArrAirport);
                    planned.put("flightDeptimePlanDate", date + " " + flight.departs + ":00");
                    planned.put("flightArrtimePlanDate", date + " " + flight.arrives + ":00");
                    planned.put("flightState", "计划");
                    flights.add(planned);
                }
            }
            return flights;
        });
    }
}
