/*
 * Bundles a set of call activity filters with their labels.
 */
package unnamed

import com.telmelia.common.CallActivityFilter

data class CallFilters(
    val filters: Set<CallActivityFilter>,
    val labels: List<Label>,
)
