// Stands in for com.alibaba:arouter-api (Postcard).
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One navigation request: the path, the class that the path names (null if no class has that
 * route), and the extras that go into the Intent or the Fragment's arguments.
 */
public final class Postcard {

    private final String path;

    private final Class<?> destination;

    private final Bundle mBundle = new Bundle();

    public Postcard(String path, Class<?> destination) {
        this.path = path;
        this.destination = destination;
    }

    public String getPath() {
        return path;
    }

    /** The routed class, or null when no class carries @Route(path) for this path. */
    public Class<?> getDestination() {
        return destination;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    /** Starts the Activity from the application context, or returns the new Fragment. */
    public Object navigation() {
        return navigation(null);
    }

    /** Starts the Activity from context (the application if null), or returns the new Fragment. */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this, -1);
    }

    /** Starts the Activity for a result delivered to activity's onActivityResult. */
    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
