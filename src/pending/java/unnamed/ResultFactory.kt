/*
 * Builds a fallback result picked by a fixed variant number, such as an empty contact access
 * result, empty string, empty date, empty inbox set or default task filters.
 */
package unnamed

import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.tasklist.TaskFilters
import io.ktor.util.collections.`ConcurrentSetKt$ConcurrentSet$1`
import kotlin.jvm.internal.Ref

/**
 * Produces the default result chosen by [variant]; all variants except the first
 * mark [resultReturned] before returning.
 */
class ResultFactory(
    val resultReturned: Ref.BooleanRef,
    val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // In each branch from 1 onward the flag is set before the value is built, so it is already
        // true when the caller gets the result.
        return when (variant) {
            // Variant 0 passes the flag on to that call instead of setting it here.
            0 -> `ConcurrentSetKt$ConcurrentSet$1`.a(resultReturned)
            1 -> {
                resultReturned.element = true
                EditContactAccess.Result(false, emptyList(), emptyList())
            }
            2 -> {
                resultReturned.element = true
                ""
            }
            3 -> {
                resultReturned.element = true
                DatePicker.Result(null)
            }
            4 -> {
                resultReturned.element = true
                InboxPicker.Result(emptySet())
            }
            else -> {
                resultReturned.element = true
                TaskFilters()
            }
        }
    }
}
