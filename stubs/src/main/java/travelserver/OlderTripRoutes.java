// Part of the travel server stand-in (see TravelServer): the older generation's in-trip calls.
// membercancleorder.api: the member of the UUID header cancels an order of its own (orderStatus
// "8") while it waits for a driver or for the pickup (states 1 and 2); an order in trip or later
// is refused with 451, the app's "state change failed"; the answer is the cancelled order.
// updatelocationsts.api: the app sets the status of a driver's vehicle (the older app's vehicle
// ids, see OlderOrderRoutes.vehicleId), "1" once the member cancelled a taken order: the car is
// free again.
package travelserver;

final class OlderTripRoutes {
    private OlderTripRoutes() {
    }

    static void register(TravelServer server) {
        server.route("POST", "app/orderlist/membercancleorder.api", call -> {
            TravelData.OlderOrder order = OlderOrderRoutes.ownOrder(server, call, "orderId");
            if (!"8".equals(call.param("orderStatus"))) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "参数orderStatus有误");
            }
            if (!"1".equals(order.orderStatus) && !"2".equals(order.orderStatus)) {
                throw new TravelServer.Refusal(OlderHomeRoutes.REFUSED, "订单已无法取消");
            }
            order.orderStatus = "8";
            return order;
        });

        server.route("POST", "app/order/updatelocationsts.api", call -> {
            server.member(call);
            long vehicleId = (long) call.number("vehicleId");
            for (TravelData.Driver driver : server.data.drivers) {
                if (OlderOrderRoutes.vehicleId(server.data, driver) == vehicleId) {
                    server.data.olderVehicleStatus.put(vehicleId, call.param("status"));
                    return null;
                }
            }
            throw new TravelServer.Refusal(TravelServer.NOT_FOUND, "车辆不存在");
        });
    }
}
