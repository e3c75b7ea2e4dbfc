// Part of the travel server stand-in (see TravelServer): enterprise travel. The member's enterprise
// is the one whose staff has the member's phone (its administrator adds staff; the app has no
// endpoint to join); the member's applications and those addressed to the member as approver, the
// rules, the approvers, withdrawing, leaving, and the trip lists with their enterprise flag (an
// enterprise trip is one ordered for an application). Neither the app nor this stand-in submits,
// approves or rejects an application: the data holds them. The application detail's path,
// passenger/approval/vetting/detail, is named by no service of the first commit: it takes the form
// of its siblings (vetting/page, vetting/passed, vetting/withdraw).
package travelserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EnterpriseRoutes {
    /** The trips "near" answers: the newest, as many as a page of the app's lists. */
    static final int NEAR_TRIPS = 20;

    private EnterpriseRoutes() {
    }

    /** The member's enterprise; refused when the member belongs to none. */
    private static TravelData.Enterprise enterprise(TravelServer server, TravelData.Member member)
            throws TravelServer.Refusal {
        TravelData.Enterprise enterprise = server.data.enterpriseOf(member);
        if (enterprise == null) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "您未加入企业");
        }
        return enterprise;
    }

    /** One page (pageNo from 1) of the items, as the app's BasePageBean reads it. */
    private static Map<String, Object> page(List<?> items, TravelServer.Call call) throws TravelServer.Refusal {
        int pageNo = (int) call.number("pageNo");
        int pageSize = (int) call.number("pageSize");
        int from = Math.min(items.size(), Math.max(0, (pageNo - 1) * pageSize));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize))));
        page.put("total", items.size());
        return page;
    }

    /** The applications the member made (mine) or is to approve, newest first. */
    private static List<TravelData.Application> applications(TravelServer server, TravelData.Member member,
                                                             boolean mine) {
        List<TravelData.Application> found = new ArrayList<>();
        for (TravelData.Application application : server.data.applications) {
            if (member.mobile.equals(mine ? application.passengerMobile : application.approverMobile)) {
                found.add(application);
            }
        }
        found.sort(Comparator.comparing((TravelData.Application a) -> a.createTime).reversed());
        return found;
    }

    private static TravelData.Application application(TravelServer server, String id) {
        for (TravelData.Application application : server.data.applications) {
            if (application.id.equals(id)) {
                return application;
            }
        }
        return null;
    }

    /**
     * Called by passenger/trip/create: an order with a vettingId is the car of the member's passed
     * application, which it uses up.
     */
    static void ordered(TravelServer server, TravelServer.Call call, TravelData.Member member,
                        TravelData.Order order) throws TravelServer.Refusal {
        if (call.body == null || !call.body.has("vettingId") || call.body.get("vettingId").isJsonNull()
                || call.body.get("vettingId").getAsString().isEmpty()) {
            return;
        }
        TravelData.Application application = application(server, call.body.get("vettingId").getAsString());
        if (application == null || !member.mobile.equals(application.passengerMobile)
                || !"1".equals(application.status) || application.orderId != null) {
            throw new TravelServer.Refusal(TravelServer.REFUSED, "用车申请不可用");
        }
        application.orderId = order.id;
    }

    /** The member's trips, newest first: enterprise ones (flag 1) or the others. */
    private static List<TravelData.Order> trips(TravelServer server, TravelServer.Call call)
            throws TravelServer.Refusal {
        TravelData.Member member = server.member(call);
        boolean enterprise = "1".equals(call.param("enterprise"));
        List<TravelData.Order> trips = new ArrayList<>();
        for (TravelData.Order order : server.data.orders) {
            boolean ofApplication = false;
            for (TravelData.Application application : server.data.applications) {
                ofApplication |= order.id.equals(application.orderId);
            }
            if (member.id.equals(order.passengerId) && ofApplication == enterprise) {
                trips.add(order);
            }
        }
        trips.sort(Comparator.comparing((TravelData.Order o) -> o.createTime).reversed());
        return trips;
    }

    static void register(TravelServer server) {
        server.route("GET", "passenger/account/inEnterpriseUser", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Enterprise enterprise = server.data.enterpriseOf(member);
            Map<String, String> info = new LinkedHashMap<>();
            info.put("inEnterpriseUser", enterprise == null ? "0" : enterprise.id);
            info.put("enterpriseName", enterprise == null ? null : enterprise.name);
            info.put("passengerName", enterprise == null ? null : enterprise.staff(member.mobile).name);
            return info;
        });

        server.route("POST", "passenger/account/exitEnterprise", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Enterprise enterprise = enterprise(server, member);
            enterprise.staff.remove(enterprise.staff(member.mobile));
            return null;
        });

        server.route("GET", "passenger/approval/rule/list", call ->
                enterprise(server, server.member(call)).rules);

        server.route("GET", "passenger/approval/rule/detail", call -> {
            String id = call.param("id");
            for (TravelData.Rule rule : enterprise(server, server.member(call)).rules) {
                if (rule.id.equals(id)) {
                    return rule;
                }
            }
            throw new TravelServer.Refusal(TravelServer.REFUSED, "规则不存在");
        });

        // The enterprise's approvers other than the member.
        server.route("GET", "passenger/passenger/enterprise/approval", call -> {
            TravelData.Member member = server.member(call);
            List<TravelData.Staff> approvers = new ArrayList<>();
            for (TravelData.Staff person : enterprise(server, member).staff) {
                if (person.approver && !person.mobile.equals(member.mobile)) {
                    approvers.add(person);
                }
            }
            return approvers;
        });

        // The member's passed applications no car has been ordered for yet.
        server.route("GET", "passenger/approval/vetting/passed", call -> {
            List<TravelData.Application> passed = new ArrayList<>();
            for (TravelData.Application application : applications(server, server.member(call), true)) {
                if ("1".equals(application.status) && application.orderId == null) {
                    passed.add(application);
                }
            }
            return passed;
        });

        server.route("GET", "passenger/approval/vetting/page", call ->
                page(applications(server, server.member(call), true), call));

        server.route("GET", "passenger/approval/audit/page", call ->
                page(applications(server, server.member(call), false), call));

        // An application the member made or is to approve.
        server.route("GET", "passenger/approval/vetting/detail", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Application application = application(server, call.param("id"));
            if (application == null || !member.mobile.equals(application.passengerMobile)
                    && !member.mobile.equals(application.approverMobile)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "申请不存在");
            }
            return application;
        });

        // The member's own application, while it is pending.
        server.route("POST", "passenger/approval/vetting/withdraw", call -> {
            TravelData.Member member = server.member(call);
            TravelData.Application application = application(server, call.param("id"));
            if (application == null || !member.mobile.equals(application.passengerMobile)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "申请不存在");
            }
            if (!"0".equals(application.status)) {
                throw new TravelServer.Refusal(TravelServer.REFUSED, "该申请已审批，无法撤回");
            }
            application.status = "3";
            return null;
        });

        server.route("GET", "passenger/trip/list/near", call -> {
            List<TravelData.Order> trips = trips(server, call);
            return new ArrayList<>(trips.subList(0, Math.min(NEAR_TRIPS, trips.size())));
        });

        server.route("GET", "passenger/trip/list/more", call -> {
            List<TravelData.Order> trips = trips(server, call);
            int limit = (int) call.number("limit");
            int from = Math.min(trips.size(), Math.max(0, ((int) call.number("page") - 1) * limit));
            return new ArrayList<>(trips.subList(from, Math.min(trips.size(), from + limit)));
        });
    }
}
