/*
 * Binding property ids; only _all, valued zero, is declared.
 */
package com.fenvarix.cosmoprof;

public class BR {
  public static final int _all = 0;
}
