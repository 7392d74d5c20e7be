/*
 * Integer ids for bindable property names; InnerBrLookup in DataBinderMapperImpl maps them back to
 * these names.
 */
package com.youdao.ui;

public class BR {
  public static final int _all = 0;

  public static final int check_box = 1;

  @SuppressWarnings("unused")
  public static final int checkedId = 2;

  @SuppressWarnings("unused")
  public static final int click = 3;

  public static final int title = 4;
}
