// Stand-in for the component runtime's Form (the runtime is not served): a screen, as an Android activity.
// Its components stand in a column; its compiled subclass defines them in $define.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;
import java.util.ArrayList;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching
{
    /** What takes an activity result that a component asked for. */
    public interface ActivityResultListener
    {
        void resultReturned(int resultCode, Intent data);
    }

    /** What stops while the screen is not in front, and starts again when it is. */
    public interface PauseListener
    {
        void paused();

        void resumed();
    }

    private static Form activeForm;
    private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<>();
    private final ArrayList<PauseListener> pauseListeners = new ArrayList<>();
    private LinearLayout layout;

    public static Form getActiveForm()
    {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        for (PauseListener listener : pauseListeners) {
            listener.resumed();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        for (PauseListener listener : pauseListeners) {
            listener.paused();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventDispatcher.removeDispatchDelegate(this);
    }

    /** Creates the screen's components and registers its events. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object object);

    public void callInitialize(Object component)
    {
        ((Component) component).initialize();
    }

    @Override
    public Form $form()
    {
        return this;
    }

    @Override
    public LinearLayout $layout()
    {
        return layout;
    }

    /** The request code under which the listener gets its result. */
    public int registerForActivityResult(ActivityResultListener listener)
    {
        resultListeners.add(listener);
        return resultListeners.size();
    }

    public void registerForPause(PauseListener listener)
    {
        pauseListeners.add(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode > 0 && requestCode <= resultListeners.size()) {
            resultListeners.get(requestCode - 1).resultReturned(resultCode, data);
        }
    }

    /** The about text, app name and icon belong to the host's menu and launcher: this stand-in shows none. */
    public void AboutScreen(String text)
    {
    }

    /** 1: left, 2: right, 3: centre. */
    public void AlignHorizontal(int alignment)
    {
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void AppName(String name)
    {
    }

    public void BackgroundColor(int argb)
    {
        layout.setBackgroundColor(argb);
    }

    public void Icon(String asset)
    {
    }

    public void ScreenOrientation(String orientation)
    {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : "sensor".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void Title(String title)
    {
        setTitle(title);
    }
}
