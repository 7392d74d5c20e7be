// Stands in for com.alibaba:arouter-api (core.LogisticsCenter).
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * The real one fills a postcard's destination from the route table. This stand-in's ARouter.build
 * already resolves it, so completion only reports a path that no class carries.
 */
public final class LogisticsCenter {

    private LogisticsCenter() {
    }

    public static synchronized void completion(Postcard postcard) {
        if (postcard == null) {
            throw new NoRouteFoundException("ARouter::No postcard!");
        }
        if (postcard.getDestination() == null) {
            throw new NoRouteFoundException("ARouter::There is no route match the path ["
                    + postcard.getPath() + "]");
        }
    }
}
