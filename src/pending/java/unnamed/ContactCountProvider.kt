/*
 * Supplies a contact count on every call: when the boolean read from state is true it uses a
 * cached (key, count) pair whose key matches currentKey, or else the size of the items source, and
 * when false it returns fallbackCount.
 */
package unnamed

import com.telmelia.featurev2.contactlist.ContactListPresenter
import kotlin.Pair

class ContactCountProvider(
    private val fallbackCount: Int,
    val state: ValueProvider8<*>,
    val cachedCount: ValueSetter<*>,
    val currentKey: TraceableState<*>,
    val items: ValueSetter<*>
) : () -> Int {

    override fun invoke(): Int {
        val readBooleanState: Boolean = ContactListPresenter.readBooleanState(state)
        // For example, a cached pair (k1, 7) gives 7 while currentKey is k1, but once currentKey
        // is k2 the items source size is returned instead.
        val intValue = if (readBooleanState) {
            val pair = cachedCount.value as Pair<*, *>?
            // the cached count only applies while it belongs to the current key
            val pair2 = if (pair != null && pair.first == currentKey.value) pair else null
            if (pair2 != null) {
                (pair2.second as Number).toInt()
            } else {
                (items.value as AsyncDataSource<*>).size()
            }
        } else {
            fallbackCount
        }
        return intValue
    }
}
