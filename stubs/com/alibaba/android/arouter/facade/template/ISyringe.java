// Stands in for com.alibaba:arouter-api (ISyringe).
package com.alibaba.android.arouter.facade.template;

/** Implemented by the "Target$$ARouter$$Autowired" classes that fill a target's fields from its extras. */
public interface ISyringe {
    void inject(Object target);
}
