// Stands in for com.alibaba:arouter-api (exception.NoRouteFoundException).
package com.alibaba.android.arouter.exception;

/** Thrown when no class carries the route of a postcard's path. */
public class NoRouteFoundException extends RuntimeException {

    public NoRouteFoundException(String detailMessage) {
        super(detailMessage);
    }
}
