// Stand-in for the component runtime's AccelerometerSensor (non-visible): listens to the device's
// accelerometer while its screen is in front and raises Shaking when the phone starts to be shaken.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerSensor implements Component, SensorEventListener, Form.PauseListener
{
    /** How far (m/s²) the acceleration must stray from gravity to count as shaking. */
    private static final double SHAKE_THRESHOLD = 8;
    private final Form form;
    private final SensorManager sensorManager;
    private boolean shaking;

    public AccelerometerSensor(ComponentContainer container)
    {
        form = container.$form();
        sensorManager = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Listening starts when the screen comes to the front. */
    @Override
    public void initialize()
    {
        form.registerForPause(this);
    }

    @Override
    public void resumed()
    {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void paused()
    {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        float[] a = event.values;
        double magnitude = Math.sqrt(a[0] * a[0] + a[1] * a[1] + a[2] * a[2]);
        boolean strong = Math.abs(magnitude - SensorManager.GRAVITY_EARTH) > SHAKE_THRESHOLD;
        if (strong && !shaking) {
            EventDispatcher.dispatchEvent(this, "Shaking");
        }
        shaking = strong;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
}
