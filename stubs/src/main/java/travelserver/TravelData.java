// Part of the travel server stand-in (see TravelServer): the state it holds, in memory, with the
// data a new server starts with. Field names are those of the app's JSON.
package travelserver;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.CopyOnWriteArrayList;

public class TravelData {

    /** An open city: its name (city and cityValue), codes, centre, the radius it serves, services. */
    public static class City {
        public String city;
        public String cityCode;
        public String cityValue;
        public transient String adCode;
        public String initial;
        public transient double lat;
        public transient double lng;
        public transient double radiusKm;
        public transient List<Service> services = new CopyOnWriteArrayList<>();

        public City(String city, String cityCode, String adCode, String initial, double lat,
                    double lng, double radiusKm) {
            this.city = city;
            this.cityCode = cityCode;
            this.cityValue = city;
            this.adCode = adCode;
            this.initial = initial;
            this.lat = lat;
            this.lng = lng;
            this.radiusKm = radiusKm;
        }

        public City service(String businessType, String orderType) {
            services.add(new Service(businessType, orderType));
            return this;
        }

        public boolean serves(double lat, double lng) {
            return distanceKm(this.lat, this.lng, lat, lng) <= radiusKm;
        }
    }

    /** A service open in a city: businessType 1 ride-hailing, 2 intercity, 3 shuttle. */
    public static class Service {
        public String businessType;
        public String orderType;

        public Service(String businessType, String orderType) {
            this.businessType = businessType;
            this.orderType = orderType;
        }
    }

    public static class Driver {
        public String driverId;
        public double lat;
        public double lng;
        public String direction;
        public String vehicleModel;
        public String vehicleColor;
        public transient String name;
        /** "1" man, "2" woman. */
        public transient String sex;
        public transient String mobile;
        public transient String carNo;
        public transient String carBrand;

        public Driver(String driverId, double lat, double lng, String vehicleModel) {
            this.driverId = driverId;
            this.lat = lat;
            this.lng = lng;
            this.direction = "0";
            this.vehicleModel = vehicleModel;
            this.vehicleColor = "白色";
        }

        public Driver car(String name, String sex, String mobile, String carNo, String carBrand) {
            this.name = name;
            this.sex = sex;
            this.mobile = mobile;
            this.carNo = carNo;
            this.carBrand = carBrand;
            return this;
        }
    }

    /** A point of a driver's or passenger's track. */
    public static class Geo {
        public double lat;
        public double lng;

        public Geo(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A chat message of a trip: type 1 from the driver, 2 from the passenger; read "1". */
    public static class Message {
        public String id;
        public String tripId;
        public String content;
        public int type;
        public String readStatus;
        public String createTime;

        public Message(String tripId, String content, int type) {
            this.id = UUID.randomUUID().toString().replace("-", "");
            this.tripId = tripId;
            this.content = content;
            this.type = type;
            this.readStatus = "0";
            this.createTime = TripRoutes.time(System.currentTimeMillis());
        }
    }

    /** An airport or railway station that airport and station rides serve. */
    public static class Site {
        public String id;
        public String name;
        public String city;
        public String cityCode;
        public String address;
        public double lat;
        public double lng;
        public transient String kind;

        public Site(String id, String kind, String name, String address, double lat, double lng) {
            this.id = id;
            this.kind = kind;
            this.name = name;
            this.city = "天津市";
            this.cityCode = "022";
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A scheduled flight: its number, airports and times of day. */
    public static class Flight {
        public String flightNo;
        public String flightCompany;
        public String flightDep;
        public String flightArr;
        public String flightDepAirport;
        public String flightArrAirport;
        public String departs;
        public String arrives;

        public Flight(String flightNo, String flightCompany, String flightDep, String flightDepAirport,
                      String departs, String flightArr, String flightArrAirport, String arrives) {
            this.flightNo = flightNo;
            this.flightCompany = flightCompany;
            this.flightDep = flightDep;
            this.flightDepAirport = flightDepAirport;
            this.departs = departs;
            this.flightArr = flightArr;
            this.flightArrAirport = flightArrAirport;
            this.arrives = arrives;
        }
    }

    /** A car type's fare: a start fee, then per kilometre and per minute. */
    public static class Fare {
        public final String typeId;
        public final double startFee;
        public final double perKm;
        public final double perMinute;

        public Fare(String typeId, double startFee, double perKm, double perMinute) {
            this.typeId = typeId;
            this.startFee = startFee;
            this.perKm = perKm;
            this.perMinute = perMinute;
        }

        /** The fare of a way of this length, driven at the stand-in's speed, to the fen. */
        public double price(double km) {
            return Math.round((startFee + perKm * km + perMinute * minutes(km)) * 100) / 100.0;
        }
    }

    /** A quote for a way between two points: its price per car type. */
    public static class Estimate {
        public String id;
        public double km;
        public final Map<String, Double> prices = new ConcurrentHashMap<>();
    }

    /** A coupon: type 1 discount (discount, maximumDeduction), 2 amount off (startingAmount). */
    public static class Coupon {
        public String couponId;
        public String type;
        public String discount;
        public String maximumDeduction;
        public String startingAmount;
        public String businessType;
        public String orderType;
        public String city;
        public String startTime;
        public String endTime;
        public String status;

        /** What the coupon takes off an amount: a rate (in tenths) up to its cap, or its sum. */
        public double deduction(double amount) {
            double off = "1".equals(type)
                    ? Math.min(amount * (1 - Double.parseDouble(discount) / 10), Double.parseDouble(maximumDeduction))
                    : Double.parseDouble(maximumDeduction);
            return Math.round(Math.min(off, amount) * 100) / 100.0;
        }

        /** Unused, unexpired, of the order's business and, for an amount off, past its threshold. */
        public boolean usableFor(Order order) {
            return !"3".equals(status) && !"5".equals(status)
                    && (businessType == null || businessType.equals(order.businessType))
                    && (!"2".equals(type) || startingAmount == null
                    || Double.parseDouble(order.amountPayable) >= Double.parseDouble(startingAmount));
        }
    }

    public static class Version {
        public String versionNum;
        public String versionName;
        public String updateContent;
        public String downloadUrl;
        public String mustUpgrade;

        public Version(int versionNum, String versionName, String updateContent,
                       String downloadUrl, boolean mustUpgrade) {
            this.versionNum = String.valueOf(versionNum);
            this.versionName = versionName;
            this.updateContent = updateContent;
            this.downloadUrl = downloadUrl;
            this.mustUpgrade = mustUpgrade ? "1" : "0";
        }
    }

    public static class Member {
        public String id;
        public String mobile;
        public String avatar;
        public String hasPassword;
        public String warnPassword;
        /** The older app's profile (OlderMemberRoutes): nickname, sex "1" man / "2" woman, birthday. */
        public transient String nickName, sex, births;
        public transient String password;
        public transient final List<Coupon> coupons = new CopyOnWriteArrayList<>();
        public transient final List<Place> addresses = new CopyOnWriteArrayList<>();
        /** The places of the member's past trips, newest first. */
        public transient final List<Place> history = new CopyOnWriteArrayList<>();

        public Member(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.avatar = "";
            this.hasPassword = "0";
            this.warnPassword = "0";
        }
    }

    public static class SmsCode {
        public final String code;
        public final long expires;

        public SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** A place: a saved address (type "1" home, "2" company), a past trip's or a known one. */
    public static class Place {
        public String type;
        public String name;
        public String address;
        public double lat;
        public double lng;
        public String distance;

        public Place(String name, String address, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** An order in progress (the fields the app's trip lists read). */
    public static class Order {
        public String id;
        public String passengerId;
        public String status;
        public String type;
        public String businessType;
        public String areaStart;
        public String areaEnd;
        public double latStart;
        public double lngStart;
        public double latEnd;
        public double lngEnd;
        public String driverId;
        public String driverMobile;
        public String driverName;
        public String carNo;
        public String planTime;
        /** An airport pickup's minutes after landing. */
        public String useTime;
        public String createTime;
        /** The car types the passenger called, e.g. "1,4,". */
        public String typeId;
        public String estimateId;
        public String amountPlan;
        public double amount;
        public String amountPayable;
        public String driverNick;
        public String driverAvatar;
        public String carBrand;
        public String carColor;
        public String insteadName;
        public String insteadMobile;
        public String cancelReason;
        public int carpoolFlag;
        public String numberOfCarpools;
        public String amountCoupon;
        public String amountPaid;
        public String payChannel;
        public int appraiseStar;
        public List<String> appraise;
        /** Metres and seconds of the finished trip. */
        public int travelDistance;
        public int travelTime;
        public transient final List<Message> messages = new CopyOnWriteArrayList<>();
        public final List<Geo> driverGeo = new CopyOnWriteArrayList<>();
        public final List<Geo> passengerGeo = new CopyOnWriteArrayList<>();
    }

    public final List<City> cities = new CopyOnWriteArrayList<>();
    public final List<Driver> drivers = new CopyOnWriteArrayList<>();
    public final List<Version> versions = new CopyOnWriteArrayList<>();
    public final List<Member> members = new CopyOnWriteArrayList<>();
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    /** Known places, offered near a point. */
    public final List<Place> places = new CopyOnWriteArrayList<>();
    public final Map<String, Member> tokens = new ConcurrentHashMap<>();
    /** The SMS codes sent, by "purpose:phone". */
    public final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Estimate> estimates = new ConcurrentHashMap<>();
    /** The pay tokens handed out, each good for one payment, with their member. */
    public final Map<String, Member> payTokens = new ConcurrentHashMap<>();
    /** The fare of each car type: 1 fast, 4 fixed price (the fare rounded to the yuan), 6 taxi. */
    public final Map<String, Fare> fares = new ConcurrentHashMap<>();
    /** The SMS the server sent other than login codes, "phone: text". */
    public final List<String> sms = new CopyOnWriteArrayList<>();
    public final List<Site> sites = new CopyOnWriteArrayList<>();
    public final List<Flight> flights = new CopyOnWriteArrayList<>();
    /** How far from its site an airport or station ride may start or end. */
    public double siteRangeKm = 50;
    /** What cancelling costs once the driver is at the start. */
    public double cancelFee = 5;
    /** Drivers within this distance of a point are near it. */
    public double nearKm = 5;

    // ---- The member pages' data (MemberPagesRoutes): invoice headers, invoices, emergency
    // contacts, uploaded files and which orders are enterprise trips.

    /** A saved invoice header: headerType 1 company, 2 person; isDefault "1" for the default. */
    public static class InvoiceHeader {
        public String id;
        public transient String passengerId;
        public String header;
        public String headerType;
        public String dutyParagraph;
        public String address;
        public String mobile;
        public String bank;
        public String account;
        public String isDefault;
        public String email;
    }

    /** An invoice asked for: status 0 issuing, 1 issued, -1 failed, 3 cancelled (re-issued). */
    public static class Invoice {
        public String invoiceId;
        public transient String passengerId;
        public String amount;
        public String status;
        public String time;
        public String content;
        public String electronicInvoice;
        public String headerType;
        public String header;
        public String dutyParagraph;
        public String address;
        public String mobile;
        public String bank;
        public String account;
        public String email;
        public String remark;
        public transient List<String> tripIds;
    }

    /** An emergency contact: autoShare "1" shares the member's trips with it, "-1" not. */
    public static class Contact {
        public String id;
        public String passengerId;
        public String mobile;
        public String name;
        public String autoShare;
    }

    public final List<InvoiceHeader> invoiceHeaders = new CopyOnWriteArrayList<>();
    public final List<Invoice> invoices = new CopyOnWriteArrayList<>();
    public final List<Contact> contacts = new CopyOnWriteArrayList<>();
    /** The files uploaded, by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** A member's emergency contacts are at most this many. */
    public int maxContacts = 3;

    public TravelData() {
        cities.add(new City("天津市", "022", "120100", "T", 39.0842, 117.2009, 60)
                .service("1", "1").service("2", "2").service("3", "3"));
        cities.add(new City("北京市", "010", "110100", "B", 39.9042, 116.4074, 60)
                .service("1", "1"));
        drivers.add(new Driver("d1", 39.0900, 117.2050, "1").car("王师傅", "1", "13700000001", "津A12345", "大众朗逸"));
        drivers.add(new Driver("d2", 39.0790, 117.1930, "2").car("李师傅", "2", "13700000002", "津B23456", "丰田卡罗拉"));
        drivers.add(new Driver("d3", 39.9100, 116.4000, "1").car("张师傅", "1", "13700000003", "京C34567", "本田雅阁"));
        sites.add(new Site("s1", "airport", "天津滨海国际机场", "东丽区机场大道", 39.1244, 117.3462));
        sites.add(new Site("s2", "railwayStation", "天津站", "河北区新纬路1号", 39.1361, 117.2104));
        sites.add(new Site("s3", "railwayStation", "天津西站", "红桥区西站前街", 39.1586, 117.1627));
        flights.add(new Flight("GS7891", "天津航空", "广州", "广州白云国际机场", "08:10", "天津", "天津滨海国际机场", "11:05"));
        fares.put("1", new Fare("1", 8, 1.8, 0.3));
        fares.put("4", new Fare("4", 10, 1.6, 0.3));
        fares.put("6", new Fare("6", 10, 2.2, 0.5));
        versions.add(new Version(1, "1.0", "首个版本", "", false));
        places.add(new Place("天津站", "河北区新纬路1号", 39.1361, 117.2104));
        places.add(new Place("和平广场", "和平区南京路", 39.0842, 117.2009));
        places.add(new Place("天津之眼", "红桥区三岔河口", 39.1533, 117.1822));
        places.add(new Place("北京站", "东城区毛家湾胡同甲13号", 39.9029, 116.4272));
    }

    // ---- Intercity: stations, lines, shifts with their seats, members' riders, the orders ----

    /**
     * An intercity station, where shifts start or end, with its boarding area: a circle of radius
     * km, or the polygon fence when radius is "0".
     */
    public static class Station {
        public String id;
        public String name;
        public String label;
        public String city;
        public String cityCode;
        public String province;
        public transient double lat;
        public transient double lng;
        public transient String radius;
        public transient final List<Geo> fence = new CopyOnWriteArrayList<>();

        public Station(String id, String name, String label, String city, String cityCode,
                       String province, double lat, double lng, String radius) {
            this.id = id;
            this.name = name;
            this.label = label;
            this.city = city;
            this.cityCode = cityCode;
            this.province = province;
            this.lat = lat;
            this.lng = lng;
            this.radius = radius;
        }
    }

    /** A line from one station to another: its seat price, the stops on the way, its departures. */
    public static class Line {
        public final Station start;
        public final Station end;
        public final int price;
        public final String pathway;
        public final String[] times;

        public Line(Station start, Station end, int price, String pathway, String... times) {
            this.start = start;
            this.end = end;
            this.price = price;
            this.pathway = pathway;
            this.times = times;
        }
    }

    /** A seat of a shift: status "0" free, "1" sold; seatType "child" when given to a child. */
    public static class Seat {
        public String seatNo;
        public String status = "0";
        public String seatType = "common";
        public String seatPrice;
        public String activityPrice;
        public String childPrice;
    }

    /** A departure of a line, with its seats; the last row's seats take child seats. */
    public static class Shift {
        public String id;
        public transient Line line;
        public String departureTime;
        public String childSeatNo = "4,5,6";
        public final List<Seat> seats = new CopyOnWriteArrayList<>();

        public Seat seat(String seatNo) {
            for (Seat seat : seats) {
                if (seat.seatNo.equals(seatNo)) {
                    return seat;
                }
            }
            return null;
        }
    }

    /** A rider a member keeps for intercity orders: passengerType "1" adult, "2" child. */
    public static class Rider {
        public String id;
        public String name;
        public String documentType;
        public String idNo;
        public String mobile;
        public String guardianName;
        public String passengerType;
        public String status = "1";
    }

    /** A rider's ticket on an order: the seat and the price paid for it. */
    public static class Ticket {
        public String name;
        public String idNo;
        public String mobile;
        public String seatNo;
        public String seatType;
        public String seatPrice;
        public String activityPrice;
        public String schedulesId;
        public String orderId;
    }

    /** An intercity order (type and business "2"): its shift, yards, points, riders' tickets. */
    public static class IntercityOrder extends Order {
        public String schedulesId;
        public String startCarYard;
        public String endCarYard;
        public String boardingPoint;
        public String alightingPoint;
        public String contactMobile;
        public String freeCancelTime;
        /** "1" once the ticket has been changed (a ticket is changed once). */
        public String changeTicket = "0";
        public List<Ticket> passengerInfo = new CopyOnWriteArrayList<>();
    }

    public final List<Station> stations = new CopyOnWriteArrayList<>();
    public final List<Line> lines = new CopyOnWriteArrayList<>();
    public final List<Shift> shifts = new CopyOnWriteArrayList<>();
    /** The riders of each member, by member id. */
    public final Map<String, List<Rider>> riders = new ConcurrentHashMap<>();
    /** An intercity order is cancelled free until this long before departure. */
    public long freeCancelMinutes = 120;

    {
        Station tianjin = new Station("s1", "天津站", "火车站", "天津市", "022", "天津", 39.1361, 117.2104, "3");
        Station tianjinWest = new Station("s2", "天津西站", "高铁站", "天津市", "022", "天津", 39.1589, 117.1627, "2");
        Station beijingSouth = new Station("s3", "北京南站", "高铁站", "北京市", "010", "北京", 39.8652, 116.3786, "0");
        for (double[] corner : new double[][]{{-0.02, -0.02}, {-0.02, 0.02}, {0.02, 0.02}, {0.02, -0.02}}) {
            beijingSouth.fence.add(new Geo(beijingSouth.lat + corner[0], beijingSouth.lng + corner[1]));
        }
        Station beijing = new Station("s4", "北京站", "火车站", "北京市", "010", "北京", 39.9029, 116.4272, "2");
        Station tangshan = new Station("s5", "唐山站", "火车站", "唐山市", "0315", "河北", 39.6254, 118.1107, "3");
        stations.add(tianjin);
        stations.add(tianjinWest);
        stations.add(beijingSouth);
        stations.add(beijing);
        stations.add(tangshan);
        lines.add(new Line(tianjin, beijingSouth, 60, "杨村,廊坊", "08:00", "10:30", "14:00", "18:30"));
        lines.add(new Line(tianjinWest, beijing, 55, "", "09:00", "16:00"));
        lines.add(new Line(tianjin, tangshan, 40, "宁河", "07:30", "13:30"));
        lines.add(new Line(beijingSouth, tianjin, 60, "廊坊,杨村", "09:30", "17:00"));
        java.util.Calendar day = java.util.Calendar.getInstance();
        for (int d = 0; d < 7; d++) {
            for (Line line : lines) {
                for (String time : line.times) {
                    day.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
                    day.set(java.util.Calendar.MINUTE, Integer.parseInt(time.substring(3)));
                    day.set(java.util.Calendar.SECOND, 0);
                    addShift(line, day.getTimeInMillis());
                }
            }
            day.add(java.util.Calendar.DATE, 1);
        }
    }

    /** A shift of the line leaving then: six free seats at the line's price, less 10 yuan now, half for a child. */
    public Shift addShift(Line line, long departure) {
        Shift shift = new Shift();
        shift.id = "sh" + (shifts.size() + 1);
        shift.line = line;
        shift.departureTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(departure / 60000 * 60000));
        for (int no = 1; no <= 6; no++) {
            Seat seat = new Seat();
            seat.seatNo = String.valueOf(no);
            seat.seatPrice = String.valueOf(line.price);
            seat.activityPrice = String.valueOf(line.price - 10);
            seat.childPrice = String.valueOf(line.price / 2);
            shift.seats.add(seat);
        }
        shifts.add(shift);
        return shift;
    }

    public Shift shift(String id) {
        for (Shift shift : shifts) {
            if (shift.id.equals(id)) {
                return shift;
            }
        }
        return null;
    }

    public City cityAt(double lat, double lng) {
        for (City city : cities) {
            if (city.serves(lat, lng)) {
                return city;
            }
        }
        return null;
    }

    /**
     * Member ids, unique across servers and runs on this machine: a member's id names its MQTT
     * topic on the shared broker.
     */
    private static final java.util.concurrent.atomic.AtomicLong NEXT_MEMBER_ID =
            new java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 1000);

    public Member addMember(String mobile) {
        Member member = new Member(String.valueOf(NEXT_MEMBER_ID.incrementAndGet()), mobile);
        members.add(member);
        return member;
    }

    public Member memberByMobile(String mobile) {
        for (Member member : members) {
            if (member.mobile.equals(mobile)) {
                return member;
            }
        }
        return null;
    }

    /** Logs the member in: a new token, the only one the member holds. */
    public String login(Member member) {
        tokens.values().removeIf(held -> held == member);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member);
        return token;
    }

    /** Minutes to drive so far at the stand-in's speed, 10 m/s (as its map route). */
    public static double minutes(double km) {
        return km * 1000 / 10 / 60;
    }

    public Order order(String id) {
        for (Order order : orders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The driver of the id, if there is one. */
    public Driver driver(String driverId) {
        for (Driver driver : drivers) {
            if (driver.driverId.equals(driverId)) {
                return driver;
            }
        }
        return null;
    }

    /** The driver nearest to a point. */
    public Driver nearestDriver(double lat, double lng) {
        Driver nearest = null;
        for (Driver driver : drivers) {
            if (nearest == null || distanceKm(driver.lat, driver.lng, lat, lng) < distanceKm(nearest.lat, nearest.lng, lat, lng)) {
                nearest = driver;
            }
        }
        return nearest;
    }

    // ---- Enterprise travel (EnterpriseRoutes) ----

    /** An enterprise: its staff, whom its administrator adds by phone, and its approval rules. */
    public static class Enterprise {
        public String id;
        public String name;
        public final List<Staff> staff = new CopyOnWriteArrayList<>();
        public final List<Rule> rules = new CopyOnWriteArrayList<>();

        public Enterprise(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Staff staff(String mobile) {
            for (Staff person : staff) {
                if (person.mobile.equals(mobile)) {
                    return person;
                }
            }
            return null;
        }
    }

    /** One of an enterprise's staff (the app's MemberBean fields); approvers approve applications. */
    public static class Staff {
        public String id;
        public String name;
        public String mobile;
        public transient boolean approver;

        public Staff(String id, String name, String mobile, boolean approver) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.approver = approver;
        }
    }

    /** An approval rule (用车规则), under which staff apply for a car. */
    public static class Rule {
        public String id;
        public String name;
        public String useCity;
        public String useTime;
        public String carModel;
        public String useNum;
        public String usePlace;
        public String approvalProcess;

        public Rule(String id, String name, String useCity, String useTime, String carModel,
                    String useNum, String usePlace, String approvalProcess) {
            this.id = id;
            this.name = name;
            this.useCity = useCity;
            this.useTime = useTime;
            this.carModel = carModel;
            this.useNum = useNum;
            this.usePlace = usePlace;
            this.approvalProcess = approvalProcess;
        }
    }

    /**
     * A travel application: status "0" pending, "1" passed, "2" rejected, "3" withdrawn; person "1"
     * for the applicant only, mode "1" for an immediate trip only; orderId once a car is ordered.
     */
    public static class Application {
        public String id;
        public String ruleId;
        public String ruleName;
        public String status = "0";
        public String person = "0";
        public String mode = "0";
        public String useTime;
        public String useStartAreaName;
        public String useStartAreaAxisLat;
        public String useStartAreaAxisLng;
        public String useEndAreaName;
        public String useEndAreaAxisLat;
        public String useEndAreaAxisLng;
        public String passengerName;
        public String passengerMobile;
        public String remark;
        public String approverName;
        public String createTime;
        public transient String approverMobile;
        public transient String orderId;
    }

    public final List<Enterprise> enterprises = new CopyOnWriteArrayList<>();
    public final List<Application> applications = new CopyOnWriteArrayList<>();

    {
        Enterprise enterprise = new Enterprise("e1", "天津云途科技有限公司");
        enterprise.staff.add(new Staff("s1", "王经理", "13900000010", true));
        enterprise.staff.add(new Staff("s2", "赵主管", "13900000011", true));
        enterprise.rules.add(new Rule("r1", "日常通勤", "天津市", "工作日 07:00-22:00", "快车",
                "每月20次", "公司周边10公里", "直属主管审批"));
        enterprise.rules.add(new Rule("r2", "商务接待", "天津市、北京市", "不限", "快车、出租车",
                "不限", "不限", "部门经理审批"));
        enterprises.add(enterprise);
    }

    /** The enterprise whose staff has the member's phone, or null. */
    public Enterprise enterpriseOf(Member member) {
        for (Enterprise enterprise : enterprises) {
            if (enterprise.staff(member.mobile) != null) {
                return enterprise;
            }
        }
        return null;
    }

    // ---- The older generation's data (OlderRoutes) ----

    /** The last code the older app's sendcode.api sent to each phone: its login password there. */
    public final Map<String, String> olderCodes = new ConcurrentHashMap<>();

    /**
     * An order of the older app, in its server's schema: orderStatus 1 called, 2 a driver took it,
     * 3 in trip, 4 to pay, 5 paid, 6 rated, 8 cancelled; orderType 1/2 taxi now/booked, 4/5
     * charter now/booked; times in ms.
     */
    public static class OlderOrder {
        public long id;
        public long memberId;
        public long driverId;
        public long vehicleId;
        public String orderStart;
        public String orderEnd;
        public double startLat;
        public double startLon;
        public double endLat;
        public double endLon;
        public String orderStatus;
        public String orderType;
        public String meteredFlag;
        public long createTime;
        public long orderCalltime;
        public long orderStarttime;
        public long orderEndtime;
        public double orderAmount;
        public double payAmount;
        public String payType;
        /** Kilometres and minutes of the trip. */
        public double distance;
        public long orderMinutes;
        public long nightMinutes;
        /** The passenger's rating: 1-5, the chosen tags, the words. */
        public transient String level;
        public transient String additional;
        public transient String content;        /** The positions the car passed on the trip, {lat, lon} in degrees (part E, history). */
        public transient List<double[]> track = new CopyOnWriteArrayList<>();
    }

    /** A voucher of the older app: freeVoucher yuan off. */
    public static class OlderDiscount {
        public long id;
        public String discountId;
        public String freeVoucher;
        public String freeCondition;
        public transient long memberId;
    }

    public final List<OlderOrder> olderOrders = new CopyOnWriteArrayList<>();
    public final List<OlderDiscount> olderDiscounts = new CopyOnWriteArrayList<>();
    public final AtomicLong olderIds = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 10);

    public OlderOrder olderOrder(long id) {
        for (OlderOrder order : olderOrders) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /** The older app's number for a driver of drivers (its place there, from 1), and back. */
    public long olderDriverId(Driver driver) {
        return drivers.indexOf(driver) + 1;
    }

    public Driver olderDriver(long driverId) {
        return driverId < 1 || driverId > drivers.size() ? null : drivers.get((int) driverId - 1);
    }

    // older member pages (OlderMemberRoutes): the messages of the older app's message centre.

    /** A message for one member, or for every member when memberId is null. */
    public static class OlderMessage {
        public final String messageId;
        public final String memberId;
        public final String messageTitle;
        public final String messageContent;

        public OlderMessage(String messageId, String memberId, String messageTitle, String messageContent) {
            this.messageId = messageId;
            this.memberId = memberId;
            this.messageTitle = messageTitle;
            this.messageContent = messageContent;
        }

        public boolean isFor(String memberId) {
            return this.memberId == null || this.memberId.equals(memberId);
        }
    }

    public final List<OlderMessage> olderMessages = new CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new OlderMessage("1", null, "系统通知", "天津出行新版上线，叫车更快，欢迎体验。")));

    // Part E (history) of the older generation: the invoices its members asked for.

    /** An invoice of the older app: its orders, header, content, amount and where it goes. */
    public static class OlderInvoice {
        public long id;
        public transient long memberId;
        public List<Long> orderIds = new CopyOnWriteArrayList<>();
        public String titleType;
        public String companyTitle;
        public String taxpayerNumber;
        public String remark;
        public String addressee;
        public String contactPhone;
        public String emailAdress;
        public String mailAdress;
        public String invoiceTypeFlg;
        public String invoiceContent;
        public double invoiceAmount;
    }

    public final List<OlderInvoice> olderInvoices = new CopyOnWriteArrayList<>();

    /** Whether an invoice holds the older order. */
    public boolean olderInvoiced(long orderId) {
        for (OlderInvoice invoice : olderInvoices) {
            if (invoice.orderIds.contains(orderId)) {
                return true;
            }
        }
        return false;
    }

    // ---- The older generation's in-trip data (part B, OlderTripRoutes) ----

    /** The status the older app last set for each vehicle (its vehicle id): "1" free. */
    public final Map<Long, String> olderVehicleStatus = new ConcurrentHashMap<>();
}
