package com.tt.travel_and.member.invoice.event;

import androidx.annotation.Keep;

/**
 * EventBus signal: an invoice was issued, so the invoice list reloads.
 */
@Keep
public class InvoiceEvent {
}
