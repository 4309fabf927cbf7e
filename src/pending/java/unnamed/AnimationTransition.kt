/*
 * Drives a tree of state-based animations: each instance tracks a target state, the segment from
 * the host's current state to that target, a start and play time, its own animations and nested
 * child transitions. Constructing an instance registers it with its TransitionHost. In
 * composition, RunTransition sets the target and, while the total duration is positive, runs a
 * per-frame loop that calls advanceTo with the time since the first frame until finish resets
 * startTime. Most methods recurse through animations and then childTransitions, so a call on the
 * root reaches the whole tree. applyFrame stores frames and snapshots that a later
 * applyPendingValues consumes. Long.MIN_VALUE in startTime is the shared "not started" marker.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class AnimationTransition(
    val transitionState: TransitionHost<Any?>,
    val parentTransition: AnimationTransition?,
    val label: String
) {
    /**
     * The target state; whenever it differs from transitionState.currentState the transition still
     * counts as unsettled in setPlayTime and advanceTo.
     */
    val currentState = mutableStateOf<Any?>(transitionState.currentState)
    /**
     * Starts as a zero-length segment from the host's current state to itself.
     */
    val segment = mutableStateOf<TransitionSegment>(Segment2(transitionState.currentState, transitionState.currentState))
    val playTime = mutableLongStateOf(0L)
    /**
     * Long.MIN_VALUE means not started; advanceTo and setPlayTime record the first play time here,
     * and finish and animateTo reset it.
     */
    val startTime = mutableLongStateOf(Long.MIN_VALUE)
    /**
     * Set by setCurrentStateValue only while not started; cleared by setPlayTime and advanceTo.
     */
    val isChanging = mutableStateOf(false)
    val isTransitioning = mutableStateOf(false)
    val animations = mutableStateListOf<ChildAnimation>()
    val childTransitions = mutableStateListOf<AnimationTransition>()
    /**
     * Recomputed when the snapshot lists or play times read by calculateTotalDuration change.
     */
    val isAnimatingState = derivedStateOf { calculateTotalDuration() > 0 }

    init {
        // Runs after the property initializers above, so the host receives a fully initialized
        // transition.
        transitionState.registerTransition(this)
    }

    /**
     * Backed by isTransitioning, which animateTo sets; while it is true RunTransition does
     * nothing.
     */
    val isRunning: Boolean
        get() = isTransitioning.value

    /**
     * Moves the transition towards the given target state and drives it while it animates.
     */
    @Composable
    fun RunTransition(targetState: Any?) {
        if (!isRunning) {
            setCurrentStateValue(targetState)
            // Keyed on this transition; reading the derived value makes composition react when the
            // total duration moves between zero and positive.
            val isAnimating by remember(this) { derivedStateOf { calculateTotalDuration() > 0 } }
            if (isAnimating) {
                val coroutineScope = rememberCoroutineScope()
                // Keyed on the scope and this transition, so a change of either cancels the old
                // frame loop and starts a new one.
                DisposableEffect(coroutineScope, this) {
                    // Advances the transition on every frame until it finishes or leaves the composition.
                    val job = coroutineScope.launch {
                        // The first frame becomes time zero: frames at 1_000_000 and 17_000_000 ns
                        // give play times 0 and 16_000_000.
                        var firstFrameTime = Long.MIN_VALUE
                        while (true) {
                            val frameTime = withFrameNanos { it }
                            if (firstFrameTime == Long.MIN_VALUE) {
                                firstFrameTime = frameTime
                            }
                            // frameChanged is false, so each animation is evaluated at the elapsed
                            // play time rather than at its full duration.
                            advanceTo(frameTime - firstFrameTime, false)
                            // advanceTo stores a real start time on its first call, so the loop
                            // only ends once finish has reset startTime to the marker.
                            if (startTime.value == Long.MIN_VALUE) {
                                break
                            }
                        }
                    }
                    onDispose { job.cancel() }
                }
            }
        }
    }

    /**
     * Calculates the total duration of this transition and all its children.
     */
    fun calculateTotalDuration(): Long {
        // Takes the largest animation playTime across the tree, which other methods set to each
        // animation's durationNanos; animations of 300_000_000 ns plus a child of 500_000_000 ns
        // give 500_000_000, and an empty tree gives 0.
        var maxDuration = 0L
        for (i in animations.indices) {
            val childAnimation = animations[i]
            maxDuration = maxOf(maxDuration, childAnimation.playTime.value)
        }
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            maxDuration = maxOf(maxDuration, child.calculateTotalDuration())
        }
        return maxDuration
    }

    /**
     * Resets all pending snapshot values in the animation tree.
     */
    fun resetChildren() {
        // Clearing frame and snapshot makes applyPendingValues and hasPendingFrame skip these
        // animations afterwards.
        for (i in animations.indices) {
            val childAnimation = animations[i]
            childAnimation.snapshot = null
            childAnimation.frame = null
            childAnimation.isSnapshotPending = false
        }
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            child.resetChildren()
        }
    }

    /**
     * Checks if there are any pending animation frames to be applied in this transition or its children.
     */
    fun hasPendingFrame(): Boolean {
        for (i in animations.indices) {
            val childAnimation = animations[i]
            if (childAnimation.frame != null) {
                return true
            }
        }
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            if (child.hasPendingFrame()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the play time of the root transition.
     */
    fun getRootPlayTime(): Long {
        // Walks up the parent chain, because setPlayTimeIfRoot writes playTime only on the root,
        // so a child's own playTime is not kept current.
        return parentTransition?.getRootPlayTime() ?: playTime.value
    }

    /**
     * Returns the current segment of this transition.
     */
    fun currentSegment(): TransitionSegment {
        return segment.value
    }

    /**
     * Returns the value of the current state.
     */
    fun currentStateValue(): Any? {
        return currentState.value
    }

    /**
     * Updates the internal play time and playtime states of all animations in this transition tree.
     */
    fun setPlayTime(playTime: Long) {
        // A seek before any advance also counts as the start, so a following advanceTo does not
        // treat the transition as new.
        if (this.startTime.value == Long.MIN_VALUE) {
            this.startTime.value = playTime
        }
        setPlayTimeIfRoot(playTime)
        this.isChanging.value = false
        for (i in animations.indices) {
            val childAnimation = animations[i]
            childAnimation.seekTo(playTime)
        }
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            // Only children whose target still differs from their host's current state are seeked;
            // settled children keep their values.
            if (child.currentState.value != child.transitionState.currentState) {
                child.setPlayTime(playTime)
            }
        }
    }

    /**
     * Sets the playTime only if this is the root transition.
     */
    fun setPlayTimeIfRoot(playTime: Long) {
        if (parentTransition == null) {
            this.playTime.value = playTime
        }
    }

    /**
     * Stores the given frame for every animation whose start and target differ and snapshots the current values.
     */
    fun applyFrame(frame: AnimationFrame) {
        for (i in animations.indices) {
            val childAnimation = animations[i]
            val currentValue = childAnimation.currentValue
            // Frame and snapshot are stored only when an animation actually moves; a new
            // snapshotState, its duration as playTime and the pending flag are set for every
            // animation.
            if (childAnimation.animation().targetValue != childAnimation.animation().initialValue) {
                childAnimation.snapshot = childAnimation.animation()
                childAnimation.frame = frame
            }
            val AnimationSnapshot = AnimationSnapshot(
                childAnimation.startValue,
                childAnimation.endValue,
                currentValue.value,
                currentValue.value,
                childAnimation.transitionValue.copy()
            )
            childAnimation.snapshotState.value = AnimationSnapshot
            childAnimation.playTime.value = childAnimation.animation().durationNanos()
            childAnimation.isSnapshotPending = true
        }
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            child.applyFrame(frame)
        }
    }

    /**
     * Advances every animation in this transition tree to the given play time.
     */
    fun advanceTo(playTime: Long, frameChanged: Boolean) {
        // The first call records the play time as the start and marks the host as running.
        val startTime = this.startTime.value
        if (startTime == Long.MIN_VALUE) {
            this.startTime.value = playTime
            this.transitionState.state.value = true
        } else if (!this.transitionState.state.value) {
            transitionState.state.value = true
        }
        this.isChanging.value = false
        var isFinished = true
        for (i in this.animations.indices) {
            val childAnimation = this.animations[i]
            // The same state object is read again after the update, so an animation that finishes
            // during this call already counts as finished.
            val mutableState = childAnimation.isFinished
            if (!childAnimation.isFinished.value) {
                // With frameChanged true every animation jumps to its end: for a 300_000_000 ns
                // duration at play time 100_000_000, the value is taken at 300_000_000.
                val animationNanos = if (frameChanged) childAnimation.animation().durationNanos() else playTime
                val animatedValue = childAnimation.animation().valueAt(animationNanos)
                childAnimation.setAnimatedValue(animatedValue)
                childAnimation.transitionValue = childAnimation.animation().velocityAt(animationNanos)
                if (childAnimation.animation().isFinishedAt(animationNanos)) {
                    childAnimation.isFinished.value = true
                }
            }
            if (!mutableState.value) {
                isFinished = false
            }
        }
        for (i in this.childTransitions.indices) {
            val child = this.childTransitions[i]
            // Only unsettled children are advanced; the check is repeated afterwards because the
            // advance can finish the child and settle it.
            if (child.currentState.value != child.transitionState.currentState) {
                child.advanceTo(playTime, frameChanged)
            }
            if (child.currentState.value != child.transitionState.currentState) {
                isFinished = false
            }
        }
        // Finishes only when every animation and child is done; a transition with no animations or
        // children finishes on its first advance.
        if (isFinished) {
            this.finish()
        }
    }

    /**
     * Ends this transition, resets its start time and finishes its children.
     */
    fun finish() {
        startTime.value = Long.MIN_VALUE
        // Only a mutable host adopts the target as its current state; otherwise the host's current
        // state is left as it was.
        if (transitionState is MutableTransitionHost) {
            transitionState.setCurrentState(currentState.value)
        }
        // Returns the root play time to zero; children are then finished recursively, whatever
        // their own state.
        setPlayTimeIfRoot(0L)
        transitionState.state.value = false
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            child.finish()
        }
    }

    /**
     * Seeks to a specific fraction of the animation.
     */
    fun seekFraction(fraction: Float) {
        for (i in animations.indices) {
            val childAnimation = animations[i]
            // The two companion values act as commands: FirstTransition snaps to the start value
            // and SecondTransition to the target value; any other fraction is only stored in
            // progress.
            if ((fraction == FirstTransition) || (fraction == SecondTransition)) {
                val snapshot = childAnimation.snapshot
                // A pending snapshot's target first becomes the initial value and the frame is
                // dropped, so the snap begins from that value.
                if (snapshot != null) {
                    childAnimation.animation().setInitialValue(snapshot.targetValue)
                    childAnimation.frame = null
                    childAnimation.snapshot = null
                }
                val initialValue = if (fraction == FirstTransition) {
                    childAnimation.animation().initialValue
                } else {
                    childAnimation.animation().targetValue
                }
                // Setting initial and target to the same value leaves the animation resting at
                // that value.
                childAnimation.animation().setInitialValue(initialValue)
                childAnimation.animation().setTargetValue(initialValue)
                childAnimation.setAnimatedValue(initialValue)
                childAnimation.playTime.value = childAnimation.animation().durationNanos()
            } else {
                childAnimation.progress.value = fraction
            }
        }
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            child.seekFraction(fraction)
        }
    }

    /**
     * Snaps this transition and its running children to the given initial and target states.
     */
    fun animateTo(initialState: Any?, targetState: Any?) {
        // Clearing the start time and host flag first makes the next advanceTo start fresh from
        // the new segment.
        this.startTime.value = Long.MIN_VALUE
        this.transitionState.state.value = false
        // Skips the reset only when already running between the same two states.
        if (!this.isRunning || this.transitionState.currentState != initialState || this.currentState.value != targetState) {
            if (this.transitionState.currentState != initialState && this.transitionState is MutableTransitionHost) {
                this.transitionState.setCurrentState(initialState)
            }
            this.currentState.value = targetState
            this.isTransitioning.value = true
            this.segment.value = Segment2(initialState, targetState)
        }
        for (i in this.childTransitions.indices) {
            val child = this.childTransitions[i]
            if (child.isRunning) {
                child.animateTo(child.transitionState.currentState, child.currentState.value)
            }
        }
        for (i in animations.indices) {
            // Every animation restarts from play time zero, even when the state reset above was
            // skipped.
            animations[i].seekTo(0L)
        }
    }

    /**
     * Updates the target state and records the new segment when it changes.
     */
    fun setCurrentStateValue(targetState: Any?) {
        // Setting the same target again changes nothing.
        if (currentState.value != targetState) {
            segment.value = Segment2(currentState.value, targetState)
            // Brings the host up to the old target so it matches the start of the new segment.
            if (transitionState.currentState != currentState.value) {
                transitionState.setCurrentState(currentState.value)
            }
            currentState.value = targetState
            if (startTime.value == Long.MIN_VALUE) {
                isChanging.value = true
            }
            for (i in animations.indices) {
                val childAnimation = animations[i]
                // applyPendingValues compares getFraction() with -2.0f and then sets the
                // rolled-back value directly instead of seeking.
                childAnimation.progress.value = -2.0f
            }
        }
    }

    /**
     * Applies pending frames to the animations in this transition tree.
     */
    fun applyPendingValues() {
        for (i in animations.indices) {
            val childAnimation = animations[i]
            val frame = childAnimation.frame
            if (frame != null) {
                val snapshot = childAnimation.snapshot
                if (snapshot != null) {
                    // The frame's position in nanoseconds: a durationNanos of 200_000_000 with
                    // playRate 0.5 gives 100_000_000.
                    val playTime = (frame.durationNanos.toDouble() * frame.playRate).roundToLong()
                    val calculateRollbackValue = snapshot.valueAt(playTime)
                    // isSnapshotPending comes from applyFrame; in that case the target also moves
                    // to the rolled-back value.
                    if (childAnimation.isSnapshotPending) {
                        childAnimation.animation().setTargetValue(calculateRollbackValue)
                    }
                    val animation = childAnimation.animation()
                    animation.setInitialValue(calculateRollbackValue)
                    childAnimation.playTime.value = childAnimation.animation().durationNanos()
                    if ((childAnimation.getFraction() == -2.0f) || childAnimation.isSnapshotPending) {
                        childAnimation.setAnimatedValue(calculateRollbackValue)
                    } else {
                        childAnimation.seekTo(childAnimation.transition.getRootPlayTime())
                    }
                    // Once the position reaches the frame's duration, frame and snapshot are
                    // dropped; otherwise the frame stays so a later call can apply it again.
                    if (playTime >= frame.durationNanos) {
                        childAnimation.frame = null
                        childAnimation.snapshot = null
                    } else {
                        frame.isPending = false
                    }
                }
            }
        }
        for (i in childTransitions.indices) {
            val child = childTransitions[i]
            child.applyPendingValues()
        }
    }

    override fun toString(): String {
        // Each entry is followed by ", ", so the text ends with a separator and an empty list
        // yields only the prefix.
        var text = "Transition animation values: "
        for (i in animations.indices) {
            text += animations[i].toString() + ", "
        }
        return text
    }

    /**
     * Fractions passed to seekFraction that mean "snap to start" and "snap to target" rather than
     * a position.
     */
    companion object {

        val FirstTransition = -4.0f

        val SecondTransition = -5.0f
    }
}
