/*
 * Holds one data-binding id constant, _all, whose value is zero.
 */
package com.prirevex.wash;

public class BR {
  public static final int _all = 0;
}
