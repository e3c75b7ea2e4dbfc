package com.tt.travel_and.mqtt.event;

/**
 * The MQTT connection state: 1 connected, 2 connect failed, 3 connection lost, 4 service stopped.
 */
public class MqttStateEvent {
    /**
     * Only the values 1 to 4 are described; the constructor does not check the range.
     */
    private final int state;

    public MqttStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
