/*
 * A bean with a single name field, kept from code shrinking by @Keep.
 */
package com.tt.travel_and.simple;

import androidx.annotation.Keep;

@Keep
public class EmptyBean {
  private String name;
}
