/*
 * Builds the editing state for five contact screens from one presenter: the constructor used picks
 * the screen, and present() branches on that screen's type. Each branch keeps draft values in
 * remembered Compose state, derives flags such as whether Save is enabled, and returns the
 * matching state object. Each branch's event sink either changes that draft state or ends the
 * screen through the navigator. Save and Delete pop with a result, and Cancel pops without one.
 * Handlers run through rememberTraceableEventSink, which launches each one in a traced coroutine
 * scope and always calls the handler from the latest composition.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFormats as DateTimeFormats

import unnamed.ColorPickerRequest
import unnamed.ContactTagOption
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagColors as ContactTagColors
import unnamed.CoroutineLocals
import unnamed.DateParser
import unnamed.DatePickerState
import unnamed.EditContactDateFieldState
import unnamed.EditContactFieldState
import unnamed.EditContactNameState
import unnamed.EmailPattern
import unnamed.EmergencyNumbers
import unnamed.PhoneFormatter
import unnamed.phoneNumberUtil
import unnamed.ViewFactory2 as Presenter
import unnamed.Renderer
import unnamed.EditContactRoleState as RoleState
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.TagColorDefaults
import unnamed.TagPickerState
import unnamed.TraceLocals
import unnamed.UrlPattern
import unnamed.rememberSnapshotValue
import unnamed.rememberTracedScope

/**
 * Each instance serves exactly one screen. The screen field is typed Any so that one property can
 * hold any of the five screen types, and present() recovers the concrete type with a when smart
 * cast.
 */
class EditContactPresenter : Presenter {

    private val screen: Any
    private val navigator: SessionRepository

    /**
     * Every constructor takes one of the screen types that present() handles, and the screen is
     * private and immutable, so the branch is fixed for the presenter's lifetime.
     */
    constructor(screen: EditContactNameScreen, navigator: SessionRepository) {
        this.screen = screen
        this.navigator = navigator
    }

    constructor(screen: EditContactRoleScreen, navigator: SessionRepository) {
        this.screen = screen
        this.navigator = navigator
    }

    constructor(screen: EditContactTagsFieldScreen, navigator: SessionRepository) {
        this.screen = screen
        this.navigator = navigator
    }

    constructor(screen: EditContactFieldScreen, navigator: SessionRepository) {
        this.screen = screen
        this.navigator = navigator
    }

    constructor(screen: EditContactDateFieldScreen, navigator: SessionRepository) {
        this.screen = screen
        this.navigator = navigator
    }

    @Composable
    override fun present(): Renderer {
        return when (screen) {
            is EditContactNameScreen -> {
                // Null names are turned into empty strings, so a null initial value and an empty
                // draft compare equal when isSaveEnabled checks for changes.
                val initialFirstName = screen.firstName.orEmpty()
                val initialLastName = screen.lastName.orEmpty()
                var firstName by rememberSnapshotValue { mutableStateOf(initialFirstName) }
                var lastName by rememberSnapshotValue { mutableStateOf(initialLastName) }

                val eventSink = rememberTraceableEventSink<EditContactNameScreen.Event> { event ->
                    when (event) {
                        is EditContactNameScreen.Event.FirstNameChanged -> firstName = event.value
                        is EditContactNameScreen.Event.LastNameChanged -> lastName = event.value
                        // Both names are popped as they are, so one of them may be empty.
                        EditContactNameScreen.Event.Save -> navigator.pop(EditContactName.Result(firstName, lastName))
                        EditContactNameScreen.Event.Cancel -> navigator.pop()
                    }
                }

                // Save needs a change and at least one non-empty name. For example, with initial
                // "Ann" and "", clearing the first name gives "" and "": that is changed, but both
                // names are empty, so Save is disabled.
                EditContactNameState(
                    firstName = firstName,
                    lastName = lastName,
                    isSaveEnabled = (firstName != initialFirstName || lastName != initialLastName) &&
                        (firstName.isNotEmpty() || lastName.isNotEmpty()),
                    eventSink = eventSink,
                )
            }
            is EditContactRoleScreen -> {
                val initialRole = screen.role.orEmpty()
                var role by rememberSnapshotValue { mutableStateOf(initialRole) }

                val eventSink = rememberTraceableEventSink<EditContactRoleScreen.Event> { event ->
                    when (event) {
                        is EditContactRoleScreen.Event.RoleChanged -> role = event.value
                        EditContactRoleScreen.Event.Save -> navigator.pop(EditContactRole.Result(role))
                        EditContactRoleScreen.Event.Cancel -> navigator.pop()
                    }
                }

                // Any difference from the initial role enables Save, including clearing it to an
                // empty string.
                RoleState(
                    displayValue = role,
                    isSaveEnabled = role != initialRole,
                    eventSink = eventSink,
                )
            }

            is EditContactTagsFieldScreen -> {
                val label = screen.label
                // remember with no keys captures these lists once, and they serve as the baseline
                // that isSaveEnabled compares the drafts against.
                val options = remember { screen.options }
                val selectedNames = remember { screen.selectedNames }
                var fieldName by remember { mutableStateOf(label) }
                var availableOptions by remember { mutableStateOf(options) }
                var selectedTagNames by remember { mutableStateOf(selectedNames) }
                var searchQuery by remember { mutableStateOf("") }
                var colorPickerRequest by remember { mutableStateOf<ColorPickerRequest?>(null) }

                val eventSink = rememberTraceableEventSink<EditContactTagsFieldScreen.Event> { event ->
                    when (event) {
                        is EditContactTagsFieldScreen.Event.NameChanged -> fieldName = event.value
                        is EditContactTagsFieldScreen.Event.SearchChanged -> searchQuery = event.value

                        is EditContactTagsFieldScreen.Event.AddTag -> {
                            // The duplicate check ignores case, so adding "vip" while "VIP" is
                            // selected leaves the list unchanged. The search is cleared in both
                            // cases.
                            if (selectedTagNames.none { it.equals(event.value, ignoreCase = true) }) {
                                selectedTagNames = selectedTagNames + event.value
                            }
                            searchQuery = ""
                        }

                        is EditContactTagsFieldScreen.Event.OpenCreateNewColor -> colorPickerRequest = ColorPickerRequest(event.tagName)

                        is EditContactTagsFieldScreen.Event.CreateTagWithColor -> {
                            // The tag name comes from the open picker request, not from the event.
                            // If no request is open, no tag is created, but the request and the
                            // search are still cleared.
                            val colorPickerTagName = colorPickerRequest?.tagName
                            if (colorPickerTagName != null) {
                                val createdTag = ContactTagOption(
                                    name = colorPickerTagName,
                                    colorValue = event.colorValue,
                                )
                                // Any option whose name matches ignoring case is replaced, and the
                                // new tag is appended at the end. For example, [Work(red)] plus a
                                // created "work" in blue becomes [work(blue)].
                                availableOptions = availableOptions.filterNot { existingOption ->
                                    existingOption.name.equals(createdTag.name, ignoreCase = true)
                                } + createdTag
                                if (selectedTagNames.none { it.equals(createdTag.name, ignoreCase = true) }) {
                                    selectedTagNames = selectedTagNames + createdTag.name
                                }
                            }
                            colorPickerRequest = null
                            searchQuery = ""
                        }

                        is EditContactTagsFieldScreen.Event.RemoveTag -> {
                            selectedTagNames = selectedTagNames.filterNot { it.equals(event.name, ignoreCase = true) }
                        }

                        EditContactTagsFieldScreen.Event.CancelCreateColor -> colorPickerRequest = null
                        // Save pops with the label, the selected names and the full option list,
                        // including tags created here, so the caller receives any new colours.
                        EditContactTagsFieldScreen.Event.Save -> navigator.pop(
                            EditContactTagsField.Result(fieldName, selectedTagNames, availableOptions, false),
                        )
                        EditContactTagsFieldScreen.Event.Cancel -> navigator.pop()
                    }
                }

                // Already selected tags are left out of the pickable list, matching ignoring case.
                val filteredOptions = availableOptions.filterNot { option ->
                    selectedTagNames.any { it.equals(option.name, ignoreCase = true) }
                }
                // Each selected name's colour is looked up among the available options. Names with
                // no match, for example ones added through AddTag without an option, fall back to
                // TagColorDefaults.DEFAULT_COLOR.
                val selectedTags = selectedTagNames.map { tagName ->
                    ContactTagOption(
                        name = tagName,
                        colorValue = ContactTagColors.findTagValue(tagName, availableOptions)
                            ?: TagColorDefaults.DEFAULT_COLOR,
                    )
                }
                // An empty query keeps every unselected option, because every string contains "".
                val visibleTags = filteredOptions.filter { tag ->
                    tag.name.contains(searchQuery, ignoreCase = true)
                }
                val exactMatch = availableOptions.any { tag ->
                    tag.name.equals(searchQuery, ignoreCase = true)
                }
                // The create prompt appears only for a non-blank query that equals no option,
                // including selected ones. For example, the query "Fam" with the option "Family"
                // shows the prompt "Fam" while still listing Family.
                val createPromptName = searchQuery.takeIf { it.isNotBlank() && !exactMatch }

                // Lists are compared by equality with their baselines, so adding a tag and then
                // removing it again makes the drafts equal to the baseline once more and disables
                // Save.
                TagPickerState(
                    popularTitle = fieldName,
                    isSaveEnabled =
                        fieldName.isNotBlank() &&
                            (fieldName != label || selectedTagNames != selectedNames || availableOptions != options),
                    isExistingField = !screen.isNew,
                    selectedTags = selectedTags,
                    searchQuery = searchQuery,
                    visibleTags = visibleTags,
                    createPromptName = createPromptName,
                    colorPickerRequest = colorPickerRequest,
                    eventSink = eventSink,
                )
            }

            is EditContactFieldScreen -> {
                // A null or unrecognised type becomes Text, which accepts any value.
                val fieldType = resolveFieldType(screen.fieldType)
                val isCreating = screen.isNew
                val initialLabel = screen.label
                // A null or blank value starts as "". Boolean fields then default to "false", so a
                // boolean field stored as "  " opens as "false".
                val initialValue = screen.value.takeUnless { it.isNullOrBlank() }.orEmpty().ifEmpty {
                    if (fieldType == EditContactField.FieldType.Boolean) "false" else ""
                }

                var fieldName by rememberSnapshotValue { mutableStateOf(initialLabel) }
                var fieldValue by rememberSnapshotValue { mutableStateOf(initialValue) }
                var isValueErrorShown by rememberSnapshotValue { mutableStateOf(false) }

                // Validation depends only on the resolved fieldType. PhoneNumber accepts a listed
                // emergency number, or a possible number checked with the US region code.
                fun isValid(value: String): Boolean = when (fieldType) {
                    EditContactField.FieldType.PhoneNumber ->
                        EmergencyNumbers.numbers.contains(value) ||
                            PhoneFormatter.phoneNumberUtil.isPossibleNumber(value, Locale.US.country)

                    // These types accept any text, so Save is never blocked by validation for
                    // them.
                    EditContactField.FieldType.Boolean,
                    EditContactField.FieldType.Address,
                    EditContactField.FieldType.Number,
                    EditContactField.FieldType.Text,
                    -> true

                    EditContactField.FieldType.Email -> EmailPattern.regex.matches(value)
                    EditContactField.FieldType.Url -> UrlPattern.regex.matches(value)
                }

                // Blank values are never marked invalid. Blank values are handled instead by
                // isSaveEnabled.
                val isValueInvalid = fieldValue.isNotBlank() && !isValid(fieldValue)

                val eventSink = rememberTraceableEventSink<EditContactField.Event> { event ->
                    when (event) {
                        is EditContactField.Event.NameChanged -> fieldName = event.value
                        is EditContactField.Event.ValueChanged -> fieldValue = event.value
                        EditContactField.Event.Save -> {
                            // An invalid Save keeps the screen open and only raises the error
                            // flag. The flag is never reset, so after one failed Save the error
                            // shows live whenever the value is invalid again.
                            if (isValueInvalid) {
                                isValueErrorShown = true
                            } else {
                                navigator.pop(EditContactField.Result(fieldName, fieldValue, false))
                            }
                        }

                        EditContactField.Event.Cancel -> navigator.pop()
                        // Delete pops with the current draft name and value, edited or not, and
                        // the delete flag set to true.
                        EditContactField.Event.Delete -> navigator.pop(EditContactField.Result(fieldName, fieldValue, true))
                    }
                }

                EditContactFieldState(
                    name = fieldName,
                    value = fieldValue,
                    fieldType = fieldType,
                    showValueError = isValueInvalid && isValueErrorShown,
                    isSaveEnabled = fieldName.isNotBlank() && fieldValue.isNotBlank() &&
                        (isCreating || fieldName != initialLabel || fieldValue != initialValue),
                    canDelete = !isCreating,
                    eventSink = eventSink,
                )
            }

            is EditContactDateFieldScreen -> {
                val initialLabel = screen.label
                // Unlike the generic field screen, blank values are kept as they are, and there is
                // no type-based default.
                val initialValue = screen.value.orEmpty()

                var fieldName by remember { mutableStateOf(initialLabel) }
                var fieldValue by remember { mutableStateOf(initialValue) }
                var datePickerState by remember { mutableStateOf<DatePickerState?>(null) }

                val eventSink = rememberTraceableEventSink<EditContactDateField.Event> { event ->
                    when (event) {
                        is EditContactDateField.Event.NameChanged -> fieldName = event.value
                        is EditContactDateField.Event.DismissDialog -> datePickerState = null
                        is EditContactDateField.Event.DateSelected -> {
                            // The picked date is stored as its string form, and DateParser.parse
                            // later reads fieldValue back to build the label and the picker's
                            // preselection.
                            fieldValue = event.date.toString()
                            datePickerState = null
                        }

                        // The picker opens on the parsed current value, which is null when
                        // fieldValue does not parse, for example when it is empty.
                        EditContactDateField.Event.ShowDatePicker -> datePickerState = DatePickerState(
                            selectedDate = DateParser.parse(fieldValue),
                        )

                        EditContactDateField.Event.Save -> navigator.pop(EditContactDateField.Result(fieldName, fieldValue, false))
                        EditContactDateField.Event.Cancel -> navigator.pop()
                        EditContactDateField.Event.Delete -> navigator.pop(EditContactDateField.Result(fieldName, fieldValue, true))
                    }
                }

                // This is parsed again on every composition, so valueLabel follows fieldValue. A
                // value that does not parse gives an empty label.
                val selectedDate = DateParser.parse(fieldValue)

                EditContactDateFieldState(
                    name = fieldName,
                    value = fieldValue,
                    valueLabel = selectedDate?.let { DateTimeFormats.formatDateMedium(it) }.orEmpty(),
                    isSaveEnabled = fieldName.isNotBlank() && fieldValue.isNotBlank() &&
                        (fieldName != initialLabel || fieldValue != initialValue),
                    canDelete = !screen.isNew,
                    datePickerState = datePickerState,
                    eventSink = eventSink,
                )
            }

            else -> throw IllegalStateException("Unsupported screen: $screen")
        }
    }

    /**
     * Maps the raw type string exactly, with case significant. Null and unknown strings become
     * Text.
     */
    private fun resolveFieldType(rawFieldType: String?): EditContactField.FieldType {
        return when (rawFieldType) {
            "phone-number" -> EditContactField.FieldType.PhoneNumber
            "email" -> EditContactField.FieldType.Email
            "url" -> EditContactField.FieldType.Url
            "address" -> EditContactField.FieldType.Address
            "boolean" -> EditContactField.FieldType.Boolean
            "number" -> EditContactField.FieldType.Number
            else -> EditContactField.FieldType.Text
        }
    }

    // Turns a suspend event handler into an event sink that launches it in a traced coroutine scope.
    @Composable
    private inline fun <E> rememberTraceableEventSink(
        noinline onEvent: suspend CoroutineScope.(E) -> Unit,
    ): (E) -> Unit {
        // The trace span, scope context, launcher and registry are read from composition locals
        // when the sink is built. The coroutine scope is remembered from the span and context.
        val traceSpan = TraceLocals.LocalTraceSpan.current
        val scopeContext = CoroutineLocals.LocalScopeContext.current
        val scope = rememberTracedScope(traceSpan, scopeContext)
        val eventLauncher = TraceLocals.LocalEventLauncher.current
        val stateRegistry = TraceLocals.LocalStateRegistry.current
        // The holder is the same object across recompositions but is updated to the newest handler
        // each time. Each event therefore sees the current state delegates and derived values,
        // such as isValueInvalid, rather than those from the first composition.
        val latestOnEvent = rememberUpdatedState(onEvent)
        // The sink lambda keeps the same identity unless the scope, launcher or registry change,
        // because latestOnEvent is a stable key. Each event is launched through eventLauncher in
        // that scope.
        return remember(scope, eventLauncher, stateRegistry, latestOnEvent) {
            { event: E ->
                eventLauncher.launch(scope, stateRegistry) { latestOnEvent.value(this, event) }
            }
        }
    }
}
