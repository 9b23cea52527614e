// Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle and a view model store.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.v0_2;

import java.util.HashMap;

public class m_2 extends Activity implements LifecycleOwner, b1_2 {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final HashMap viewModelStore = new HashMap();

    public m_2() {
        super();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public HashMap getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_START);
        h0_2.K.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_RESUME);
        h0_2.K.activityResumed();
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_PAUSE);
        h0_2.K.activityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_STOP);
        h0_2.K.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.m_2.ON_DESTROY);
        if (!isChangingConfigurations()) {
            for (Object model : viewModelStore.values()) {
                ((v0_2) model).onCleared();
            }
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
