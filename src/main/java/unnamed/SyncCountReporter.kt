/*
 * Callback that writes the shared counter's value into an event as total_items_synced. The count
 * is read when the callback is invoked, not when it is built, so increments made after
 * construction are reported.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class SyncCountReporter(
    @JvmField val counter: Ref.IntRef,
    @JvmField val kind: Int,
) : (Extras) -> Unit {
    override fun invoke(event: Extras): Unit {
        // Every kind writes the same attribute. Only kind 3 also adds the SYNC_REMOTE_JOB tag, and
        // unknown kinds behave like the plain ones.
        when (kind) {
            0 -> {
                event.putAttribute("total_items_synced", counter.element.toString())
            }
            1 -> {
                event.putAttribute("total_items_synced", counter.element.toString())
            }
            2 -> {
                event.putAttribute("total_items_synced", counter.element.toString())
            }
            3 -> {
                event.putAttribute("total_items_synced", counter.element.toString())
                event.tags.add("SYNC_REMOTE_JOB")
            }
            4 -> {
                event.putAttribute("total_items_synced", counter.element.toString())
            }
            else -> {
                event.putAttribute("total_items_synced", counter.element.toString())
            }
        }
    }
}
