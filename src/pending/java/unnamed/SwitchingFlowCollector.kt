/*
 * Handles each emitted value according to kind. The value may be forwarded to a channel, stored in
 * a state holder, turned into a tab selection, or used to refresh a PageStore filter, among other
 * target-specific updates. The target must have the type that the kind casts it to, or emit throws
 * ClassCastException. The secondary constructor fixes kind to 1 for plain channel forwarding.
 */
package unnamed

import android.os.Build
import android.view.View
import com.google.firebase.sessions.SharedSessionRepositoryImpl.NotificationType
import com.telmelia.featurev2.contactdetails.tabFromIndex
import com.telmelia.graphql.pagination.PageStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose behaviour is picked by [kind]; [target] is the object the emitted values are handed to.
 */
class SwitchingFlowCollector(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    constructor(target: SendChannel<Any?>) : this(target, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val host = target as HandwritingHost
                // Below API 34 nothing happens; the emitted value itself is never read in this
                // branch.
                if (Build.VERSION.SDK_INT >= 34) {
                    startStylusHandwritingFor(host.inputMethodManager, host.primary as View)
                }
            }

            // send suspends until the channel accepts the value, so a full channel slows the
            // upstream flow.
            1 -> (target as SendChannel<Any?>).send(value)

            2 -> {
                // For example, 2 becomes SelectTab(tabFromIndex(2)), which is passed to the stored
                // callback.
                val index = (value as Number).toInt()
                ((target as TabIndexObservableAccessor).value as (Any?) -> Any?)
                    .invoke(SelectTab(tabFromIndex(index)))
            }

            3 -> ((target as StateHolder).state as MutableValue<Any?>).setValue(value)

            4 -> {
                val floatValue = (value as Number).toFloat()
                (target as androidx.compose.ui.platform.t).i.j(floatValue)
            }

            // trySend never suspends, and its result is ignored, so a value the channel refuses is
            // lost.
            5 -> (target as Channel<Any?>).trySend(value)

            6 -> {
                val keys = value as Set<Any?>
                val store = target as PageStore
                // The sets are compared by equality, so emitting the same keys again, for example
                // {a} and then {a}, skips invalidate() and leaves the loaded pages in place.
                if (keys != store.ignoredKeys) {
                    store.ignoredKeys = keys
                    store.invalidate()
                }
            }

            7 -> {
                val data = value as pxd
                val repository = target as com.google.firebase.sessions.d
                repository.h = data

                // The flag is cleared before the call, so the call runs only once for each time
                // the flag is set.
                if (repository.j) {
                    repository.j = false
                    repository.c()
                }

                com.google.firebase.sessions.d.a(repository, data.a.a, NotificationType.GENERAL)
            }

            else -> {
                // Reached by every kind above 7 and by any negative kind.
                val listener = (target as androidx.databinding.a).c
                val binding = listener.get() as a3h?

                if (binding == null) {
                    listener.a()
                }

                if (binding != null) {
                    val localFieldId = listener.b
                    val observed = listener.c
                    if (!binding.l && binding.m(localFieldId, 0, observed)) {
                        binding.o()
                    }
                }
            }
        }
    }
}
