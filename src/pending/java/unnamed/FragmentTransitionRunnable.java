/*
 * Function0 with two behaviours, chosen by which constructor built it. The constructors differ
 * only in argument order: (fragment, container, transition) sets mode 0, and (fragment,
 * transition, container) sets mode 1. Mode 0 asks the fragment's ViewTransitionImpl to complete
 * the transition on the container. Mode 1 checks the fragment's transition infos. It either
 * completes right away by scheduling on the first entry's target, or sets up an animation back to
 * the start using the fragment's stored signal.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentTransitionRunnable implements Function0 {
    public final ViewGroup container;
    public final androidx.fragment.app.g fragment;

    public final Object transition;
    public final int mode;

    public FragmentTransitionRunnable(androidx.fragment.app.g fragment, ViewGroup container, Object completeTransition) {
        this.mode = 0;
        this.fragment = fragment;
        this.container = container;
        this.transition = completeTransition;
    }

    public FragmentTransitionRunnable(androidx.fragment.app.g fragment, Object startedTransition, ViewGroup container) {
        this.mode = 1;
        this.fragment = fragment;
        this.transition = startedTransition;
        this.container = container;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any mode other than 0 takes the default branch. The constructors only ever set 0 or 1.
        switch(this.mode) {
            case 0: {
                this.fragment.f.completeTransition(this.container, this.transition);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList transitionInfos = this.fragment.c;
                ViewTransitionImpl transitionImpl = this.fragment.f;
                // animate to start only when the list is empty or every entry is ready
                checkInfos: {
                    // The do-while stops at the first entry whose operation is not ready. It then
                    // falls into the immediate-completion path below, and fully ready lists break
                    // out to the animate-to-start path.
                    if(!transitionInfos.isEmpty()) {
                        Iterator iterator = transitionInfos.iterator();
                        do {
                            if(!iterator.hasNext()) {
                                break checkInfos;
                            }
                        }
                        while(((TransitionInfo)iterator.next()).operation.ready);

                        if(androidx.fragment.app.x.Q(2)) {
                            Log.v("FragmentManager", "Completing animating immediately");
                        }

                        // The cancel signal is passed to scheduleOnStart together with the first
                        // entry's target, and is cancelled as soon as scheduling returns.
                        CancelableTask cancelSignal = new CancelableTask();
                        transitionImpl.scheduleOnStart(((TransitionInfo)transitionInfos.get(0)).operation.target, this.transition, cancelSignal, new DispatchRunnable8(this.fragment, 29));
                        cancelSignal.cancel();
                        return Unit.INSTANCE;
                    }
                }

                if(androidx.fragment.app.x.Q(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }

                Object transitionSignal = this.fragment.q;
                // fragment.q must be non-null here; getClass() throws NullPointerException
                // otherwise.
                transitionSignal.getClass();
                transitionImpl.setupTransition(transitionSignal, new TaskRunnable2(11, this.fragment, this.container));
                return Unit.INSTANCE;
            }
        }
    }
}
