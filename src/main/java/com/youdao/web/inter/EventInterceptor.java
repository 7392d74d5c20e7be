package com.youdao.web.inter;

public interface EventInterceptor {
    //true 拦截所有事件，false 不拦截
    boolean event();
}
