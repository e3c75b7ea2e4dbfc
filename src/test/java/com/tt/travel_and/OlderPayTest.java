/*
 * Robolectric tests for paying for and rating a finished older-member trip against the test
 * server. finishedOrder puts a status-4 order with driver 1 and 32.5 to pay on the server, voucher
 * adds discounts, and waitPay opens WaitPayActivity with the extras the trip screen sends. Screens
 * that pay starts for a result, the coupon list and the Ping++ screen, are built and answered
 * through opened and returned from AppTestBase. started empties both start queues, and network
 * swaps the reported connection and broadcasts the change.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.tt.travel_and.activity.CouponActivity;
import com.tt.travel_and.activity.EvaluateActivity;
import com.tt.travel_and.activity.HomeActivity;
import com.tt.travel_and.activity.LookDetailActivity;
import com.tt.travel_and.activity.WaitPayActivity;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.PrefUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import travelserver.OlderDispatch;
import travelserver.TravelData;

/** The older generation's payment: the amount, vouchers, Ping++ (which answers unpaid), then the rating. */
@RunWith(RobolectricTestRunner.class)
public class OlderPayTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void payShowsTheBestVoucherLetsAnotherBeChosenAndStaysUnpaid() throws Exception {
        // The member has a 5 voucher with no condition and a 10 voucher usable from 30, while a 20
        // voucher belongs to another member. With 32.5 to pay, ￥10 is preselected.
        TravelData.OlderOrder order = finishedOrder();
        voucher(order.memberId, "5", "");
        voucher(order.memberId, "10", "30");
        voucher(order.memberId + 1, "20", "");
        // The test connects the client itself and records each arriving topic, to show that the
        // order's topic is still subscribed after an unpaid return.
        MqttClient mqtt = MqttClientUtils.getMqtt(app);
        mqtt.connect(); // as home leaves it
        List<String> heard = new CopyOnWriteArrayList<>();
        mqtt.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                heard.add(topic);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        WaitPayActivity pay = waitPay(order);
        TextView coupon = pay.findViewById(R.id.tv_coupon);
        waitFor(() -> textShown("32.5") && textShown("王师傅") && "￥10".contentEquals(coupon.getText()));

        clickText("查看详情");
        Intent detail = started(pay, LookDetailActivity.class);
        // The detail screen gets havePayType "2" and the order id.
        assertEquals("2", detail.getStringExtra("havePayType"));
        assertEquals(String.valueOf(order.id), detail.getStringExtra("orderId"));

        clickText("优惠券");
        Intent[] request = new Intent[1];
        CouponActivity coupons = opened(pay, CouponActivity.class, request);
        ListView list = coupons.findViewById(R.id.lv_coupon);
        // Only two rows appear, because the other member's voucher is left out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Row 0 is the 5 voucher, which replaces the preselected 10.
        list.performItemClick(null, 0, 0);
        returned(pay, request[0], coupons);
        assertEquals("￥5", coupon.getText().toString());

        clickText("立即支付");
        Intent[] payment = new Intent[1];
        PaymentActivity pingpp = opened(pay, PaymentActivity.class, payment);
        JsonObject charge = JsonParser.parseString(payment[0].getStringExtra("charge")).getAsJsonObject();
        // The amount is in fen: 32.5 less the 5 voucher is 27.5 yuan, which is 2750.
        assertEquals(2750, charge.get("amount").getAsInt());
        assertEquals("alipay", charge.get("channel").getAsString());
        assertEquals(String.valueOf(order.id), charge.get("order_no").getAsString());
        // Returning from Ping++ without a payment leaves the screen open and the order at status
        // 4.
        returned(pay, payment[0], pingpp);
        assertFalse(pay.isFinishing());
        assertEquals("4", order.orderStatus);
        new OlderDispatch(server).paid(order.id); // paid later: the unpaid order's news still comes
        waitFor(() -> heard.contains("/monitor/order_" + order.id));
    }

    @Test
    public void paidOrderFoundOnReconnectIsRatedThenHomeOpens() {
        TravelData.OlderOrder order = finishedOrder();
        // Saves driverId in preferences, as the take step leaves it at home.
        PrefUtils.putString(app, "driverId", String.valueOf(order.driverId));
        WaitPayActivity pay = waitPay(order);
        waitFor(() -> textShown("32.5"));
        order.orderStatus = "5"; // paid while the phone was offline
        // Dropping and then restoring Wi-Fi makes the pay screen find the order at status 5 and
        // open EvaluateActivity.
        network(null);
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent next = started(pay, EvaluateActivity.class);
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, next).setup().get();
        clickText("提交评价");
        // Submitting with no stars is refused with a toast.
        assertEquals("星级不能为空", latestToast());
        ((RatingBar) evaluate.findViewById(R.id.room_ratingbar_success)).setRating(4);
        assertEquals("满意", ((TextView) evaluate.findViewById(R.id.tv_good)).getText().toString());
        // Tags toggle. 准时到达 tapped twice is off again, so the content sent is 1,3, for 车内整洁 and
        // 服务热情.
        clickText("车内整洁");
        clickText("准时到达");
        clickText("准时到达");
        clickText("服务热情");
        ((EditText) evaluate.findViewById(R.id.et_detail_evaluate)).setText("师傅很耐心");
        clickText("提交评价");
        waitFor(evaluate::isFinishing);
        assertEquals("恭喜您，评价成功！", latestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(evaluate).getNextStartedActivity().getComponent().getClassName());
        // Rating moves the order to status 6 and stores the level, the tags and the text.
        assertEquals("6", order.orderStatus);
        assertEquals("4", order.level);
        assertEquals("1,3", order.content);
        assertEquals("师傅很耐心", order.additional);
    }

    @Test
    public void couponsFromTheDrawerListTheMembersVouchersOrSayThereAreNone() {
        TravelData.Member member = olderLogIn("13900000031");
        ActivityController<CouponActivity> none = Robolectric.buildActivity(CouponActivity.class).setup();
        waitFor(() -> textShown("暂无优惠券"));
        // The first screen is torn down before vouchers are added, so the second screen shows the
        // new list.
        none.pause().stop().destroy();

        voucher(Long.parseLong(member.id), "10", "30");
        Robolectric.buildActivity(CouponActivity.class).setup();
        waitFor(() -> textShown("10元") && textShown("满30元可用"));
    }


    /** The member's trip that driver 1 (王师傅) has just finished: 32.5 yuan to pay. */
    private TravelData.OlderOrder finishedOrder() {
        TravelData.OlderOrder order = olderOrder(olderLogIn("13900000031"), "4");
        order.driverId = 1;
        order.orderAmount = 32.5;
        return order;
    }

    /**
     * Ids come from the server's shared olderIds counter, and discountId is "d" plus that id. An
     * empty condition is passed as "".
     */
    private void voucher(long memberId, String yuan, String condition) {
        TravelData.OlderDiscount discount = new TravelData.OlderDiscount();
        discount.id = server.data.olderIds.incrementAndGet();
        discount.discountId = "d" + discount.id;
        discount.freeVoucher = yuan;
        discount.freeCondition = condition;
        discount.memberId = memberId;
        server.data.olderDiscounts.add(discount);
    }

    /** The payment screen as StateActivity_3 opens it when the trip ends. */
    private WaitPayActivity waitPay(TravelData.OlderOrder order) {
        Intent intent = new Intent(app, WaitPayActivity.class)
                .putExtra("order_status", "4").putExtra("order_id", String.valueOf(order.id))
                .putExtra("driver_id", String.valueOf(order.driverId)).putExtra("isAgainSubscribe", "2")
                .putExtra("startJing", String.valueOf(order.startLat)).putExtra("startWei", String.valueOf(order.startLon))
                .putExtra("endJing", String.valueOf(order.endLat)).putExtra("endWei", String.valueOf(order.endLon))
                .putExtra("jumpCorrespondingActivity", "1");
        WaitPayActivity pay = Robolectric.buildActivity(WaitPayActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(pay).getLastRequestedPermission() != null); // asked once the screen is up
        return pay;
    }

    /** The screen of this type that the activity started, skipping the system's (the permission prompt). */
    private static Intent started(android.app.Activity activity, Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Takes started intents in turn until one names the expected class. Any before it,
            // such as the permission prompt with no component, are dropped.
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        });
        // The for-result queue is emptied as well, so it holds nothing when this returns.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // what came before it, and the screen itself, leave the queue of screens started for a result
        }
        return found[0];
    }

    /** The network as the system reports it (null: none), with its broadcast. */
    private void network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // null sets no active network. The broadcast that follows lets receivers hear of the
        // change.
        shadowOf(manager).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> true);
    }
}
