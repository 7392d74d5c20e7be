/*
 * Integer ids of bindable names, which InnerBrLookup maps back to strings.
 */
package com.youdao.aicommon;

public class BR {
  public static final int _all = 0;

  public static final int check_box = 1;

  public static final int checkedId = 2;

  public static final int click = 3;

  public static final int title = 4;
}
