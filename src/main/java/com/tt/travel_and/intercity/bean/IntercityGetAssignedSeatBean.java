/*
 * Pairs a list of seat entries with a seat selection string. The entries reuse
 * IntercitySchedulesDetailsBean.Seats, so both beans share one seat type, including its isCheck
 * flag.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class IntercityGetAssignedSeatBean implements Serializable {
    private List<IntercitySchedulesDetailsBean.Seats> seatNos;
    private String seatSelection;

    public List<IntercitySchedulesDetailsBean.Seats> getSeatNos() {
        return seatNos;
    }

    public String getSeatSelection() {
        return seatSelection;
    }

    public void setSeatNos(List<IntercitySchedulesDetailsBean.Seats> seatNos) {
        this.seatNos = seatNos;
    }

    public void setSeatSelection(String seatSelection) {
        this.seatSelection = seatSelection;
    }
}
