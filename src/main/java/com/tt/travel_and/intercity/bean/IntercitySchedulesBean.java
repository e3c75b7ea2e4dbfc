/*
 * Summarises one schedule: its id, start and end car yard with their ids, a pathway point,
 * departure time, price and seat counts. Every field is a String, so callers parse numbers and
 * times themselves. It is Serializable so a schedule can be handed on through Java serialization,
 * and @Keep protects the field names from shrinking.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class IntercitySchedulesBean implements Serializable {

    private String id;
    private String startCarYard;
    private String endCarYard;
    private String departureTime;
    private String price;
    /**
     * emptySeat and seatNum are strings, so comparing them as text gives wrong order, e.g. "10"
     * sorts before "3"; parse them to integers before comparing or subtracting.
     */
    private String emptySeat;
    private String seatNum;
    private String startId;
    private String endId;
    /**
     * pathwayPoint is not included in the toString output, so logs of this bean do not show it.
     */
    private String pathwayPoint;

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEmptySeat() {
        return emptySeat;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public String getEndId() {
        return endId;
    }

    public String getId() {
        return id;
    }

    public String getPathwayPoint() {
        return pathwayPoint;
    }

    public String getPrice() {
        return price;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public String getStartId() {
        return startId;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEmptySeat(String emptySeat) {
        this.emptySeat = emptySeat;
    }

    public void setEndCarYard(String endCarYard) {
        this.endCarYard = endCarYard;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPathwayPoint(String pathwayPoint) {
        this.pathwayPoint = pathwayPoint;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setStartCarYard(String startCarYard) {
        this.startCarYard = startCarYard;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

   @Override
   public String toString() {
      // Prints id, both car yards, departure time, price, the two seat counts and both station ids
      // in that order, with unset fields shown as the text null.
      return "IntercitySchedulesBean{" +
              "id='" + id + '\'' +
              ", startCarYard='" + startCarYard + '\'' +
              ", endCarYard='" + endCarYard + '\'' +
              ", departureTime='" + departureTime + '\'' +
              ", price='" + price + '\'' +
              ", emptySeat='" + emptySeat + '\'' +
              ", seatNum='" + seatNum + '\'' +
              ", startId='" + startId + '\'' +
              ", endId='" + endId + '\'' +
              '}';
   }
}
