/*
 * For kind 0, returns true if the current state differs from the source state, the time state is
 * not Long.MIN_VALUE, or the flag is true; any other kind returns calculateTotalDuration().
 */
package unnamed

private class TransitionLambda(
    private val transition: AnimationTransition,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> transition.currentStateHolder.value != transition.stateSource.i() ||
            transition.timeState.i() != Long.MIN_VALUE ||
            transition.flagState.value as Boolean
        else -> transition.calculateTotalDuration()
    }
}
