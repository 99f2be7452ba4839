/*
 * Holds the app's custom push message permission name as a constant.
 */
package com.calridor.subsidy.bj;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.calridor.subsidy.bj.permission.JPUSH_MESSAGE";
  }
}
