package com.tt.travel_and.member.invoice.event;

import androidx.annotation.Keep;

/**
 * EventBus signal: an invoice header was added or edited, so the header list reloads.
 */
@Keep
public class InvoiceHeadEvent {
}
