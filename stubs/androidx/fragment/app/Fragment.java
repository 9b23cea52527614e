// Stand-in for androidx.fragment.app.Fragment: all fragment state, run through its lifecycle by its FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.m_2;

import java.util.HashMap;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public int mState = INITIALIZING;
    public FragmentManager mFragmentManager;
    public String mTag;
    public int mContainerId;
    public ViewGroup mContainer;
    public View mView;
    public boolean mAdded;
    public boolean mRemoving;
    public boolean mDetached;
    public boolean mRetainInstance;
    public boolean mRetainInstanceChangedWhileDetached;
    /** mCalled: set by the base lifecycle methods, so overrides show they ran. */
    public boolean mCalled;
    public LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry();
    public final HashMap viewModelStore = new HashMap();

    public Fragment() {
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public HashMap getViewModelStore() {
        return viewModelStore;
    }

    // ---- lifecycle methods a fragment overrides (standard and short names) ----

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    // ---- accessors (standard and short names) ----

    public final FragmentActivity getActivity() {
        return (FragmentActivity) host();
    }

    public final FragmentActivity requireActivity() {
        if (host() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return getActivity();
    }

    public final Context getContext() {
        return host();
    }

    public final Context requireContext() {
        if (host() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    /** The activity the fragment is attached to, through its manager; null while detached. */
    final FragmentActivity host() {
        return mFragmentManager == null ? null : mFragmentManager.host;
    }

    // ---- steps run by the FragmentManager ----

    void performAttach(FragmentManager manager) {
        mFragmentManager = manager;
        // mCalled is never checked after a callback, whereas androidx throws
        // SuperNotCalledException when an override skips super.
        onAttach(manager.host);
    }

    void performCreate() {
        // Saved state is always null here, whereas androidx passes the restored Bundle.
        onCreate(null);
        mState = CREATED;
        mLifecycleRegistry.handleLifecycleEvent(m_2.ON_CREATE);
    }

    /** Inflater for the fragment's view; a dialog fragment builds its dialog first. */
    LayoutInflater performGetLayoutInflater() {
        return LayoutInflater.from(host());
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        LayoutInflater inflater = performGetLayoutInflater();
        // No onViewCreated call follows, unlike androidx.
        View view = onCreateView(inflater, container, null);
        mView = view;
        mState = VIEW_CREATED;
        if (view != null) {
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
        }
    }

    void performStart() {
        // No onStart callback runs, unlike androidx; likewise no onStop, onDestroy or onDetach is
        // called below.
        mState = STARTED;
        mLifecycleRegistry.handleLifecycleEvent(m_2.ON_START);
    }

    void performResume() {
        onResume();
        mState = RESUMED;
        mLifecycleRegistry.handleLifecycleEvent(m_2.ON_RESUME);
    }

    void performPause() {
        mLifecycleRegistry.handleLifecycleEvent(m_2.ON_PAUSE);
        onPause();
        mState = STARTED;
    }

    void performStop() {
        mLifecycleRegistry.handleLifecycleEvent(m_2.ON_STOP);
        mState = VIEW_CREATED;
    }

    void performDestroyView() {
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mContainer = null;
        mState = CREATED;
    }

    void performDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(m_2.ON_DESTROY);
        viewModelStore.clear();
        mState = INITIALIZING;
    }

    void performDetach() {
        mFragmentManager = null;
        mLifecycleRegistry = new LifecycleRegistry();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
