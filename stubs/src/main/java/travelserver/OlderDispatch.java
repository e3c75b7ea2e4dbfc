// Part of the travel server stand-in (see TravelServer): the driver's side of an older order, as
// the older dispatch server plays it. Each call moves the order on and publishes the older app's
// MQTT message (its MqttBean: order_status, order_id, driver_id, ...) on the order's topic
// "/monitor/order_<id>", or a position {latitude, longitude} on "/monitor/vehicle_<vehicleId>",
// through the broker the older app uses (mosquitto on the port of its built-in broker, 58919).
package travelserver;

import com.google.gson.Gson;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class OlderDispatch {
    /** The port of the older app's broker (tcp://203.0.113.30:58919), which AppConfig.broker keeps. */
    public static final int PORT = 58919;

    private final TravelServer server;
    public String broker = "tcp://localhost:" + PORT;
    private MqttClient client;

    public OlderDispatch(TravelServer server) {
        this.server = server;
    }

    private TravelData.OlderOrder order(long orderId) {
        TravelData.OlderOrder order = server.data.olderOrder(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no older order " + orderId);
        }
        return order;
    }

    /** The driver nearest to the start takes the order (2): its driver and vehicle are set. */
    public TravelData.Driver take(long orderId) {
        TravelData.OlderOrder order = order(orderId);
        TravelData.Driver nearest = server.data.nearestDriver(order.startLat, order.startLon);
        order.driverId = server.data.olderDriverId(nearest);
        order.vehicleId = OlderOrderRoutes.vehicleId(server.data, nearest);
        Map<String, Object> message = moveTo(order, "2");
        message.put("latitude", nearest.lat);
        message.put("longitude", nearest.lng);
        publish("/monitor/order_" + order.id, message);
        return nearest;
    }

    /** The passenger is aboard: the trip starts (3). */
    public void start(long orderId) {
        TravelData.OlderOrder order = order(orderId);
        order.orderStarttime = System.currentTimeMillis();
        publish("/monitor/order_" + order.id, moveTo(order, "3"));
    }

    /** The driver's position, on its vehicle's topic. */
    public void move(long orderId, double lat, double lng) {
        TravelData.OlderOrder order = order(orderId);
        TravelData.Driver driver = server.data.olderDriver(order.driverId);
        driver.lat = lat;
        driver.lng = lng;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("latitude", lat);
        message.put("longitude", lng);
        publish("/monitor/vehicle_" + order.vehicleId, message);
    }

    /**
     * The trip ends at the destination (4): the straight line's kilometres, its minutes at the
     * stand-in's speed, and the amount by the older fare rule, 1.7 a km and 0.3 a minute, 9 at least.
     */
    public void finish(long orderId) {
        TravelData.OlderOrder order = order(orderId);
        double km = TravelData.distanceKm(order.startLat, order.startLon, order.endLat, order.endLon);
        double minutes = TravelData.minutes(km);
        order.distance = Math.round(km * 100) / 100.0;
        order.orderMinutes = Math.round(minutes);
        order.orderAmount = fare(km, minutes);
        order.orderEndtime = System.currentTimeMillis();
        publish("/monitor/order_" + order.id, moveTo(order, "4"));
    }

    /** The order is paid (5). */
    public void paid(long orderId) {
        TravelData.OlderOrder order = order(orderId);
        order.payAmount = order.orderAmount;
        publish("/monitor/order_" + order.id, moveTo(order, "5"));
    }

    /** The older fare: 1.7 a kilometre and 0.3 a minute, 9 at least, to the fen. */
    public static double fare(double km, double minutes) {
        return Math.max(9, Math.round((1.7 * km + 0.3 * minutes) * 100) / 100.0);
    }

    private static Map<String, Object> moveTo(TravelData.OlderOrder order, String status) {
        order.orderStatus = status;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("order_status", status);
        message.put("order_id", String.valueOf(order.id));
        message.put("driver_id", String.valueOf(order.driverId));
        return message;
    }

    public synchronized void publish(String topic, Object message) {
        try {
            if (client == null || !client.isConnected()) {
                client = new MqttClient(broker, "older-dispatch-" + System.nanoTime(), new MemoryPersistence());
                client.connect();
            }
            client.publish(topic, new Gson().toJson(message).getBytes(StandardCharsets.UTF_8), 2, false);
        } catch (MqttException e) {
            throw new IllegalStateException("MQTT broker " + broker + " not reached", e);
        }
    }
}
