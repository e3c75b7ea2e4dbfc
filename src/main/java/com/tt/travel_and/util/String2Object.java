/*
 * Empty class declaring no fields or methods.
 */
package com.tt.travel_and.util;

public class String2Object {
}
