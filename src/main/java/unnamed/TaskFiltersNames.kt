package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import com.slack.circuit.runtime.Navigator
import com.telmelia.traceable.circuit.TraceableStateRegistry
import com.telmelia.featurev2.datepicker.DatePicker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import kotlin.time.Clock

/*
 * Names that the task filters' state producer (TaskFiltersStateProducer) calls, over the build's
 * classes.
 */

/** The registry a presenter's traced states are recorded in ([LocalTraceableStateRegistry]). */
val LocalTraceableState: ProvidableCompositionLocal<TraceableStateRegistry>
    get() = LocalTraceableStateRegistry

/** The context a presenter's event scope adds to its events ([LocalScopeContext]). */
val LocalCoroutineContextProvider: ProvidableCompositionLocal<CoroutineContext>
    get() = LocalScopeContext

/** A value made once by [init] and kept for as long as the composition keeps this call. */
@Composable
fun <T> rememberSnapshotValue(init: () -> T): T = remember(calculation = init)

/**
 * A presenter's event scope: on [composer]'s effect context (the composition's dispatcher), under
 * [span] and [context], independent of any one event; cancelled when the composition forgets it.
 */
fun createTracedScope(span: TraceSpan, context: CoroutineContext, composer: Composer): CoroutineScope {
    val effectContext = composer.applyCoroutineContext
    return RememberedEventScope(CoroutineScope(effectContext + SupervisorJob(effectContext[Job]) + span + context))
}

/** The filter pickers of the task filters sheet that open a picker screen of their own. */
enum class TaskFilterPicker {
    Assignee,
    Inboxes,
}

/** Where the task filters sheet opens its pickers (the Circuit navigator of its screen). */
typealias TaskFiltersNavigator = Navigator

/** An inbox as the filters sheet names it: its name. */
fun inboxDisplayName(inbox: Inbox): String = inbox.name

/** The task filters' strings, in `strings.tasklist.cvr` (one line a string). */
@OptIn(InternalResourceApi::class)
object TaskFilterStrings {
    private const val FILE = "composeResources/com.telmelia.resources/values/strings.tasklist.cvr"

    val datePickerTitle: StringResource = StringResource("string:datePickerTitle", "datePickerTitle", setOf(ResourceItem(setOf(), FILE, 0, 35)))

    val multipleInboxes: StringResource = StringResource("string:multipleInboxes", "multipleInboxes", setOf(ResourceItem(setOf(), FILE, 36, 39)))
}

/** The due date picker's title. */
suspend fun loadDueDatePickerTitle(): String = getString(TaskFilterStrings.datePickerTitle)

/**
 * The due date presets as selections from today: today, the week from today (seven days on) and
 * this month (its first to its last day).
 */
suspend fun loadDueDatePresets(): List<DatePicker.Selection> {
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val monthStart = LocalDate(today.year, today.month, 1)
    return listOf(
        DatePicker.Selection.Range(today, today),
        DatePicker.Selection.Range(today, today.plus(7, DateTimeUnit.DAY)),
        DatePicker.Selection.Range(monthStart, monthStart.plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY)),
    )
}

/** The label of [inboxCount] chosen inboxes: none for zero or one, else the count's label. */
suspend fun loadMultipleInboxesLabel(inboxCount: Int): String? =
    if (inboxCount <= 1) null else getString(TaskFilterStrings.multipleInboxes, inboxCount)
