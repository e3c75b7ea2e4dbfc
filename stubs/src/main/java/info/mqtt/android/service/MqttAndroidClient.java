// Stand-in for info.mqtt.android's MqttAndroidClient (not served here): only the members this app calls.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * MQTT client for app code: runs a Paho MqttAsyncClient with in-memory persistence, throws no
 * checked exceptions (failures are logged, or reported to the action listener), and delivers the
 * MqttCallback and IMqttActionListener calls on the main thread.
 */
public class MqttAndroidClient {
    /**
     * Everything runs in this process and the context goes unused, whereas the library's client
     * binds its MQTT service through the context and keeps the connection there.
     */
    private static final String TAG = "MqttAndroidClient";

    private final MqttAsyncClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Cleared by unregisterResources(): callbacks are no longer delivered to the app.
    private volatile boolean registered = true;
    private boolean closed;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException("Cannot create MQTT client for " + serverURI, e);
        }
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) {
        registered = true;
        IMqttActionListener listener = onMainThread(callback);
        try {
            return client.connect(options, userContext, listener);
        } catch (MqttException e) {
            Log.w(TAG, "connect failed", e);
            if (listener != null) {
                listener.onFailure(null, e);
            }
            return null;
        }
    }

    public IMqttToken subscribe(String topic, int qos) {
        try {
            return client.subscribe(topic, qos);
        } catch (MqttException e) {
            Log.w(TAG, "subscribe " + topic + " failed", e);
            return null;
        }
    }

    public IMqttToken unsubscribe(String topic) {
        try {
            return client.unsubscribe(topic);
        } catch (MqttException e) {
            Log.w(TAG, "unsubscribe " + topic + " failed", e);
            return null;
        }
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained) {
        try {
            return client.publish(topic, payload, qos, retained);
        } catch (MqttException e) {
            Log.w(TAG, "publish to " + topic + " failed", e);
            return null;
        }
    }

    /** Disconnects from the broker; a closed client has nothing left to disconnect. */
    public IMqttToken disconnect() {
        if (closed) {
            return null;
        }
        try {
            return client.disconnect();
        } catch (MqttException e) {
            Log.w(TAG, "disconnect failed", e);
            return null;
        }
    }

    public boolean isConnected() {
        return !closed && client.isConnected();
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback == null ? null : new MainThreadCallback(callback));
    }

    /** Stops delivering callbacks to the app. */
    public void unregisterResources() {
        // Only a flag flips here, so the Paho connection and its subscriptions stay live, whereas
        // the library's version unregisters its broadcast receiver and unbinds its service.
        registered = false;
    }

    /** Releases the client: drops a live connection first, then closes it for good. */
    public void close() {
        if (closed) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnectForcibly(0, 1000);
            }
            client.close();
            closed = true;
        } catch (MqttException e) {
            Log.w(TAG, "close failed", e);
        }
    }

    private void post(Runnable r) {
        mainHandler.post(() -> {
            if (registered) {
                r.run();
            }
        });
    }

    private IMqttActionListener onMainThread(IMqttActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                post(() -> listener.onSuccess(asyncActionToken));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                post(() -> listener.onFailure(asyncActionToken, exception));
            }
        };
    }

    private class MainThreadCallback implements MqttCallbackExtended {
        private final MqttCallback target;

        MainThreadCallback(MqttCallback target) {
            this.target = target;
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            if (target instanceof MqttCallbackExtended) {
                post(() -> ((MqttCallbackExtended) target).connectComplete(reconnect, serverURI));
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            post(() -> target.connectionLost(cause));
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            post(() -> {
                try {
                    target.messageArrived(topic, message);
                } catch (Exception e) {
                    Log.w(TAG, "messageArrived on " + topic + " threw", e);
                }
            });
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            post(() -> target.deliveryComplete(token));
        }
    }
}
