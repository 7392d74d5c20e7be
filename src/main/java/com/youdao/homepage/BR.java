/*
 * Assigns each bindable property name a fixed int id, with _all as 0.
 */
package com.youdao.homepage;

public class BR {
  public static final int _all = 0;

  public static final int check_box = 1;

  public static final int checkedId = 2;

  public static final int click = 3;

  public static final int title = 4;
}
