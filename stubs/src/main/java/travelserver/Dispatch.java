// Part of the travel server stand-in (see TravelServer): the driver's side of a trip, as the real
// dispatch server plays it. Each call moves an order on, sets its state and publishes the message
// the passenger's app handles on its MQTT topic ("passenger/<member id>"), through the broker.
package travelserver;

import com.google.gson.Gson;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Dispatch {
    private final TravelServer server;
    /** The broker the app's clients use (mosquitto on this machine). */
    public String broker = "tcp://localhost:1883";
    private MqttClient client;

    Dispatch(TravelServer server) {
        this.server = server;
    }

    private TravelData.Order order(String orderId) {
        TravelData.Order order = server.data.order(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        return order;
    }

    /** The driver nearest to the start takes the order and sets off to the start (1400). */
    public TravelData.Driver accept(String orderId) {
        TravelData.Order order = order(orderId);
        TravelData.Driver nearest = server.data.nearestDriver(order.latStart, order.lngStart);
        assign(order, nearest);
        moveTo(order, "1400");
        return nearest;
    }

    private static void assign(TravelData.Order order, TravelData.Driver driver) {
        order.driverId = driver.driverId;
        order.driverNick = driver.name;
        order.driverName = driver.name;
        order.driverMobile = driver.mobile;
        order.carNo = driver.carNo;
        order.carBrand = driver.carBrand;
        order.carColor = driver.vehicleColor;
        order.driverGeo.add(new TravelData.Geo(driver.lat, driver.lng));
    }

    /** The driver is at the start (1500). */
    public void arrive(String orderId) {
        TravelData.Order order = order(orderId);
        order.driverGeo.add(new TravelData.Geo(order.latStart, order.lngStart));
        moveTo(order, "1500");
    }

    /** The passenger is aboard: the trip starts (1600). */
    public void start(String orderId) {
        moveTo(order(orderId), "1600");
    }

    /** The driver's position (1101). */
    public void move(String orderId, double lat, double lng) {
        TravelData.Order order = order(orderId);
        order.driverGeo.add(new TravelData.Geo(lat, lng));
        TravelData.Driver driver = server.data.driver(order.driverId);
        if (driver != null) {
            driver.lat = lat;
            driver.lng = lng;
        }
        Map<String, Object> content = content(order);
        content.put("geo", new TravelData.Geo(lat, lng));
        publish(order, "1101", content);
    }

    /**
     * The trip ends at the destination: its amount is the car type's fare over the way driven
     * (the straight line, at the stand-in's speed), the fixed price for type 4; the order waits
     * for payment (1800, message 1603).
     */
    public void finish(String orderId) {
        TravelData.Order order = order(orderId);
        double km = TravelData.distanceKm(order.latStart, order.lngStart, order.latEnd, order.lngEnd);
        order.amount = "4".equals(order.type) ? Double.parseDouble(order.amountPlan)
                : server.data.fares.get(order.type).price(km);
        order.amountPayable = TripRoutes.money(order.amount);
        order.travelDistance = (int) Math.round(km * 1000);
        order.travelTime = (int) Math.round(TravelData.minutes(km) * 60);
        order.driverGeo.add(new TravelData.Geo(order.latEnd, order.lngEnd));
        order.status = "1800";
        publish(order, "1603", content(order));
    }

    /** The order is paid (2200; a ride paid ahead waits for its driver, 1250; message 1602). */
    public void paid(TravelData.Order order) {
        order.status = order.type.matches("3[1-4]") ? "1250" : "2200";
        publish(order, "1602", content(order));
    }

    /** The driver writes to the passenger (9010). */
    public TravelData.Message say(String orderId, String content) {
        TravelData.Order order = order(orderId);
        TravelData.Message message = new TravelData.Message(order.id, content, 1);
        order.messages.add(message);
        publish(order, "9010", message);
        return message;
    }

    /** The driver has read the passenger's messages (9011, their ids). */
    public void readMessages(String orderId) {
        TravelData.Order order = order(orderId);
        List<String> ids = new ArrayList<>();
        for (TravelData.Message message : order.messages) {
            if (message.type == 2 && "0".equals(message.readStatus)) {
                message.readStatus = "1";
                ids.add(message.id);
            }
        }
        publish(order, "9011", String.join(",", ids));
    }

    /**
     * A driver opens an order face to face at the start (1100, no passenger yet) and shows its
     * code, the text a scan of it carries.
     */
    public String faceToFace(String driverId, String areaStart, double latStart, double lngStart,
                             String areaEnd, double latEnd, double lngEnd) {
        TravelData.Order order = new TravelData.Order();
        order.id = String.valueOf(10000 + server.data.orders.size() + 1);
        order.status = "1100";
        order.type = "1";
        order.typeId = "1";
        order.businessType = "1";
        order.areaStart = areaStart;
        order.latStart = latStart;
        order.lngStart = lngStart;
        order.areaEnd = areaEnd;
        order.latEnd = latEnd;
        order.lngEnd = lngEnd;
        order.amountPlan = TripRoutes.money(server.data.fares.get("1")
                .price(TravelData.distanceKm(latStart, lngStart, latEnd, lngEnd)));
        order.createTime = TripRoutes.time(System.currentTimeMillis());
        TravelData.Driver driver = server.data.driver(driverId);
        if (driver != null) {
            assign(order, driver);
        }
        server.data.orders.add(order);
        return "https://ride.travel.example/ftf?code={\"type\":\"1\",\"info\":{\"id\":\"" + order.id + "\"}}";
    }

    /** No driver took the order in time (2001). */
    public void timeout(String orderId) {
        TravelData.Order order = order(orderId);
        order.status = "2500";
        publish(order, "2001", content(order));
    }

    /** The order is cancelled on the server's side (2003). */
    public void cancel(String orderId) {
        TravelData.Order order = order(orderId);
        order.status = "2500";
        publish(order, "2003", content(order));
    }

    /** A state reached, told with its message type: the state's code with a last digit 1. */
    private void moveTo(TravelData.Order order, String status) {
        order.status = status;
        publish(order, status.substring(0, 3) + "1", content(order));
    }

    private static Map<String, Object> content(TravelData.Order order) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderId", order.id);
        content.put("orderStatus", order.status);
        return content;
    }

    /** Publishes {"type":..,"content":..} to the order's passenger. */
    public synchronized void publish(TravelData.Order order, String type, Object content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("content", content);
        try {
            if (client == null || !client.isConnected()) {
                client = new MqttClient(broker, "travel-server-" + System.nanoTime(), new MemoryPersistence());
                client.connect();
            }
            client.publish("passenger/" + order.passengerId, new Gson().toJson(message).getBytes("UTF-8"), 1, false);
        } catch (MqttException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException("MQTT broker " + broker + " not reached", e);
        }
    }
}
