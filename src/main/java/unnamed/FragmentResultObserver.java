/*
 * Ties a fragment-result listener to a lifecycle: onCreate registers onResult under requestKey on
 * the fragment's parent FragmentManager, scoped to that fragment. onDestroy detaches this observer
 * and clears the listener for the same key. Neither callback runs until this object is added as an
 * observer of a lifecycle.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class FragmentResultObserver implements DefaultLifecycleObserver {
    public final Fragment fragment;
    public final String requestKey;
    public final Function1 onResult;

    public FragmentResultObserver(Fragment fragment, String requestKey, Function1 onResult) {
        this.fragment = fragment;
        this.requestKey = requestKey;
        this.onResult = onResult;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Fragment fragment = this.fragment;
        // Throws NullPointerException here when fragment is null, before any listener is
        // registered.
        fragment.getClass();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // The listener hands the result's bundle to onResult.
        parentFragmentManager.setFragmentResultListener(this.requestKey, fragment, (requestKey, bundle) -> this.onResult.invoke(bundle));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        this.fragment.getParentFragmentManager().clearFragmentResultListener(this.requestKey);
    }
}
