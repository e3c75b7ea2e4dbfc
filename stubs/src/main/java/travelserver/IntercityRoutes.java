// Part of the travel server stand-in (see TravelServer): intercity rides. The stations a member
// can leave from (near a point, or found by keyword) and those reachable from a city or station,
// the shifts of a route on a date with their price and seats left, a shift's seat map and its
// stations' boarding areas (a circle, or a polygon fence), the member's riders, the order (the
// seats taken, its total the seats' prices), the ticket change to another shift of the route with
// the seats the system assigns, and what cancelling costs (free until freeCancelMinutes before
// departure). The driver's side: assignDriver.
package travelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IntercityRoutes {

    private IntercityRoutes() {
    }

    private static boolean has(String value) {
        return value != null && !value.isEmpty() && !"-1".equals(value);
    }

    private static long millis(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> site(TravelData.Station station) {
        Map<String, Object> site = new LinkedHashMap<>();
        site.put("id", station.id);
        site.put("name", station.name);
        site.put("label", station.label);
        return site;
    }

    /** Cities with their stations, as the app's search entries, in the order first met. */
    private static List<Object> entries(List<TravelData.Station> stations) {
        Map<String, Map<String, Object>> byCity = new LinkedHashMap<>();
        for (TravelData.Station station : stations) {
            Map<String, Object> entry = byCity.computeIfAbsent(station.cityCode, code -> {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("code", station.cityCode);
                e.put("city", station.city);
                e.put("sites", new ArrayList<>());
                return e;
            });
            @SuppressWarnings("unchecked")
            List<Object> sites = (List<Object>) entry.get("sites");
            sites.add(site(station));
        }
        return new ArrayList<>(byCity.values());
    }

    private static boolean matches(TravelData.Station station, String keyword) {
        return !has(keyword) || station.city.contains(keyword) || station.name.contains(keyword);
    }

    static Map<String, Object> schedule(TravelData.Shift shift) {
        int empty = 0;
        for (TravelData.Seat seat : shift.seats) {
            empty += "0".equals(seat.status) ? 1 : 0;
        }
        Map<String, Object> schedule = new LinkedHashMap<>();
        schedule.put("id", shift.id);
        schedule.put("startId", shift.line.start.id);
        schedule.put("endId", shift.line.end.id);
        schedule.put("startCarYard", shift.line.start.name);
        schedule.put("endCarYard", shift.line.end.name);
        schedule.put("departureTime", shift.departureTime);
        schedule.put("price", String.valueOf(shift.line.price - 10));
        schedule.put("emptySeat", String.valueOf(empty));
        schedule.put("seatNum", String.valueOf(shift.seats.size()));
        schedule.put("pathwayPoint", shift.line.pathway);
        return schedule;
    }

    private static List<Object> schedules(TravelData data, String date, java.util.function.Predicate<TravelData.Shift> route) {
        List<TravelData.Shift> found = new ArrayList<>();
        for (TravelData.Shift shift : data.shifts) {
            if (shift.departureTime.startsWith(date.substring(0, Math.min(10, date.length()))) && route.test(shift)) {
                found.add(shift);
            }
        }
        found.sort(Comparator.comparing(shift -> shift.departureTime));
        List<Object> list = new ArrayList<>();
        for (TravelData.Shift shift : found) {
            list.add(schedule(shift));
        }
        return list;
    }

    private static Map<String, Object> area(String prefix, TravelData.Station station, Map<String, Object> details) {
        details.put(prefix + "Name", station.name);
        details.put(prefix + "Latitude", station.lat);
        details.put(prefix + "Longitude", station.lng);
        details.put(prefix + "Radius", station.radius);
        List<Object> fence = new ArrayList<>();
        for (TravelData.Geo point : station.fence) {
            Map<String, String> p = new LinkedHashMap<>();
            p.put("lat", String.valueOf(point.lat));
            p.put("lng", String.valueOf(point.lng));
            fence.add(p);
        }
        details.put(prefix + "FencePoints", fence);
        return details;
    }

    private static TravelData.Shift shift(TravelServer server, String id) throws TravelServer.Refusal {
        TravelData.Shift shift = server.data.shift(id);
        if (shift == null) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "班次不存在");
        }
        return shift;
    }

    private static TravelData.IntercityOrder order(TravelServer server, TravelServer.Call call) throws TravelServer.Refusal {
        TravelData.Order order = TripRoutes.order(server, call, "orderId");
        if (!(order instanceof TravelData.IntercityOrder)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "订单不存在");
        }
        return (TravelData.IntercityOrder) order;
    }

    private static List<TravelData.Rider> riders(TravelServer server, TravelServer.Call call) throws TravelServer.Refusal {
        return server.data.riders.computeIfAbsent(server.member(call).id, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private static TravelData.Rider rider(TravelServer.Call call, TravelData.Rider rider) throws TravelServer.Refusal {
        rider.passengerType = call.param("passengerType");
        rider.documentType = call.param("documentType");
        rider.name = call.param("name");
        rider.idNo = call.param("idNo");
        rider.mobile = call.param("mobile");
        rider.guardianName = "2".equals(rider.passengerType) ? call.param("guardianName") : null;
        return rider;
    }

    /**
     * The seats the system gives the order's riders on the shift: a child the first free seat of
     * the child seats' row, another rider the first other free seat (any free one when none is
     * left); refused when the shift lacks seats.
     */
    static List<TravelData.Seat> assignedSeats(TravelData.IntercityOrder order, TravelData.Shift shift) throws TravelServer.Refusal {
        if (millis(shift.departureTime) <= System.currentTimeMillis()) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "该班次已出发");
        }
        if (shift.id.equals(order.schedulesId)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "请选择其他班次");
        }
        List<TravelData.Seat> taken = new ArrayList<>();
        for (TravelData.Ticket ticket : order.passengerInfo) {
            boolean child = "child".equals(ticket.seatType);
            TravelData.Seat found = null;
            for (int pass = 0; pass < 2 && found == null; pass++) {
                for (TravelData.Seat seat : shift.seats) {
                    boolean childRow = Arrays.asList(shift.childSeatNo.split(",")).contains(seat.seatNo);
                    if (found == null && "0".equals(seat.status) && !taken.contains(seat)
                            && (pass == 1 ? !child : child == childRow)) {
                        found = seat;
                    }
                }
            }
            if (found == null) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "该班次余座不足");
            }
            taken.add(found);
        }
        return taken;
    }

    /** Refused unless the ticket can still be changed: booked, not changed before, an hour or more to go. */
    private static void changeable(TravelData.IntercityOrder order) throws TravelServer.Refusal {
        if (!"1100".equals(order.status) && !"1300".equals(order.status)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "当前订单状态不可改签");
        }
        if ("1".equals(order.changeTicket)) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "每个订单仅可改签一次");
        }
        if (millis(order.planTime) - System.currentTimeMillis() < 60 * 60000L) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "距发车不足1小时,不可改签");
        }
    }

    /** Free ("5") until freeCancelMinutes before departure; then ("6") it costs the cancel fee. */
    static Map<String, String> checkCancel(TravelServer server, TravelData.IntercityOrder order) {
        boolean free = System.currentTimeMillis() < millis(order.freeCancelTime);
        Map<String, String> check = new LinkedHashMap<>();
        check.put("code", free ? "5" : "6");
        check.put("value", free ? "确定取消吗?" : "已过免费取消时间,现在取消将收取"
                + TripRoutes.money(server.data.cancelFee) + "元取消费");
        return check;
    }

    /** A cancelled order gives its seats back, and costs the fee past its free time. */
    static void cancelled(TravelServer server, TravelData.IntercityOrder order) {
        if (!"5".equals(checkCancel(server, order).get("code"))) {
            order.amount = server.data.cancelFee;
        }
        TravelData.Shift shift = server.data.shift(order.schedulesId);
        for (TravelData.Ticket ticket : order.passengerInfo) {
            shift.seat(ticket.seatNo).status = "0";
        }
    }

    /** The driver of the shift is assigned to the order (1300), told with message 1301. */
    public static void assignDriver(TravelServer server, String orderId) {
        TravelData.Order order = server.data.order(orderId);
        TravelData.Driver driver = server.data.drivers.get(0);
        order.driverId = driver.driverId;
        order.driverNick = driver.name;
        order.driverName = driver.name;
        order.driverMobile = driver.mobile;
        order.carNo = driver.carNo;
        order.carBrand = driver.carBrand;
        order.carColor = driver.vehicleColor;
        order.status = "1300";
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderId", order.id);
        content.put("orderStatus", order.status);
        server.dispatch.publish(order, "1301", content);
    }

    static void register(TravelServer server) {
        TravelData data = server.data;

        // Without a keyword: the city of the station nearest the point with its stations, nearest
        // first, and every city shifts leave from; with one, the cities and stations it names.
        server.route("GET", "trip/common/departure", call -> {
            double lat = call.number("lat");
            double lng = call.number("lng");
            String keyword = call.optional("keyword");
            List<TravelData.Station> starts = new ArrayList<>();
            for (TravelData.Station station : data.stations) {
                for (TravelData.Line line : data.lines) {
                    if (line.start == station && !starts.contains(station)) {
                        starts.add(station);
                    }
                }
            }
            Map<String, Object> found = new LinkedHashMap<>();
            if (has(keyword)) {
                List<TravelData.Station> named = new ArrayList<>();
                for (TravelData.Station station : starts) {
                    if (matches(station, keyword)) {
                        named.add(station);
                    }
                }
                found.put("searchEntry", entries(named));
                return found;
            }
            List<TravelData.Station> near = new ArrayList<>(starts);
            near.sort(Comparator.comparingDouble(s -> TravelData.distanceKm(lat, lng, s.lat, s.lng)));
            TravelData.Station nearest = near.get(0);
            List<Object> sites = new ArrayList<>();
            List<Object> cities = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            for (TravelData.Station station : near) {
                if (station.cityCode.equals(nearest.cityCode)) {
                    sites.add(site(station));
                }
            }
            for (TravelData.Station station : starts) {
                if (!codes.contains(station.cityCode)) {
                    codes.add(station.cityCode);
                    Map<String, String> city = new LinkedHashMap<>();
                    city.put("cityCode", station.cityCode);
                    city.put("city", station.city);
                    city.put("province", station.province);
                    cities.add(city);
                }
            }
            found.put("positioningCity", nearest.city);
            found.put("positioningCityCode", nearest.cityCode);
            found.put("stations", sites);
            found.put("cityList", cities);
            return found;
        });

        // The stations shifts reach from the start station (siteId), or from any station of the
        // start city (cityCode) when no station was chosen; narrowed by the keyword.
        server.route("GET", "trip/common/arrival", call -> {
            String siteId = call.optional("siteId");
            String cityCode = call.optional("cityCode");
            String keyword = call.optional("keyword");
            List<TravelData.Station> ends = new ArrayList<>();
            for (TravelData.Line line : data.lines) {
                boolean from = has(siteId) ? line.start.id.equals(siteId) : line.start.cityCode.equals(cityCode);
                if (from && matches(line.end, keyword) && !ends.contains(line.end)) {
                    ends.add(line.end);
                }
            }
            return entries(ends);
        });

        // The shifts of the day between the stations (an id) or the cities (a code, the id -1).
        server.route("GET", "passenger/intercity/schedulesData", call -> {
            String startSite = call.optional("startSiteId");
            String endSite = call.optional("endSiteId");
            String startCity = call.optional("startCityCode");
            String endCity = call.optional("endCityCode");
            return schedules(data, call.param("date"), shift ->
                    (has(startSite) ? shift.line.start.id.equals(startSite) : shift.line.start.cityCode.equals(startCity))
                    && (has(endSite) ? shift.line.end.id.equals(endSite) : shift.line.end.cityCode.equals(endCity)));
        });

        server.route("GET", "passenger/intercity/schedulesDetails", call -> {
            TravelData.Shift shift = shift(server, call.param("schedulesId"));
            if (!shift.line.start.id.equals(call.param("startId")) || !shift.line.end.id.equals(call.param("endId"))) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "班次不存在");
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("childSeatDiscount", "5");
            details.put("childSeatNo", shift.childSeatNo);
            details.put("departureTime", shift.departureTime);
            details.put("startCarYard", shift.line.start.name);
            details.put("endCarYard", shift.line.end.name);
            details.put("price", String.valueOf(shift.line.price - 10));
            details.put("seatSelection", "1");
            details.put("seats", shift.seats);
            area("start", shift.line.start, details);
            return area("end", shift.line.end, details);
        });

        server.route("GET", "passenger/intercity/passengerList", call -> TravelServer.list(riders(server, call)));

        server.route("POST", "passenger/intercity/addPassenger", call -> {
            List<TravelData.Rider> riders = riders(server, call);
            for (TravelData.Rider held : riders) {
                if (held.idNo.equals(call.param("idNo"))) {
                    throw new TravelServer.Refusal(TravelServer.REFUSED, "该乘车人已存在");
                }
            }
            TravelData.Rider rider = rider(call, new TravelData.Rider());
            rider.id = "p" + (data.riders.values().stream().mapToInt(List::size).sum() + 1);
            riders.add(rider);
            return null;
        });

        server.route("POST", "passenger/intercity/updatePassenger", call -> {
            for (TravelData.Rider held : riders(server, call)) {
                if (held.id.equals(call.param("id"))) {
                    rider(call, held);
                    return null;
                }
            }
            throw new TravelServer.Refusal(TravelServer.REFUSED, "乘车人不存在");
        });

        // The riders take the seats (children the child-type ones first); the total must be what
        // the seats cost: a child seat its child price, another its price now.
        server.route("POST", "passenger/intercity/placeOrder", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Shift shift = shift(server, call.param("schedulesId"));
            if (millis(shift.departureTime) <= System.currentTimeMillis()) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "已出发班次，无法下单");
            }
            JsonArray seats = call.body.getAsJsonArray("seats");
            JsonArray riders = call.body.getAsJsonArray("passengers");
            if (seats == null || seats.size() == 0) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "请选择座位");
            }
            if (riders == null || riders.size() != seats.size()) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "乘车人与座位数不符，请重新选择");
            }
            List<JsonObject> childRiders = new ArrayList<>();
            List<JsonObject> otherRiders = new ArrayList<>();
            for (JsonElement rider : riders) {
                JsonObject r = rider.getAsJsonObject();
                ("child".equals(r.get("type").getAsString()) ? childRiders : otherRiders).add(r);
            }
            TravelData.IntercityOrder order = new TravelData.IntercityOrder();
            order.id = String.valueOf(10000 + data.orders.size() + 1);
            double total = 0;
            List<TravelData.Seat> taken = new ArrayList<>();
            for (JsonElement element : seats) {
                JsonObject s = element.getAsJsonObject();
                TravelData.Seat seat = shift.seat(s.get("seatNo").getAsString());
                if (seat == null || !"0".equals(seat.status) || taken.contains(seat)) {
                    throw new TravelServer.Refusal(TravelServer.REFUSED, "座位已售出，请重新选择");
                }
                taken.add(seat);
                boolean child = "child".equals(s.get("seatType").getAsString());
                String price = child ? seat.childPrice : seat.activityPrice;
                total += Double.parseDouble(price);
                List<JsonObject> pool = child && !childRiders.isEmpty() || otherRiders.isEmpty() ? childRiders : otherRiders;
                JsonObject rider = pool.remove(0);
                TravelData.Ticket ticket = new TravelData.Ticket();
                ticket.name = rider.get("name").getAsString();
                ticket.idNo = rider.get("idNo").getAsString();
                ticket.mobile = rider.get("mobile").getAsString();
                ticket.seatNo = seat.seatNo;
                ticket.seatType = child ? "child" : "common";
                ticket.seatPrice = seat.seatPrice;
                ticket.activityPrice = price;
                ticket.schedulesId = shift.id;
                ticket.orderId = order.id;
                order.passengerInfo.add(ticket);
            }
            if (Math.abs(total - call.number("total")) > 0.005) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "订单金额有误,请重新下单");
            }
            for (TravelData.Seat seat : taken) {
                seat.status = "1";
            }
            order.passengerId = member.id;
            order.status = "1100";
            order.type = "2";
            order.businessType = "2";
            order.schedulesId = shift.id;
            order.areaStart = call.param("areaStart");
            order.areaEnd = call.param("areaEnd");
            order.startCarYard = shift.line.start.name;
            order.endCarYard = shift.line.end.name;
            order.latStart = call.number("latStart");
            order.lngStart = call.number("lngStart");
            order.latEnd = call.number("latEnd");
            order.lngEnd = call.number("lngEnd");
            order.boardingPoint = call.param("boardingPoint");
            order.alightingPoint = call.param("alightingPoint");
            order.contactMobile = call.param("contactMobile");
            order.planTime = shift.departureTime;
            order.freeCancelTime = TripRoutes.time(millis(shift.departureTime) - data.freeCancelMinutes * 60000);
            order.amount = total;
            order.amountPlan = TripRoutes.money(total);
            order.amountPayable = TripRoutes.money(total);
            order.createTime = TripRoutes.time(System.currentTimeMillis());
            data.orders.add(order);
            return Collections.singletonMap("orderId", order.id);
        });

        // Without a shift: may the ticket be changed? With one: the riders move to the seats the
        // system assigns there, the old seats are freed; the fare paid stays.
        server.route("POST", "passenger/intercity/changeTicket", call -> {
            TravelData.IntercityOrder order = order(server, call);
            changeable(order);
            String schedulesId = call.optional("schedulesId");
            if (schedulesId != null) {
                TravelData.Shift shift = shift(server, schedulesId);
                TravelData.Shift old = data.shift(order.schedulesId);
                if (!shift.line.start.cityCode.equals(old.line.start.cityCode)
                        || !shift.line.end.cityCode.equals(old.line.end.cityCode)) {
                    throw new TravelServer.Refusal(TravelServer.REFUSED, "不可改签至该班次");
                }
                List<TravelData.Seat> seats = assignedSeats(order, shift);
                for (int i = 0; i < seats.size(); i++) {
                    TravelData.Ticket ticket = order.passengerInfo.get(i);
                    old.seat(ticket.seatNo).status = "0";
                    seats.get(i).status = "1";
                    ticket.seatNo = seats.get(i).seatNo;
                    ticket.schedulesId = shift.id;
                }
                order.schedulesId = shift.id;
                order.startCarYard = shift.line.start.name;
                order.endCarYard = shift.line.end.name;
                order.planTime = shift.departureTime;
                order.freeCancelTime = TripRoutes.time(millis(shift.departureTime) - data.freeCancelMinutes * 60000);
                order.changeTicket = "1";
            }
            List<String> seatNos = new ArrayList<>();
            for (TravelData.Ticket ticket : order.passengerInfo) {
                seatNos.add(ticket.seatNo);
            }
            Map<String, Object> changed = new LinkedHashMap<>();
            changed.put("orderId", order.id);
            changed.put("orderNo", order.id);
            changed.put("seatNos", seatNos);
            return changed;
        });

        // The other shifts of the order's route on the day.
        server.route("GET", "passenger/intercity/selectableSchedules", call -> {
            TravelData.IntercityOrder order = order(server, call);
            TravelData.Shift old = data.shift(order.schedulesId);
            return schedules(data, call.param("date"), shift -> shift != old
                    && shift.line.start.cityCode.equals(old.line.start.cityCode)
                    && shift.line.end.cityCode.equals(old.line.end.cityCode));
        });

        server.route("GET", "passenger/intercity/getSystemAssignedSeats", call -> {
            TravelData.IntercityOrder order = order(server, call);
            List<Object> seats = new ArrayList<>();
            List<TravelData.Seat> assigned = assignedSeats(order, shift(server, call.param("schedulesId")));
            for (int i = 0; i < assigned.size(); i++) {
                TravelData.Seat seat = new TravelData.Seat();
                seat.seatNo = assigned.get(i).seatNo;
                seat.seatType = order.passengerInfo.get(i).seatType;
                seats.add(seat);
            }
            Map<String, Object> found = new LinkedHashMap<>();
            found.put("seatNos", seats);
            found.put("seatSelection", "1");
            return found;
        });
    }
}
