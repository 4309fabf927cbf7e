/*
 * Wraps a list of call label entities as one CallLabelsType value.
 */
package unnamed

data class CallLabels(
    val labels: List<CallLabelEntity>,
) : CallLabelsType
