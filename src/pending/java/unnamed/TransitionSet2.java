/*
 * Groups child transitions so they are configured, captured, seeked, played, paused and cancelled
 * as one. Setters push values to existing children and record flags in mChangedProperties so
 * addTransition can apply the same settings to children added later. prepareForSeeking must run
 * before seek, since it fills mTotalDuration and each child's mOffsetInParent, which seek reads to
 * route play times. In sequence mode playTransition starts only the first child and chains the
 * rest through listeners.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This transition class plays zero or more {@link Transition2} objects. By default the child
 * transitions run together. Using {@link #setOrdering(int)} with 1 plays them sequentially
 * instead, in the order that they were added &mdash; each child transition does not start
 * until the previous child transition ends.
 */
public class TransitionSet2 extends Transition2 {
    /**
     * Changed only through setOrdering; false selects sequential handling in prepareForSeeking,
     * seek, playTransition and createAnimators.
     */
    public boolean mPlayTogether = true;

    // How many child transitions have yet to complete their end events.
    public int mCurrentListeners;

    // Whether this TransitionSet has been started.
    public boolean mStarted = false;

    // The set of Transition2 objects that this TransitionSet manages.
    public ArrayList<Transition2> mTransitions = new ArrayList<Transition2>();

    /**
     * A set of flags which indicates which properties of this TransitionSet have been set by
     * the user. This is used to apply these properties to any mTransitions added to this
     * TransitionSet after they are set.
     */
    public int mChangedProperties = 0;

    // Reused array holding a snapshot of mTransitions while they are iterated
    public Transition2[] mTransitionsCache;

    /**
     * Each flag is a separate bit (1, 2, 4, 8) ORed into mChangedProperties; this class only sets
     * bits and never clears them.
     */
    private static final int FLAG_CHANGE_INTERPOLATOR = 1;
    private static final int FLAG_RESET_PROPAGATION = 1 << 1;
    private static final int FLAG_CHANGE_PROPAGATION = 1 << 2;
    private static final int FLAG_CHANGE_PATH_MOTION = 1 << 3;

    /**
     * Sets the play order of this set's child transitions.
     *
     * @param ordering 0 to play this set's child transitions together, 1 to play the child
     *                 transitions in the order that they were added.
     */
    public final void setOrdering(int ordering) {
        // Any value other than 0 or 1 throws and leaves the current ordering unchanged.
        switch (ordering) {
            case 1:
                mPlayTogether = false;
                break;
            case 0:
                mPlayTogether = true;
                break;
            default:
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet " +
                        "ordering: " + ordering);
        }
    }

    @Override
    public final Transition2 addListener(TransitionListener listener) {
        // Returns this set so calls chain on the set itself.
        super.addListener(listener);
        return this;
    }

    @Override
    public final Transition2 removeListener(TransitionListener listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public final void removeTarget(View target) {
        // Children get the change first, then the set's own target list; addTarget keeps the same
        // order.
        for (int i = 0; i < mTransitions.size(); i++) {
            mTransitions.get(i).removeTarget(target);
        }
        mTargets.remove(target);
    }

    @Override
    public final void resume(View sceneRoot) {
        // The set resumes itself before its children; pause uses the same order.
        super.resume(sceneRoot);
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).resume(sceneRoot);
        }
    }

    @Override
    public final void pause(View sceneRoot) {
        super.pause(sceneRoot);
        // The cache is detached from the field while in use, so a nested pause or cancel reached
        // from a child allocates its own array instead of overwriting this one; toArray reuses the
        // cache when it is large enough.
        Transition2[] cache = mTransitionsCache;
        mTransitionsCache = null;
        Transition2[] children = mTransitions.toArray(
                cache == null ? new Transition2[mTransitions.size()] : cache);
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            children[i].pause(sceneRoot);
        }
        // Clearing the slots before storing the array back keeps the cache from holding children
        // alive.
        Arrays.fill(children, null);
        mTransitionsCache = children;
    }

    @Override
    public final void addTarget(View target) {
        for (int i = 0; i < mTransitions.size(); i++) {
            mTransitions.get(i).addTarget(target);
        }
        mTargets.add(target);
    }

    public final void addTransition(Transition2 transition) {
        mTransitions.add(transition);
        transition.mParent = this;
        // A negative mDuration means no duration was set, so the child keeps its own.
        if (mDuration >= 0) {
            transition.setDuration(mDuration);
        }
        // Recorded settings are replayed in a fixed order: interpolator, propagation reset,
        // propagation, path motion; with both propagation flags set the child is reset and then
        // given mPropagation.
        if ((mChangedProperties & FLAG_CHANGE_INTERPOLATOR) != 0) {
            transition.setInterpolator(mInterpolator);
        }
        if ((mChangedProperties & FLAG_RESET_PROPAGATION) != 0) {
            transition.resetPropagation();
        }
        if ((mChangedProperties & FLAG_CHANGE_PROPAGATION) != 0) {
            transition.setPropagation(mPropagation);
        }
        if ((mChangedProperties & FLAG_CHANGE_PATH_MOTION) != 0) {
            transition.setPathMotion(mPathMotion);
        }
    }

    /**
     * Returns the Transition2 object at the specified index.
     *
     * @param index The index of the Transition2 object to be returned.
     * @return The Transition2 object at the specified index or null if the specified index is
     * less than zero or greater than or equal to the number of children.
     * @see #addTransition(Transition2)
     */
    public final Transition2 getTransitionAt(int index) {
        if (index < 0 || index >= mTransitions.size()) {
            return null;
        } else {
            return mTransitions.get(index);
        }
    }

    @Override
    public final void setDuration(long duration) {
        applyDuration(duration);
    }

    public final void applyDuration(long duration) {
        mDuration = duration;
        // A negative duration is stored on the set but not pushed down, so children keep their own
        // durations.
        if (duration >= 0 && mTransitions != null) {
            final int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                mTransitions.get(i).setDuration(duration);
            }
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only stored here; createAnimators adds it to the children's delays.
        mStartDelay = startDelay;
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        applyInterpolator(interpolator);
    }

    public final void applyInterpolator(TimeInterpolator interpolator) {
        // The flag is set and the field updated on every call, so addTransition's replay always
        // uses the latest interpolator.
        mChangedProperties |= FLAG_CHANGE_INTERPOLATOR;
        if (mTransitions != null) {
            final int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                mTransitions.get(i).setInterpolator(interpolator);
            }
        }
        mInterpolator = interpolator;
    }

    @Override
    public final void setPropagation(UtilityFactory propagation) {
        super.setPropagation(propagation);
        mChangedProperties |= FLAG_CHANGE_PROPAGATION;
        if (mTransitions != null) {
            for (int i = 0; i < mTransitions.size(); ++i) {
                mTransitions.get(i).setPropagation(propagation);
            }
        }
    }

    @Override
    public final void resetPropagation() {
        // Unlike setPropagation, this does not call the superclass.
        mChangedProperties |= FLAG_RESET_PROPAGATION;
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).resetPropagation();
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void setPathMotion(UiHelpers6 pathMotion) {
        mPathMotion = pathMotion;
        mChangedProperties |= FLAG_CHANGE_PATH_MOTION;
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).setPathMotion(pathMotion);
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Values are captured only for views this set targets, then handed to each child that also
        // targets the view, and each such child is recorded in targetedTransitions;
        // captureEndValues works the same way.
        if (isValidTarget(view)) {
            for (Transition2 child : mTransitions) {
                if (child.isValidTarget(view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            for (Transition2 child : mTransitions) {
                if (child.isValidTarget(view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    // Computes the total duration; when played in sequence each child is offset by the
    // durations of the children before it.
    @Override
    public final void prepareForSeeking() {
        mTotalDuration = 0L;
        TransitionSetListener listener = new TransitionSetListener(this, 0);
        for (int i = 0; i < mTransitions.size(); i++) {
            Transition2 child = mTransitions.get(i);
            child.addListener(listener);
            child.prepareForSeeking();
            long childDuration = child.mTotalDuration;
            long totalDuration = mTotalDuration;
            // Example: children lasting 100, 200 and 50 give a total of 200 when played together;
            // in sequence they get offsets 0, 100 and 300 and a total of 350.
            if (mPlayTogether) {
                mTotalDuration = Math.max(totalDuration, childDuration);
            } else {
                child.mOffsetInParent = totalDuration;
                mTotalDuration = totalDuration + childDuration;
            }
        }
    }

    /**
     * Moves the children to {@code playTime}; {@code lastPlayTime} is the previously set time.
     */
    @Override
    public final void seek(long playTime, long lastPlayTime) {
        long totalDuration = mTotalDuration;
        // A nested set ignores seeks lying wholly before 0 or wholly after its total duration; a
        // set without a parent always proceeds.
        if (mParent == null || (playTime >= 0L || lastPlayTime >= 0L)
                && (playTime <= totalDuration || lastPlayTime <= totalDuration)) {
            boolean isReverse = playTime < lastPlayTime;
            // ON_START fires when time enters the range, forward across 0 or backward across the
            // end; ON_END below fires only for a set with a parent.
            if (playTime >= 0L && lastPlayTime < 0L
                    || playTime <= totalDuration && lastPlayTime > totalDuration) {
                mEnded = false;
                notifyListeners(this, TransitionEvent.ON_START, isReverse);
            }
            if (!mPlayTogether) {
                // Start from the last child whose offset is not after lastPlayTime
                int index = 1;
                // With offsets 0, 100 and 300 and lastPlayTime 150, the scan stops at index 2, so
                // i starts at 1.
                while (index < mTransitions.size()) {
                    if (mTransitions.get(index).mOffsetInParent > lastPlayTime) {
                        break;
                    }
                    index++;
                }
                // An empty set gives -1, so neither loop below runs.
                int i = Math.min(index, mTransitions.size()) - 1;
                if (playTime >= lastPlayTime) {
                    // Forward from 150 to 320: child 1 seeks to 220, child 2 to 20; a negative
                    // local time stops the loop, since later children start later still.
                    for (; i < mTransitions.size(); i++) {
                        Transition2 child = mTransitions.get(i);
                        long offset = child.mOffsetInParent;
                        long childPlayTime = playTime - offset;
                        if (childPlayTime < 0L) {
                            break;
                        }
                        child.seek(childPlayTime, lastPlayTime - offset);
                    }
                } else {
                    // Backward from 150 to 50: child 1 seeks to -50 and the loop goes on, then
                    // child 0 seeks to 50 and, being non-negative, ends it.
                    for (; i >= 0; i--) {
                        Transition2 child = mTransitions.get(i);
                        long offset = child.mOffsetInParent;
                        long childPlayTime = playTime - offset;
                        child.seek(childPlayTime, lastPlayTime - offset);
                        if (childPlayTime >= 0L) {
                            break;
                        }
                    }
                }
            } else {
                // Played together, every child shares the set's timeline, so times pass through
                // unchanged.
                for (int i = 0; i < mTransitions.size(); i++) {
                    mTransitions.get(i).seek(playTime, lastPlayTime);
                }
            }
            // mEnded is set only when passing the end forward; crossing back below 0 notifies
            // ON_END without setting it.
            if (mParent != null && (playTime > totalDuration && lastPlayTime <= totalDuration
                    || playTime < 0L && lastPlayTime >= 0L)) {
                if (playTime > totalDuration) {
                    mEnded = true;
                }
                notifyListeners(this, TransitionEvent.ON_END, isReverse);
            }
        }
    }

    @Override
    public final void playTransition() {
        // An empty set still starts and ends at once, so its listeners see both events.
        if (mTransitions.isEmpty()) {
            startTransition();
            end();
            return;
        }

        TransitionSetListener listener = new TransitionSetListener();
        listener.transitionSet = this;
        for (Transition2 child : mTransitions) {
            child.addListener(listener);
        }
        mCurrentListeners = mTransitions.size();

        if (!mPlayTogether) {
            // Setup sequence with listeners
            for (int i = 1; i < mTransitions.size(); ++i) {
                Transition2 previousTransition = mTransitions.get(i - 1);
                Transition2 nextTransition = mTransitions.get(i);
                previousTransition.addListener(new TransitionSetListener(nextTransition, 2));
            }
            Transition2 firstTransition = mTransitions.get(0);
            if (firstTransition != null) {
                firstTransition.playTransition();
            }
        } else {
            for (Transition2 child : mTransitions) {
                child.playTransition();
            }
        }
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, MultiTypeHolder4 startValues,
                                      MultiTypeHolder4 endValues, ArrayList<TransitionValues> startValuesList,
                                      ArrayList<TransitionValues> endValuesList) {
        long startDelay = mStartDelay;
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition2 child = mTransitions.get(i);
            // Example: a set delay of 100 turns a child delay of 50 into 150, and 0 into 100. In
            // sequence only the first child gets it, since later children wait for the one before.
            if (startDelay > 0 && (mPlayTogether || i == 0)) {
                long childStartDelay = child.mStartDelay;
                if (childStartDelay > 0) {
                    child.setStartDelay(startDelay + childStartDelay);
                } else {
                    child.setStartDelay(startDelay);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final void runAnimators() {
        // Children run their animators before the set runs its own.
        for (int i = 0; i < mTransitions.size(); i++) {
            mTransitions.get(i).runAnimators();
        }
        super.runAnimators();
    }

    @Override
    public final void cancel() {
        // Uses the same detached-cache pattern as pause.
        super.cancel();
        Transition2[] cache = mTransitionsCache;
        mTransitionsCache = null;
        Transition2[] children = mTransitions.toArray(
                cache == null ? new Transition2[mTransitions.size()] : cache);
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            children[i].cancel();
        }
        Arrays.fill(children, null);
        mTransitionsCache = children;
    }

    @Override
    public final Transition2 clone() {
        // Children are cloned into a fresh list and reparented, so the clone and this set hold
        // separate child transitions.
        TransitionSet2 clone = (TransitionSet2) super.clone();
        clone.mTransitions = new ArrayList<Transition2>();
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition2 child = mTransitions.get(i).clone();
            clone.mTransitions.add(child);
            child.mParent = clone;
        }
        return clone;
    }

    @Override
    public final String toString(String indent) {
        String result = super.toString(indent);
        for (int i = 0; i < mTransitions.size(); ++i) {
            // Each child is printed on its own line, indented two spaces more than the set.
            result += "\n" + mTransitions.get(i).toString(indent + "  ");
        }
        return result;
    }

    @Override
    public final boolean hasAnimators() {
        for (int i = 0; i < mTransitions.size(); i++) {
            if (mTransitions.get(i).hasAnimators()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSeekingSupported() {
        // An empty set reports true; a single child without seeking support makes the whole set
        // report false.
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            if (!mTransitions.get(i).isSeekingSupported()) {
                return false;
            }
        }
        return true;
    }
}
