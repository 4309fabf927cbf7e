/*
 * Tags each paging hint with a fixed index by wrapping it in GenerationalHint before passing it
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IndexingCollector (
    private val downstream: FlowCollector<Any>,
    private val index: Int
) : FlowCollector<PagingHint> {
    override suspend fun emit(value: PagingHint) {
        downstream.emit(GenerationalHint(index, value))
    }
}
