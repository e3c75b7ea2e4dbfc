package com.tt.travel_and.member.order.event;

import androidx.annotation.Keep;

/**
 * EventBus signal that an order changed status (e.g. "2300" once rated), so order lists update
 * that row.
 */
@Keep
public class OrderStateEvent {
    /**
     * id is matched against OrderBean ids by string equality, and status replaces that row's
     * status as it is.
     */
    private final String id;
    private final String status;

    public OrderStateEvent(String id, String status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
