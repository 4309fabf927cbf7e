/*
 * Runs a deferred transition on a scene root at that root's next pre-draw, or ends it if the root
 * detaches first. onPreDraw unregisters both listeners, and only when the root was still listed in
 * TransitionManager2.sceneRoots does it go on. It then records the transition as running, captures
 * values, pairs start and end values per view, cancels conflicting animators in the same window,
 * creates animators, and either starts them or drives the pending transition. Both fields must be
 * set before registration, since neither callback checks them for null.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition2 transition;
    public ViewGroup sceneRoot;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Always returns true, so the frame being prepared is drawn whatever happens here.
     */
    @Override
    public final boolean onPreDraw() {
        Transition2 transition = this.transition;
        ViewGroup viewGroup = this.sceneRoot;
        // Removing both listeners first makes the work run at most once per registration;
        // onViewDetachedFromWindow undoes the same two registrations.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // A false result from remove means the root was not listed, and the transition is left
        // untouched.
        if (TransitionManager2.sceneRoots.remove(viewGroup)) {
            BatchMap runningTransitions = TransitionManager2.getRunningTransitions();
            ArrayList currentTransitions = (ArrayList) runningTransitions.get(viewGroup);
            ArrayList previousTransitions = null;
            // Earlier transitions are copied before this one is added, so only they get resumed.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList();
                runningTransitions.put(viewGroup, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousTransitions = new ArrayList(currentTransitions);
            }
            currentTransitions.add(transition);
            // The TransitionRemover listener receives this starter and the running-transitions map
            // the transition was just added to.
            transition.addListener(new TransitionRemover(this, runningTransitions));
            // Values are captured while the earlier transitions are still paused; resuming them
            // comes after.
            transition.captureValues(viewGroup, false);
            if (previousTransitions != null) {
                Iterator it = previousTransitions.iterator();
                while (it.hasNext()) {
                    ((Transition2) it.next()).resume(viewGroup);
                }
            }
            // Fresh lists are created on each run. The pairing below always appends to both lists
            // together, so index i of startValuesList and of endValuesList refer to the same pair
            // or to a one-sided entry.
            transition.startValuesList = new ArrayList();
            transition.endValuesList = new ArrayList();
            MultiTypeHolder4 startInfo = transition.startInfo;
            MultiTypeHolder4 endInfo = transition.endInfo;
            // Copies of the view-to-values maps let matched entries be removed without changing
            // startInfo.first or endInfo.first.
            KeyArray unmatchedStart = new BatchMap((BatchMap) startInfo.first);
            KeyArray unmatchedEnd = new BatchMap((BatchMap) endInfo.first);
            // Pair start and end values in the transition's match order: 1 by view, 2 by name, 3 by id, 4 by item id.
            int i = 0;
            while (true) {
                int[] matchOrder = transition.matchOrder;
                if (i >= matchOrder.length) {
                    break;
                }
                int match = matchOrder[i];
                if (match != 1) {
                    if (match != 2) {
                        if (match != 3) {
                            if (match == 4) {
                                // Item-id pass: a start view is paired with the end view stored
                                // under the same item id.
                                LongSparseArray2 startItemIds = (LongSparseArray2) startInfo.third;
                                LongSparseArray2 endItemIds = (LongSparseArray2) endInfo.third;
                                int itemIdCount = startItemIds.size();
                                for (int j = 0; j < itemIdCount; j++) {
                                    View startView = (View) startItemIds.valueAt(j);
                                    if (startView != null && transition.isValidTarget(startView)) {
                                        View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                                        if (endView != null && transition.isValidTarget(endView)) {
                                            TransitionValues startValues = (TransitionValues) unmatchedStart.get(startView);
                                            TransitionValues endValues = (TransitionValues) unmatchedEnd.get(endView);
                                            // An entry already consumed by an earlier pass is null
                                            // here, so each view is paired at most once.
                                            if (startValues != null && endValues != null) {
                                                transition.startValuesList.add(startValues);
                                                transition.endValuesList.add(endValues);
                                                unmatchedStart.remove(startView);
                                                unmatchedEnd.remove(endView);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Id pass: the same pairing, keyed by the sparse id arrays in the
                            // second slot.
                            SparseArray startIds = (SparseArray) startInfo.second;
                            SparseArray endIds = (SparseArray) endInfo.second;
                            int size = startIds.size();
                            for (int j = 0; j < size; j++) {
                                View startView = (View) startIds.valueAt(j);
                                if (startView != null && transition.isValidTarget(startView)) {
                                    View endView = (View) endIds.get(startIds.keyAt(j));
                                    if (endView != null && transition.isValidTarget(endView)) {
                                        TransitionValues startValues = (TransitionValues) unmatchedStart.get(startView);
                                        TransitionValues endValues = (TransitionValues) unmatchedEnd.get(endView);
                                        if (startValues != null && endValues != null) {
                                            transition.startValuesList.add(startValues);
                                            transition.endValuesList.add(endValues);
                                            unmatchedStart.remove(startView);
                                            unmatchedEnd.remove(endView);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Name pass: the same pairing, keyed by the string names in the fourth
                        // slot.
                        KeyArray startNames = (BatchMap) startInfo.fourth;
                        KeyArray endNames = (BatchMap) endInfo.fourth;
                        int nameCount = startNames.size;
                        for (int j = 0; j < nameCount; j++) {
                            View startView = (View) startNames.valueAtIndex(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endNames.get((String) startNames.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = (TransitionValues) unmatchedStart.get(startView);
                                    TransitionValues endValues = (TransitionValues) unmatchedEnd.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The view pass walks backwards because removeAt(j) shifts later indices; a
                    // view paired here matches itself in both maps.
                    for (int j = unmatchedStart.size - 1; j >= 0; j--) {
                        View view = (View) unmatchedStart.keyAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            TransitionValues endValues = (TransitionValues) unmatchedEnd.remove(view);
                            if (endValues != null && transition.isValidTarget(endValues.view)) {
                                TransitionValues startValues = (TransitionValues) unmatchedStart.removeAt(j);
                                transition.startValuesList.add(startValues);
                                transition.endValuesList.add(endValues);
                            }
                        }
                    }
                }
                i++;
            }
            // Leftover start values get a null end, and leftover end values get a null start.
            // Example: start views A and B with end views B and C, under view matching, give start
            // list [B, A, null] and end list [B, null, C].
            for (int j = 0; j < unmatchedStart.size; j++) {
                TransitionValues startValues = (TransitionValues) unmatchedStart.valueAtIndex(j);
                if (transition.isValidTarget(startValues.view)) {
                    transition.startValuesList.add(startValues);
                    transition.endValuesList.add(null);
                }
            }
            for (int j = 0; j < unmatchedEnd.size; j++) {
                TransitionValues endValues = (TransitionValues) unmatchedEnd.valueAtIndex(j);
                if (transition.isValidTarget(endValues.view)) {
                    transition.endValuesList.add(endValues);
                    transition.startValuesList.add(null);
                }
            }
            KeyArray runningAnimators = Transition2.getRunningAnimators();
            int animatorCount = runningAnimators.size;
            // Only animators recorded with this root's window id are considered.
            WindowId windowId = viewGroup.getWindowId();
            ArrayList cancelledTransitions = new ArrayList();
            // Cancel or drop running animators in this window whose targets this transition animates again.
            for (int j = animatorCount - 1; j >= 0; j--) {
                Animator animator = (Animator) runningAnimators.keyAt(j);
                AnimationInfo animationInfo;
                if (animator != null && (animationInfo = (AnimationInfo) runningAnimators.get(animator)) != null && animationInfo.view != null && windowId.equals(animationInfo.windowId)) {
                    Transition2 owner = animationInfo.transition;
                    TransitionValues oldValues = animationInfo.values;
                    View view = animationInfo.view;
                    // These are the values this transition holds for the animator's view; when
                    // both lookups miss, the raw end values captured for that view are used.
                    TransitionValues startValues = transition.getTransitionValues(view, true);
                    TransitionValues endValues = transition.getMatchedTransitionValues(view, true);
                    if (startValues == null && endValues == null) {
                        endValues = (TransitionValues) ((BatchMap) transition.endInfo.first).get(view);
                    }
                    // An animator is touched only when this transition has values for its view and
                    // the owner's isTransitionRequired accepts the step from the owner's old
                    // values to the new end values.
                    if (!(startValues == null && endValues == null) && owner.isTransitionRequired(oldValues, endValues)) {
                        Transition2 rootTransition = owner.getRootTransition();
                        ArrayList ownerAnimators = owner.runningAnimators;
                        // With a pending transition on the owner's root, the animator is cancelled
                        // and removed from both the owner and the global map, and an owner left
                        // with no animators is queued for cancel events. Otherwise, a running or
                        // started animator is only cancelled and stays in the map, and an idle one
                        // is only dropped from the map.
                        if (rootTransition.pendingTransition != null) {
                            animator.cancel();
                            ownerAnimators.remove(animator);
                            runningAnimators.removeAt(j);
                            if (ownerAnimators.size() == 0) {
                                cancelledTransitions.add(owner);
                            }
                        } else if (animator.isRunning() || animator.isStarted()) {
                            animator.cancel();
                        } else {
                            runningAnimators.removeAt(j);
                        }
                    }
                }
            }
            // Each queued owner gets ON_CANCEL, then ON_END once, guarded by its ended flag.
            for (int j = 0; j < cancelledTransitions.size(); j++) {
                Transition2 cancelled = (Transition2) cancelledTransitions.get(j);
                cancelled.dispatchEvent(cancelled, TypedFactory.ON_CANCEL, false);
                if (!cancelled.ended) {
                    cancelled.ended = true;
                    cancelled.dispatchEvent(cancelled, TypedFactory.ON_END, false);
                }
            }
            // Animators are built from the index-aligned lists filled above.
            transition.createAnimators(viewGroup, transition.startInfo, transition.endInfo, transition.startValuesList, transition.endValuesList);
            if (transition.pendingTransition == null) {
                transition.start();
                return true;
            }
            // With a pending transition, the set is prepared and seeked only on SDK 34 or later;
            // below that, nothing is started here.
            if (Build.VERSION.SDK_INT >= 34) {
                transition.prepareAnimation();
                PendingTransition pendingTransition = transition.pendingTransition;
                TransitionSet2 transitionSet2 = pendingTransition.set;
                long totalDuration = transitionSet2.totalDuration;
                // A set whose total duration is 0 is seeked to 1 rather than 0; the previous
                // seekFrame is passed along before being replaced.
                long seekTime = totalDuration == 0 ? 1L : 0L;
                transitionSet2.seek(seekTime, pendingTransition.seekFrame);
                pendingTransition.seekFrame = seekTime;
                PendingTransition pendingTransition2 = transition.pendingTransition;
                pendingTransition2.started = true;
                int mode = pendingTransition2.mode;
                // Mode 1 resets to 0 and starts the animation; mode 2 resets to 0, ends it and
                // sets progress to 0; any other mode only leaves started set.
                if (mode == 1) {
                    pendingTransition2.mode = 0;
                    pendingTransition2.startAnimation();
                    return true;
                }
                if (mode == 2) {
                    pendingTransition2.mode = 0;
                    pendingTransition2.reversed = pendingTransition2.reversed;
                    pendingTransition2.endAnimation();
                    pendingTransition2.progressAnimator.setValue(0.0f);
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Detaching before pre-draw cancels the start: the listeners and the sceneRoots entry are
     * removed, every transition recorded as running for the root is resumed, and this transition
     * is ended with true.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        TransitionManager2.sceneRoots.remove(viewGroup);
        ArrayList transitions = (ArrayList) TransitionManager2.getRunningTransitions().get(viewGroup);
        if (transitions != null && transitions.size() > 0) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(viewGroup);
            }
        }
        this.transition.end(true);
    }
}
