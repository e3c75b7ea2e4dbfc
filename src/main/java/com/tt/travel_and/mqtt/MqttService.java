/*
 * Android service that owns the MQTT connection and turns incoming broker messages into EventBus
 * events. Each start command tears down the shared client in MqttManager, rebuilds it, attaches
 * the callback and options, then connects. The connect listener and the callback both write
 * MqttManager.connected and post MqttStateEvent codes: 1 connected, 2 connect failed, 3 connection
 * lost, 4 service destroyed. Failed connects and lost connections schedule another attempt three
 * seconds later. Messages on passenger topics are read by their type field and posted as chat,
 * read-receipt or trip events.
 */
package com.tt.travel_and.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.mqtt.event.MqttStateEvent;
import com.tt.travel_and.trip.event.ChatMessageEvent;
import com.tt.travel_and.trip.event.ChatMessageReadEvent;
import com.tt.travel_and.trip.event.TripDriverGeoEvent;
import com.tt.travel_and.trip.event.TripPaySuccessEvent;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class MqttService extends Service {


    public MqttService() {
    }


    public MqttAndroidClient client;
    public MqttConnectOptions connectOptions;
    /**
     * Used by both this service and GrayInnerService, so both post their foreground notification
     * under the same id.
     */
    public static final int notificationId = 4616;

    public static final String channelId = "travel_id";


    /**
     * Runs from the delayed reconnect; it skips the attempt when the client was released in the
     * meantime or is already connected again, for example by the library's automatic reconnect.
     */
    private void connectIfDisconnected() {
        if (client == null) {
            return;
        }
        if (!client.isConnected()) {
            client.connect(connectOptions, null, connectListener);
        }
    }


    /**
     * Asynchronous: the result arrives later through connectListener, and exceptions thrown by
     * connect itself are only printed.
     */
    public final void connect() {
        try {
            if (null != client) {
                client.connect(connectOptions, null, connectListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Must run before connect, which does nothing while client is null. If getMqttClient returns
     * null, the NullPointerException from setCallback is caught and the later connect does
     * nothing.
     */
    public final void configureClient() {
        try {
            client = MqttManager.getMqttClient();
            client.setCallback(mqttCallback);
            connectOptions = new MqttConnectOptions();
            // Clean session means the broker keeps no subscriptions between connections; timeout
            // and keep-alive are both in seconds, and automatic reconnect lets the library retry
            // on its own after a lost link.
            connectOptions.setCleanSession(true);
            connectOptions.setUserName(MqttManager.userName);
            connectOptions.setPassword(MqttManager.password.toCharArray());
            connectOptions.setConnectionTimeout(5);
            connectOptions.setKeepAliveInterval(5);
            connectOptions.setAutomaticReconnect(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts this service in the foreground with an empty-text notification, then starts
     * GrayInnerService, which posts a notification under the same id and removes it again.
     */
    public final void startKeepAlive() {
        Intent intent = new Intent(this, GrayInnerService.class);
        startForegroundNotification(this, "", notificationId);
        startService(intent);
    }


    public final IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            LogUtils.e("mqtt连接服务器成功");
            MqttManager.connected = true;

        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            LogUtils.e("mqtt连接服务器失败" + exception.getMessage());
            MqttManager.connected = false;
            // State 2 marks a failed connect attempt; the delayed retry is then scheduled.
            EventBus.getDefault().post(new MqttStateEvent(2));
            reconnectDelayed();
        }
    };


    public final MqttCallback mqttCallback = new MqttCallbackExtended() {

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            LogUtils.e("mqtt连接服务器完成");
            MqttManager.connected = true;
            EventBus.getDefault().post(new MqttStateEvent(1));
        }

        @Override
        public void connectionLost(Throwable throwable) {
            LogUtils.e("mqtt断开服务器连接");
            MqttManager.connected = false;
            EventBus.getDefault().post(new MqttStateEvent(3));
            // Runs alongside the library's automatic reconnect; connectIfDisconnected skips its
            // own attempt if the link is already back by then.
            reconnectDelayed();
        }

        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) {
            try {
                // Decoded with the platform default charset; any parse failure below lands in the
                // catch, which logs the raw bytes and topic.
                String data = new String(mqttMessage.getPayload());
                LogUtils.e("mqtt下发的topic: " + topic + "\n" + "mqtt下发的数据是" + data);
                // Messages on any other topic are logged but never dispatched.
                if (topic.contains("passenger/")) {
                    // 用户固定频道
                    String type = JsonUtils.getString(data, "type");
                    String content = JsonUtils.getString(data, "content");
                    // A null type fails both equals checks and then makes the string switch throw
                    // NullPointerException, which the catch handles, so nothing is posted.
                    if ("9010".equals(type)) {
                        // 聊天消息
                        ChatMessageEvent bean = GsonUtils.fromJson(content, ChatMessageEvent.class);
                        EventBus.getDefault().post(bean);
                    } else if ("9011".equals(type)) {
                        // 9011 阅读返回
                        ChatMessageReadEvent readEvent = new ChatMessageReadEvent();
                        readEvent.setIds(content);
                        EventBus.getDefault().post(readEvent);
                    } else {
                        // A single TripEvent is kept in the field and reused: each message
                        // overwrites its type and content, and the same object is posted again.
                        if (getTripEvent() == null) {
                            setTripEvent(new TripEvent<Object>());
                        }
                        getTripEvent().setType(type);
                        getTripEvent().setContent(content);
                        // Types that are parsed replace the raw content string set above with a
                        // typed object; the listed pass-through types and any unknown type are
                        // posted with the raw string.
                        switch (type) {
                            case "1001":
                            case "1201":
                            case "2002":
                                // 内容按原始字符串转发
                                break;
                            case "1101":
                                // 车辆的位置信息
                                TripDriverGeoEvent tripDriverGeoEvent = GsonUtils.fromJson(content, TripDriverGeoEvent.class);
                                getTripEvent().setContent(tripDriverGeoEvent);
                                break;
                            case "1602":
                                // 支付通知
                                TripPaySuccessEvent paySuccessEvent = GsonUtils.fromJson(content, TripPaySuccessEvent.class);
                                getTripEvent().setContent(paySuccessEvent);
                                break;
                            default:
                                // Falls through to the post below, so unknown types still reach
                                // subscribers with string content.
                                LogUtils.e("未知消息，不处理。", type, content);

                        }

                        EventBus.getDefault().post(getTripEvent());

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("mqtt下发的数据异常: " + Arrays.toString(mqttMessage.getPayload()) + "\ntopic: " + topic);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

        }
    };

    public final void reconnectDelayed() {
        // 延迟3秒重连
        try {
            // The no-argument Handler binds to the calling thread's Looper and throws if that
            // thread has none; the catch absorbs it, and no retry is scheduled.
            new Handler().postDelayed(() -> connectIfDisconnected(), 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 释放资源
     */
    public final void releaseClient() {
        // Disconnects, unregisters and closes the shared client and clears both references, so
        // configureClient next builds a fresh client with a new id.
        try {
            LogUtils.e("刷新mqtt服务");
            MqttManager.destory();
            client = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 推送消息到通知栏
     *
     * @param contentText ：通知栏显示消息
     */
    public static void startForegroundNotification(Service service, String contentText, int notificationId) {
        //1.获取NotificationManager
        //2.创建NotificationChannels
        Notification notification;

        // From Android O a notification needs a channel, so a low-importance channel is created
        // before the notification is built with its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri ringUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "travel_channel_mqtt", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("用户后台服务");
            notificationChannel.setSound(ringUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            //3.创建Notification,并设置Channelld
            Notification.Builder notificationBuilder = new Notification.Builder(service, channelId);

            notification = notificationBuilder.setChannelId(channelId)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(service.getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        } else {
            Notification.Builder builder = new Notification.Builder(service);
            notification = builder
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(service.getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        }

        //此方法设置是一个常驻的通知栏。
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        //不可被清除
        notification.flags |= Notification.FLAG_NO_CLEAR;
        //前台服务通知
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        // Android requires a non-zero id here; the notification stays shown while the service
        // remains in the foreground.
        service.startForeground(notificationId, notification);
    }

    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground under the shared id, then removes that notification and stops
            // itself in the same call.
            startForegroundNotification(this, "", notificationId);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LogUtils.e("关闭mqtt服务");
            // Releases the client first, then marks the connection down and posts state 4 so
            // listeners learn the service is gone.
            releaseClient();
            MqttManager.connected = false;
            EventBus.getDefault().post(new MqttStateEvent(4));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("启动服务了");
        // Order matters: releasing first empties the shared field, so configureClient gets a newly
        // built client with a fresh id before connect runs. START_STICKY asks the system to
        // recreate the service after it is killed, which runs this sequence again.
        releaseClient();
        configureClient();
        connect();
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public TripEvent<Object> getTripEvent() {
        return tripEvent;
    }

    public TripEvent<Object> setTripEvent(TripEvent<Object> tripEvent) {
        this.tripEvent = tripEvent;
        return tripEvent;
    }

    /**
     * Created lazily by messageArrived on the first trip message and reused afterwards.
     */
    public TripEvent<Object> tripEvent;
}
