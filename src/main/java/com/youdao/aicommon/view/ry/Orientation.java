/*
 * Member-less annotation with SOURCE retention, so it is dropped at compile time.
 */
package com.youdao.aicommon.view.ry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Orientation {
}
