/*
 * Passes each accelerometer reading to every added Callback as its three axis values.
 * registerListener and unregisterListener keep isRegistered in step with the sensor manager, so
 * repeated calls do nothing and a refused registration can be retried. On a device without an
 * accelerometer, registration is skipped.
 */
package com.youdao.ydeyeprotect;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 加速度传感器监听，把三个轴的加速度交给各个 Callback；roll 为垂直屏幕方向的分量，
 * 屏幕朝上平放时约为 9.8，朝下时为负。
 */
public class AccelerometerListener implements SensorEventListener {

    public interface Callback {
        void onChanged(float x, float y, float roll);
    }

    private final SensorManager mSensorManager;
    private final Sensor mSensor;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private boolean isRegistered = false;

    public AccelerometerListener(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void addCallback(Callback callback) {
        // Null and duplicate callbacks are ignored, and duplicates are found by equals.
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void registerListener() {
        if (isRegistered || mSensor == null) {
            return;
        }
        // Stores the manager's result, so a refused registration leaves the flag false.
        isRegistered = mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterListener() {
        if (!isRegistered) {
            return;
        }
        // Removes this listener from every sensor it was registered for.
        mSensorManager.unregisterListener(this);
        isRegistered = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings with fewer than three values are dropped so the indexes below stay in range.
        if (event == null || event.values == null || event.values.length < 3) {
            return;
        }
        for (Callback callback : mCallbacks) {
            callback.onChanged(event.values[0], event.values[1], event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
