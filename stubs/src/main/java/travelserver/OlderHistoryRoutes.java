// Part of the travel server stand-in (see TravelServer): the older generation's history endpoints,
// for a logged-in member (the UUID header). locationstrack.api is the track an order's car drove
// ({lat, lon} ×10000, as the app divides them), its start and end when none was kept;
// queryevaluate.api the passenger's rating of an order (null before it is rated);
// queryinvoicelist.api the member's orders of the asked states that no invoice holds yet;
// insertinvoice.api an invoice for such orders of the member (any other is refused), its amount
// their paid sum.
package travelserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OlderHistoryRoutes {

    private OlderHistoryRoutes() {
    }

    static void register(TravelServer server) {
        server.route("POST", "app/orderlist/locationstrack.api", call -> {
            TravelData.OlderOrder order = OlderOrderRoutes.order(server, call);
            List<double[]> track = order.track.isEmpty()
                    ? Arrays.asList(new double[]{order.startLat, order.startLon}, new double[]{order.endLat, order.endLon})
                    : order.track;
            List<Map<String, Object>> list = new ArrayList<>();
            for (double[] point : track) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("lat", Math.round(point[0] * 10000));
                item.put("lon", Math.round(point[1] * 10000));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        server.route("POST", "app/evaluate/queryevaluate.api", call -> {
            TravelData.OlderOrder order = OlderOrderRoutes.order(server, call);
            if (order.level == null) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("level", order.level);
            data.put("content", order.content);
            data.put("additional", order.additional);
            return data;
        });

        server.route("POST", "app/orderlist/queryinvoicelist.api", call -> {
            long memberId = Long.parseLong(server.member(call).id);
            List<String> states = Arrays.asList(call.param("orderStatus").split(","));
            List<TravelData.OlderOrder> found = new ArrayList<>();
            for (TravelData.OlderOrder order : server.data.olderOrders) {
                if (order.memberId == memberId && states.contains(order.orderStatus)
                        && !server.data.olderInvoiced(order.id)) {
                    found.add(order);
                }
            }
            return OlderOrderRoutes.page(found, 1, Math.max(1, found.size()));
        });

        server.route("POST", "app/invoice/insertinvoice.api", call -> {
            long memberId = Long.parseLong(server.member(call).id);
            TravelData.OlderInvoice invoice = new TravelData.OlderInvoice();
            for (String id : call.param("orderId").split(",")) {
                TravelData.OlderOrder order = server.data.olderOrder(Long.parseLong(id.trim()));
                if (order == null || order.memberId != memberId || !Arrays.asList("5", "6").contains(order.orderStatus)
                        || server.data.olderInvoiced(order.id) || invoice.orderIds.contains(order.id)) {
                    throw new TravelServer.Refusal(TravelServer.REFUSED, "订单不可开票");
                }
                invoice.orderIds.add(order.id);
                invoice.invoiceAmount += order.payAmount;
            }
            invoice.id = server.data.olderIds.incrementAndGet();
            invoice.memberId = memberId;
            invoice.titleType = call.param("titleType");
            invoice.companyTitle = call.param("companyTitle");
            invoice.taxpayerNumber = call.optional("taxpayerNumber");
            invoice.remark = call.optional("remark");
            invoice.addressee = call.param("addressee");
            invoice.contactPhone = call.param("contactPhone");
            invoice.invoiceTypeFlg = call.param("invoiceTypeFlg");
            if ("1".equals(invoice.invoiceTypeFlg)) {
                invoice.emailAdress = call.param("emailAdress");
            } else {
                invoice.mailAdress = call.param("mailAdress");
            }
            invoice.invoiceContent = call.param("invoiceContent");
            invoice.invoiceAmount = Math.round(invoice.invoiceAmount * 100) / 100.0;
            server.data.olderInvoices.add(invoice);
            return null;
        });
    }
}
