/*
 * Holds the full detail of one schedule: names, coordinates, radius and fence polygon for both
 * start and end, plus departure time, price, child seat data, a seat selection string and the list
 * of seats. The nested StartFencePointsDTO holds one lat and lng pair, and the same type is used
 * for both the start fence and the end fence. The nested Seats type carries per-seat prices, type,
 * status and a UI check flag, and IntercityGetAssignedSeatBean reuses it. Everything is
 * Serializable, so the whole tree, including nested lists, can travel through Java serialization.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class IntercitySchedulesDetailsBean implements Serializable {
    private String childSeatDiscount;
    private String childSeatNo;
    private String departureTime;
    private String endCarYard;
    /**
     * End fence points reuse StartFencePointsDTO, so start and end polygons are the same shape of
     * data: a list of lat and lng string pairs.
     */
    @SerializedName("endFencePoints")
    private List<StartFencePointsDTO> endFencePoints;
    /**
     * Coordinates are primitive doubles. When a key is missing from the JSON, Gson leaves the
     * field at its default, so an absent endLatitude reads as 0.0 rather than null.
     */
    @SerializedName("endLatitude")
    private double endLatitude;
    @SerializedName("endLongitude")
    private double endLongitude;
    @SerializedName("endName")
    private String endName;
    /**
     * The radius is a String, unlike the double coordinates, so it must be parsed before being
     * used in any distance check.
     */
    @SerializedName("endRadius")
    private String endRadius;
    private String price;
    private String seatSelection;
    private List<Seats> seats;
    private String startCarYard;
    @SerializedName("startFencePoints")
    private List<StartFencePointsDTO> startFencePoints;
    @SerializedName("startLatitude")
    private double startLatitude;
    @SerializedName("startLongitude")
    private double startLongitude;
    @SerializedName("startName")
    private String startName;
    /**
     * The start side mirrors the end side field for field: name, latitude, longitude, radius and
     * fence points.
     */
    @SerializedName("startRadius")
    private String startRadius;

    public String getChildSeatDiscount() {
        return childSeatDiscount;
    }

    public String getChildSeatNo() {
        return childSeatNo;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public List<StartFencePointsDTO> getEndFencePoints() {
        return endFencePoints;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndRadius() {
        return endRadius;
    }

    public String getPrice() {
        return price;
    }

    public String getSeatSelection() {
        return seatSelection;
    }

    public List<Seats> getSeats() {
        return seats;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public List<StartFencePointsDTO> getStartFencePoints() {
        return startFencePoints;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartRadius() {
        return startRadius;
    }

    public void setChildSeatDiscount(String childSeatDiscount) {
        this.childSeatDiscount = childSeatDiscount;
    }

    public void setChildSeatNo(String childSeatNo) {
        this.childSeatNo = childSeatNo;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndCarYard(String endCarYard) {
        this.endCarYard = endCarYard;
    }

    public void setEndFencePoints(List<StartFencePointsDTO> endFencePoints) {
        this.endFencePoints = endFencePoints;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndRadius(String endRadius) {
        this.endRadius = endRadius;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeatSelection(String seatSelection) {
        this.seatSelection = seatSelection;
    }

    public void setSeats(List<Seats> seats) {
        this.seats = seats;
    }

    public void setStartCarYard(String startCarYard) {
        this.startCarYard = startCarYard;
    }

    public void setStartFencePoints(List<StartFencePointsDTO> startFencePoints) {
        this.startFencePoints = startFencePoints;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartRadius(String startRadius) {
        this.startRadius = startRadius;
    }

    /**
     * Both lat and lng are Strings, so building a coordinate needs parsing, e.g.
     * Double.parseDouble on "30.5" gives 30.5. A null or malformed value throws while parsing.
     */
    public static class StartFencePointsDTO implements Serializable {
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

    /**
     * Describes one seat with its seat number, type and status and three prices (seat, child and
     * activity), all kept as Strings.
     */
    public static class Seats implements Serializable {
        private String activityPrice;
        private String childPrice;
        private String seatNo;
        private String seatPrice;
        private String seatType;
        private String status;

        /**
         * isCheck starts false and is public and non-transient, so UI code can toggle it directly.
         * Java serialization keeps its value, and Gson would overwrite it if the JSON had an
         * isCheck key.
         */
        public boolean isCheck = false;

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getChildPrice() {
            return childPrice;
        }

        public String getSeatNo() {
            return seatNo;
        }

        public String getSeatPrice() {
            return seatPrice;
        }

        public String getSeatType() {
            return seatType;
        }

        public String getStatus() {
            return status;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public void setChildPrice(String childPrice) {
            this.childPrice = childPrice;
        }

        public void setSeatNo(String seatNo) {
            this.seatNo = seatNo;
        }

        public void setSeatPrice(String seatPrice) {
            this.seatPrice = seatPrice;
        }

        public void setSeatType(String seatType) {
            this.seatType = seatType;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
