// Stand-in for androidx.fragment.app.FragmentActivity: owns the FragmentManager and runs its fragments in step with itself.
package androidx.fragment.app;

import android.os.Bundle;

public abstract class FragmentActivity extends androidx.activity.ComponentActivity {
    public final FragmentManager fragments = new FragmentManager(this);
    public boolean fragmentsActivityCreated;

    public FragmentActivity() {
        super();
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!fragmentsActivityCreated) {
            fragmentsActivityCreated = true;
            fragments.dispatchActivityCreated();
        }
        fragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments resume here in onResume, whereas androidx resumes them later, from
        // onPostResume through onResumeFragments.
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }
}
