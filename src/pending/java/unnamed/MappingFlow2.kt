/*
 * A Flow that does nothing until collect. On collect, it collects upstream through a
 * DispatchingCollector2 built from the scope, two extra arguments and the downstream collector.
 * caseIndex decides how the extra arguments are cast and which collector case is used.
 */
package unnamed

import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow2(
    private val upstream: Flow<Any?>,
    private val scope: Repository2,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // Case 0 expects a ServiceContext and a PhoneNumberLookup, and selects collector case
            // 3.
            0 -> {
                val flow = upstream as Flow<Any?>
                val parent = firstArg as ServiceContext
                val sessionToken = secondArg as PhoneNumberLookup
                flow.collect(
                    DispatchingCollector2(
                        scope = scope,
                        otherScopes = parent,
                        remainder = sessionToken,
                        downstream = collector,
                        caseIndex = 3,
                    ),
                )
            }

            else -> {
                // Any other caseIndex expects a UseCaseContext and a Clock and selects case 4. A
                // mismatched argument throws ClassCastException before upstream is collected.
                val flow = upstream as Flow<Any?>
                val ops = firstArg as UseCaseContext
                val clock = secondArg as Clock
                flow.collect(
                    DispatchingCollector2(
                        scope = scope,
                        otherScopes = ops,
                        remainder = clock,
                        downstream = collector,
                        caseIndex = 4,
                    ),
                )
            }
        }
    }
}
