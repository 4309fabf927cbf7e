package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import android.os.Parcel
import android.util.Patterns
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.screen.PopResult
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRoleScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/*
 * Names that the contact edit screens (EditContactPresenter, EditContactCompanyPresenter, their
 * screens and results) call, over the build's classes.
 */

/** A screen of the contact's edit overlays. */
interface ScreenMarker

/** What an edit screen pops with on save. */
typealias NavigationResult = PopResult

/** What the tags edit screen pops with on save. */
typealias NavResult = PopResult

/** What a property edit screen pops with on save. */
typealias ContactPropertyResult = PopResult

/** The tracing locals an edit presenter's event sink reads. */
object TraceLocals {
    /** The span the events run under. */
    val LocalTraceSpan: ProvidableCompositionLocal<TraceSpan>
        get() = unnamed.LocalTraceSpan

    /** The launcher of the events' handlers. */
    val LocalEventLauncher: ProvidableCompositionLocal<RegistryEventLauncher> =
        staticCompositionLocalOf { RegistryEventLauncher { scope, registry, block -> scope.launch { registry.observeSnapshot({ it }) { block() } } } }

    /** The registry the states the handlers write are recorded in. */
    val LocalStateRegistry: ProvidableCompositionLocal<TraceableStateRegistry>
        get() = LocalTraceableStateRegistry
}

/** The coroutine locals an edit presenter's event scope reads. */
object CoroutineLocals {
    /** The further context of the event scope. */
    val LocalScopeContext: ProvidableCompositionLocal<CoroutineContext>
        get() = unnamed.LocalScopeContext
}

/** Runs an event's handler in [scope], recording the states it writes in the registry given. */
fun interface RegistryEventLauncher {
    fun launch(scope: CoroutineScope, registry: TraceableStateRegistry, block: suspend CoroutineScope.() -> Unit)
}

/** The composition's scope for the events of a presenter, under [span] and [context]. */
@Composable
fun rememberTracedScope(span: TraceSpan, context: CoroutineContext): CoroutineScope = rememberScopeWith(span, context)

/** The span the company edit's events are launched under. */
val LocalNavigationKeyEntryResolver: ProvidableCompositionLocal<TraceSpan>
    get() = LocalScopeSource

/** Launches [block] under [span], recording the states it writes in [registry]. */
fun CoroutineScope.launchTraceable(span: TraceSpan, registry: TraceableStateRegistry, block: suspend CoroutineScope.() -> Unit): Job =
    launch(span) { registry.observeSnapshot({ it }) { block() } }

/** The name edit screen's state. */
data class EditContactNameState(
    val firstName: String,
    val lastName: String,
    val isSaveEnabled: Boolean,
    val eventSink: (EditContactNameScreen.Event) -> Unit,
) : CircuitUiState

/** The role edit screen's state: the role typed so far. */
data class EditContactRoleState(
    val displayValue: String,
    val isSaveEnabled: Boolean,
    val eventSink: (EditContactRoleScreen.Event) -> Unit,
) : CircuitUiState

/**
 * The tags edit screen's state: the field's name ([popularTitle]), the tags picked, the search and
 * the tags it leaves to pick, the name a new tag would be created under and the open color picker.
 */
internal data class TagPickerState(
    val popularTitle: String,
    val isSaveEnabled: Boolean,
    val isExistingField: Boolean,
    val selectedTags: List<ContactTagOption>,
    val searchQuery: String,
    val visibleTags: List<ContactTagOption>,
    val createPromptName: String?,
    val colorPickerRequest: ColorPickerRequest?,
    val eventSink: (EditContactTagsFieldScreen.Event) -> Unit,
) : CircuitUiState

/** The field edit screen's state. */
data class EditContactFieldState(
    val name: String,
    val value: String,
    val fieldType: EditContactField.FieldType,
    val showValueError: Boolean,
    val isSaveEnabled: Boolean,
    val canDelete: Boolean,
    val eventSink: (EditContactField.Event) -> Unit,
) : CircuitUiState

/** The open date picker, on [selectedDate] (none: nothing picked). */
data class DatePickerState(val selectedDate: LocalDate?)

/** The date field edit screen's state: the stored value and how it reads ([valueLabel]). */
data class EditContactDateFieldState(
    val name: String,
    val value: String,
    val valueLabel: String,
    val isSaveEnabled: Boolean,
    val canDelete: Boolean,
    val datePickerState: DatePickerState?,
    val eventSink: (EditContactDateField.Event) -> Unit,
) : CircuitUiState

/** A tag option of [name] in the color [colorValue] (a hex RGB text). */
fun ContactTagOption(name: String, colorValue: String): ContactTagOption = ContactTagOption(name, colorHexCode = colorValue)

/** The color picker for a new tag named [tagName], with no color chosen yet. */
fun ColorPickerRequest(tagName: String): ColorPickerRequest = ColorPickerRequest(tagName, null)

/** The colors of tags that have none of their own. */
object TagColorDefaults {
    const val DEFAULT_COLOR: String = "#A9B4C7"
}

/** A date field's stored value as a date: an ISO date, or the date (UTC) of an ISO instant; null when it is neither. */
object DateParser {
    fun parse(value: String?): LocalDate? {
        if (value.isNullOrBlank()) return null
        return runCatching { LocalDate.parse(value) }.getOrNull()
            ?: runCatching { Instant.parse(value).toLocalDateTime(TimeZone.UTC).date }.getOrNull()
    }
}

/** The pattern an email address matches. */
object EmailPattern {
    val regex: Regex = Patterns.EMAIL_ADDRESS.toRegex()
}

/** The pattern a web address matches. */
object UrlPattern {
    val regex: Regex = Patterns.WEB_URL.toRegex()
}

/** The app's libphonenumber instance, under the name the field edit checks numbers with. */
val PhoneFormatter.phoneNumberUtil: PhoneNumberUtil
    get() = phoneUtil

/** Writes [list]'s size to [parcel] and gives the iterator its items are then written with. */
internal fun CodeHelpers.Companion.writeSizeAndIterator(list: List<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(list.size)
    return list.iterator()
}

/** A state of an edit screen that is always enabled. */
interface EnabledUiState : CircuitUiState {
    val isEnabled: Boolean
}
