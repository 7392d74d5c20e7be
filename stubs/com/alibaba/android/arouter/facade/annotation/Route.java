// Stands in for com.alibaba:arouter-annotation (Route); kept at run time, where ARouter reads it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The path ("/group/.../Name") under which ARouter finds the annotated Activity or Fragment. */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
