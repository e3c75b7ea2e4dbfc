// Part of the travel server stand-in (see TravelServer): a member's saved addresses, the places
// of its past trips and the places near a point.
package travelserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AddressRoutes {
    /** Places within this distance of a point are near it. */
    static final double NEARBY_KM = 3;

    private AddressRoutes() {
    }

    static void register(TravelServer server) {
        server.route("GET", "passenger/address/list", call -> server.member(call).addresses);

        // One address a type: "1" home, "2" company; a new one replaces the old.
        server.route("POST", "passenger/address/save", call -> {
            TravelData.Member member = server.member(call);
            String type = type(call);
            TravelData.Place address = new TravelData.Place(call.param("address"),
                    call.param("address"), call.number("lat"), call.number("lng"));
            address.type = type;
            member.addresses.removeIf(saved -> type.equals(saved.type));
            member.addresses.add(address);
            return null;
        });

        server.route("POST", "passenger/address/delete", call -> {
            String type = type(call);
            server.member(call).addresses.removeIf(saved -> type.equals(saved.type));
            return null;
        });

        server.route("GET", "passenger/historyLocation/list", call -> {
            TravelData.Member member = server.member(call);
            double lat = call.number("lat");
            double lng = call.number("lng");
            List<TravelData.Place> nearby = new ArrayList<>();
            for (TravelData.Place place : server.data.places) {
                double km = TravelData.distanceKm(lat, lng, place.lat, place.lng);
                if (km <= NEARBY_KM) {
                    TravelData.Place near = new TravelData.Place(place.name, place.address,
                            place.lat, place.lng);
                    near.distance = km < 1 ? Math.round(km * 1000) + "m"
                            : String.format("%.1fkm", km);
                    nearby.add(near);
                }
            }
            Map<String, Object> recommend = new LinkedHashMap<>();
            recommend.put("historyLocations", member.history);
            recommend.put("nearbyLocations", nearby);
            return recommend;
        });

        server.route("POST", "passenger/historyLocation/delete", call -> {
            server.member(call).history.clear();
            return null;
        });

        // The cities a saved address can be searched in: the open ones.
        server.route("GET", "trip/common/cityArea", call -> {
            List<Map<String, String>> cities = new ArrayList<>();
            for (TravelData.City city : server.data.cities) {
                Map<String, String> area = new LinkedHashMap<>();
                area.put("city", city.city);
                area.put("code", city.cityCode);
                area.put("pinyin", city.initial);
                cities.add(area);
            }
            return cities;
        });
    }

    private static String type(TravelServer.Call call) throws TravelServer.Refusal {
        String type = call.param("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "地址类型有误");
        }
        return type;
    }
}
