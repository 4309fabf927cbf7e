/*
 * Pairs a label with a callback to run; toString prints Action.
 */
package unnamed

data class LabeledAction(
    val label: String,
    val invoke: () -> Unit
) {
    override fun toString(): String = "Action(label=$label, invoke=$invoke)"
}
