// Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle (its own and the process's).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

public class ComponentActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();

    public ComponentActivity() {
        super();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE, and below it ON_START and ON_RESUME, go out inside the super call, before a
        // subclass's own code runs; androidx sends them after the activity's method returns.
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_START);
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_STOP);
        ProcessLifecycleOwner.get().activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_DESTROY);
        super.onDestroy();
    }
}
