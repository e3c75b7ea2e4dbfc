// Part of the travel server stand-in (see TravelServer): the member pages' endpoints. The member's
// trips (the newest page, older ones page by page, own or enterprise trips), coupons by tab,
// invoices (the paid trips not yet invoiced, issuing and re-issuing, headers, history and detail),
// the avatar's upload and the profile, and emergency contacts. Each path is the one its service
// interface names; a contact's delete path carries its id, so the contact list registers the
// delete path of each contact it hands out.
package travelserver;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class MemberPagesRoutes {
    /** The newest trips the near list shows: the first page of the whole list. */

    private MemberPagesRoutes() {
    }

    /** One page of the items (pageNo counted from 1), in the app's page shape. */
    static Map<String, Object> page(List<?> items, int pageNo, int pageSize) {
        Map<String, Object> page = new LinkedHashMap<>();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        page.put("records", from >= items.size() ? Collections.emptyList()
                : new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize))));
        page.put("total", items.size());
        return page;
    }

    /** The member's orders, newest first, that pass the filter. */
    static List<TravelData.Order> orders(TravelServer server, TravelData.Member member,
                                         Predicate<TravelData.Order> filter) {
        List<TravelData.Order> orders = new ArrayList<>();
        for (TravelData.Order order : server.data.orders) {
            if (order.passengerId.equals(member.id) && filter.test(order)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> String.valueOf(b.createTime).compareTo(String.valueOf(a.createTime)));
        return orders;
    }

    /** What the member paid for a trip: nothing until it is paid (status 2200 on, not cancelled). */
    static BigDecimal paid(TravelData.Order order) {
        int status = Integer.parseInt(order.status);
        if (status < 2200 || status >= 2500) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(order.amountPaid != null ? order.amountPaid : order.amountPayable);
    }

    /** Whether an invoice not cancelled already holds the trip. */
    static boolean invoiced(TravelServer server, String orderId) {
        for (TravelData.Invoice invoice : server.data.invoices) {
            if (!"3".equals(invoice.status) && invoice.tripIds.contains(orderId)) {
                return true;
            }
        }
        return false;
    }

    static TravelData.Invoice invoice(TravelServer server, TravelData.Member member, String id)
            throws TravelServer.Refusal {
        for (TravelData.Invoice invoice : server.data.invoices) {
            if (invoice.invoiceId.equals(id) && invoice.passengerId.equals(member.id)) {
                return invoice;
            }
        }
        throw new TravelServer.Refusal(TravelServer.REFUSED, "发票不存在");
    }

    static String optional(TravelServer.Call call, String name) {
        return call.body != null && call.body.has(name) && !call.body.get(name).isJsonNull()
                ? call.body.get(name).getAsString() : null;
    }

    static List<String> tripIds(TravelServer.Call call) throws TravelServer.Refusal {
        List<String> ids = new ArrayList<>();
        if (call.body != null && call.body.has("tripIds")) {
            call.body.getAsJsonArray("tripIds").forEach(id -> ids.add(id.getAsString()));
        }
        if (ids.isEmpty()) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "请选择开票行程");
        }
        return ids;
    }

    /** A new invoice of the trips with the header and e-mail the request carries. */
    static TravelData.Invoice issue(TravelServer server, TravelServer.Call call, TravelData.Member member,
                                    List<String> tripIds, BigDecimal amount) throws TravelServer.Refusal {
        TravelData.Invoice invoice = new TravelData.Invoice();
        invoice.header = call.param("header");
        invoice.email = call.param("email");
        invoice.headerType = call.param("headerType");
        if ("1".equals(invoice.headerType)) {
            invoice.dutyParagraph = call.param("dutyParagraph");
            invoice.address = optional(call, "address");
            invoice.mobile = optional(call, "mobile");
            invoice.bank = optional(call, "bank");
            invoice.account = optional(call, "account");
        }
        invoice.remark = optional(call, "remark");
        invoice.invoiceId = String.valueOf(30000 + server.data.invoices.size() + 1);
        invoice.passengerId = member.id;
        invoice.amount = amount.stripTrailingZeros().toPlainString();
        invoice.status = "0";
        invoice.time = TripRoutes.time(System.currentTimeMillis());
        invoice.content = "客运服务费";
        invoice.electronicInvoice = "增值税电子普通发票";
        invoice.tripIds = tripIds;
        server.data.invoices.add(invoice);
        return invoice;
    }

    static TravelData.Contact contact(TravelServer server, TravelData.Member member, String id)
            throws TravelServer.Refusal {
        for (TravelData.Contact contact : server.data.contacts) {
            if (contact.id.equals(id) && contact.passengerId.equals(member.id)) {
                return contact;
            }
        }
        throw new TravelServer.Refusal(TravelServer.REFUSED, "紧急联系人不存在");
    }

    static String mobile(TravelServer server, TravelServer.Call call, TravelData.Member member,
                         String except) throws TravelServer.Refusal {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "请输入正确的手机号");
        }
        for (TravelData.Contact held : contactsOf(server, member)) {
            if (held.mobile.equals(mobile) && !held.id.equals(except)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "该紧急联系人已存在");
            }
        }
        return mobile;
    }

    static List<TravelData.Contact> contactsOf(TravelServer server, TravelData.Member member) {
        List<TravelData.Contact> contacts = new ArrayList<>();
        for (TravelData.Contact contact : server.data.contacts) {
            if (contact.passengerId.equals(member.id)) {
                contacts.add(contact);
            }
        }
        return contacts;
    }

    static void register(TravelServer server) {
        // ---- trips: EnterpriseRoutes serves the member's lists, own and enterprise

        // ---- coupons: "" the usable ones, "5" the used, "3" the expired
        server.route("GET", "passenger/passenger/coupon/myself", call -> {
            TravelData.Member member = server.member(call);
            String type = call.query.getOrDefault("type", "");
            List<TravelData.Coupon> coupons = new ArrayList<>();
            for (TravelData.Coupon coupon : member.coupons) {
                boolean usable = !"3".equals(coupon.status) && !"5".equals(coupon.status);
                if (type.isEmpty() ? usable : type.equals(coupon.status)) {
                    coupons.add(coupon);
                }
            }
            return page(coupons, (int) call.number("pageNo"), (int) call.number("pageSize"));
        });

        // ---- invoices
        server.route("GET", "passenger/invoice/trip/page", call -> {
            List<Map<String, Object>> trips = new ArrayList<>();
            for (TravelData.Order order : orders(server, server.member(call),
                    order -> paid(order).signum() > 0 && !invoiced(server, order.id))) {
                Map<String, Object> trip = new LinkedHashMap<>();
                trip.put("id", order.id);
                trip.put("amount", paid(order));
                trip.put("type", order.type);
                trip.put("areaStart", order.areaStart);
                trip.put("areaEnd", order.areaEnd);
                trip.put("time", order.createTime);
                trips.add(trip);
            }
            return page(trips, (int) call.number("pageNo"), (int) call.number("pageSize"));
        });

        // The amount is the sum the member paid for the trips, whatever the app sums.
        server.route("POST", "passenger/invoice/write", call -> {
            TravelData.Member member = server.member(call);
            BigDecimal amount = BigDecimal.ZERO;
            List<String> ids = tripIds(call);
            for (String id : ids) {
                TravelData.Order order = server.data.order(id);
                if (order == null || !order.passengerId.equals(member.id) || paid(order).signum() <= 0
                        || invoiced(server, id)) {
                    throw new TravelServer.Refusal(TravelServer.REFUSED, "行程" + id + "不可开票");
                }
                amount = amount.add(paid(order));
            }
            issue(server, call, member, ids, amount);
            return null;
        });

        // Re-issuing: the invoice holding exactly these trips is cancelled and a new one issued.
        server.route("POST", "passenger/invoice/reBilling", call -> {
            TravelData.Member member = server.member(call);
            List<String> ids = tripIds(call);
            for (TravelData.Invoice old : server.data.invoices) {
                if (old.passengerId.equals(member.id) && !"3".equals(old.status)
                        && old.tripIds.size() == ids.size() && old.tripIds.containsAll(ids)) {
                    old.status = "3";
                    issue(server, call, member, ids, new BigDecimal(old.amount));
                    return null;
                }
            }
            throw new TravelServer.Refusal(TravelServer.REFUSED, "没有可重开的发票");
        });

        server.route("GET", "passenger/invoice/history/page", call -> {
            TravelData.Member member = server.member(call);
            List<TravelData.Invoice> invoices = new ArrayList<>();
            for (TravelData.Invoice invoice : server.data.invoices) {
                if (invoice.passengerId.equals(member.id)) {
                    invoices.add(0, invoice);
                }
            }
            return page(invoices, (int) call.number("pageNo"), (int) call.number("pageSize"));
        });

        server.route("GET", "passenger/invoice/history/detail", call -> {
            TravelData.Invoice invoice = invoice(server, server.member(call), call.param("invoiceId"));
            Map<String, Object> detail = new LinkedHashMap<>();
            for (String field : new String[]{"header", "dutyParagraph", "email", "address", "mobile",
                    "remark", "electronicInvoice", "status", "content", "amount"}) {
                try {
                    detail.put(field, TravelData.Invoice.class.getField(field).get(invoice));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            List<Map<String, Object>> trips = new ArrayList<>();
            for (String id : invoice.tripIds) {
                TravelData.Order order = server.data.order(id);
                Map<String, Object> trip = new LinkedHashMap<>();
                trip.put("id", order.id);
                trip.put("type", order.type);
                trip.put("businessType", order.businessType);
                trip.put("startPointName", order.areaStart);
                trip.put("endPointName", order.areaEnd);
                trip.put("time", order.createTime);
                trip.put("orderAmount", paid(order).toPlainString());
                trips.add(trip);
            }
            detail.put("trips", trips);
            return detail;
        });

        server.route("GET", "passenger/invoice/header/list", call -> {
            TravelData.Member member = server.member(call);
            List<TravelData.InvoiceHeader> headers = new ArrayList<>();
            for (TravelData.InvoiceHeader header : server.data.invoiceHeaders) {
                if (header.passengerId.equals(member.id)) {
                    headers.add(header);
                }
            }
            return headers;
        });

        // A header set as default (or the member's first) makes the others no longer default.
        server.route("POST", "passenger/invoice/header/save", call -> {
            TravelData.Member member = server.member(call);
            TravelData.InvoiceHeader header = new TravelData.InvoiceHeader();
            header.id = String.valueOf(40000 + server.data.invoiceHeaders.size() + 1);
            header.passengerId = member.id;
            fill(server, call, member, header);
            server.data.invoiceHeaders.add(header);
            return null;
        });
        server.route("POST", "passenger/invoice/header/update", call -> {
            TravelData.Member member = server.member(call);
            for (TravelData.InvoiceHeader header : server.data.invoiceHeaders) {
                if (header.id.equals(call.param("id")) && header.passengerId.equals(member.id)) {
                    fill(server, call, member, header);
                    return null;
                }
            }
            throw new TravelServer.Refusal(TravelServer.REFUSED, "发票抬头不存在");
        });

        // ---- profile: the upload keeps the file under a name made from its bytes
        server.route("POST", "system/file/upload", call -> {
            server.member(call);
            if (call.raw == null || call.raw.length == 0) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "请选择文件");
            }
            StringBuilder name = new StringBuilder(call.param("actionType").toLowerCase()).append('_');
            try {
                for (byte b : MessageDigest.getInstance("SHA-1").digest(call.raw)) {
                    name.append(String.format("%02x", b));
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            name.append(".jpg");
            server.data.files.put(name.toString(), call.raw);
            return Collections.singletonMap("url", server.url() + "system/file/" + name);
        });
        server.route("POST", "passenger/personal/updateAvatar", call -> {
            TravelData.Member member = server.member(call);
            String url = call.param("url");
            if (!server.data.files.containsKey(url.substring(url.lastIndexOf('/') + 1))) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "头像未上传");
            }
            member.avatar = url;
            return null;
        });

        // ---- emergency contacts
        server.route("GET", "passenger/emergencyContact/list", call -> {
            TravelData.Member member = server.member(call);
            List<TravelData.Contact> contacts = contactsOf(server, member);
            for (TravelData.Contact contact : contacts) {
                server.route("POST", "passenger/emergencyContact/delete/" + contact.id, delete -> {
                    server.data.contacts.remove(contact(server, server.member(delete), contact.id));
                    return null;
                });
            }
            return contacts;
        });
        server.route("POST", "passenger/emergencyContact/save", call -> {
            TravelData.Member member = server.member(call);
            if (contactsOf(server, member).size() >= server.data.maxContacts) {
                throw new TravelServer.Refusal(TravelServer.REFUSED,
                        "最多添加" + server.data.maxContacts + "位紧急联系人");
            }
            TravelData.Contact contact = new TravelData.Contact();
            contact.mobile = mobile(server, call, member, null);
            contact.id = String.valueOf(50000 + server.data.contacts.size() + 1);
            contact.passengerId = member.id;
            contact.name = optional(call, "name");
            contact.autoShare = "1".equals(optional(call, "autoShare")) ? "1" : "-1";
            server.data.contacts.add(contact);
            return null;
        });
        server.route("POST", "passenger/emergencyContact/edit", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Contact contact = contact(server, member, call.param("id"));
            contact.mobile = mobile(server, call, member, contact.id);
            contact.name = optional(call, "name");
            contact.autoShare = "1".equals(optional(call, "autoShare")) ? "1" : "-1";
            return null;
        });
    }

    private static void fill(TravelServer server, TravelServer.Call call, TravelData.Member member,
                             TravelData.InvoiceHeader header) throws TravelServer.Refusal {
        header.header = call.param("header");
        header.headerType = call.param("headerType");
        header.dutyParagraph = "1".equals(header.headerType) ? call.param("dutyParagraph") : null;
        header.address = optional(call, "address");
        header.mobile = optional(call, "mobile");
        header.bank = optional(call, "bank");
        header.account = optional(call, "account");
        boolean first = true;
        for (TravelData.InvoiceHeader other : server.data.invoiceHeaders) {
            first &= !(other.passengerId.equals(member.id) && other != header);
        }
        header.isDefault = first || "1".equals(optional(call, "isDefault")) ? "1" : "0";
        if ("1".equals(header.isDefault)) {
            for (TravelData.InvoiceHeader other : server.data.invoiceHeaders) {
                if (other.passengerId.equals(member.id) && other != header) {
                    other.isDefault = "0";
                }
            }
        }
    }
}
