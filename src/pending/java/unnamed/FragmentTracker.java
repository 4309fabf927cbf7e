/*
 * A fragment lifecycle callback whose behaviour, and the type of its target, depend on variant.
 * Variant 1 records fragment simple names in an ActivityTracker's two AtomicReferences as
 * fragments pause and resume; it ignores NavHostFragment and gives DialogFragment special
 * handling. Variant 0 reacts when a NavHostFragment's view is created by atomically replacing the
 * MainActivity view model's environment state with a copy. Other variants do nothing.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.telmelia.feature.main.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentTracker extends DeferredFragment {
    public final int variant;
    /**
     * For variant 1 this is an ActivityTracker and for variant 0 a MainActivity; a mismatch fails
     * with ClassCastException when the callback runs.
     */
    public final Object target;

    public FragmentTracker(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.variant) {
            case 1:
                fragment.getClass();
                ActivityTracker activityTracker = (ActivityTracker) this.target;
                AtomicReference atomicReference = activityTracker.resumedActivity;
                if (!(fragment instanceof NavHostFragment)) {
                    if (fragment instanceof DialogFragment) {
                        // When a dialog pauses, the recorded resumed name is first copied into
                        // startedActivity, and only then does the dialog's own name replace it.
                        activityTracker.startedActivity.set(atomicReference.get());
                    }
                    atomicReference.set(fragment.getClass().getSimpleName());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.variant) {
            case 1:
                fragment.getClass();
                ActivityTracker activityTracker = (ActivityTracker) this.target;
                AtomicReference atomicReference = activityTracker.startedActivity;
                if (!(fragment instanceof NavHostFragment)) {
                    boolean z = fragment instanceof DialogFragment;
                    AtomicReference atomicReference2 = activityTracker.resumedActivity;
                    if (z) {
                        // When a dialog resumes, startedActivity is copied back into
                        // resumedActivity.
                        atomicReference2.set(atomicReference.get());
                    } else {
                        String simpleName = fragment.getClass().getSimpleName();
                        // Clears resumedActivity only if it still holds this fragment's name. The
                        // loop retries while compareAndSet fails and the value is still that name,
                        // and both checks compare references.
                        while (!atomicReference2.compareAndSet(simpleName, null) && atomicReference2.get() == simpleName) {
                        }
                    }
                    atomicReference.set(fragment.getClass().getSimpleName());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view) {
        switch (this.variant) {
            case 0:
                fragment.getClass();
                view.getClass();
                if (fragment instanceof NavHostFragment) {
                    MainActivity mainActivity = (MainActivity) this.target;
                    int i = MainActivity.defaultTag;
                    MutableStateFlow environmentFlow = mainActivity.getMainViewModel().environmentFlow;
                    Object environmentState;
                    // Reads the state, builds a copy, and retries until no other writer changed
                    // the flow in between.
                    do {
                        environmentState = environmentFlow.getValue();
                    } while (!environmentFlow.compareAndSet(environmentState, EnvironmentState.copy$default((EnvironmentState) environmentState, false, false, null, 31)));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
