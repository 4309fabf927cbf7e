/*
 * Carries only a __typename string; toString drops the trailing 2 from its label.
 */
package unnamed

data class OnOpenTasksLimitExceededError2(val __typename: String) {
    override fun toString(): String = "OnOpenTasksLimitExceededError(__typename=$__typename)"
}
