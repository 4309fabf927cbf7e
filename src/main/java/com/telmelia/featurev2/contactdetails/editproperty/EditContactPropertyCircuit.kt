/*
 * Routes each contact edit screen to its presenter and draws its UI from the state that presenter
 * returns. Every edit composable here only reads its state and reports user actions back through
 * state.eventSink as that screen's Event values. The presenter decides what the state holds next,
 * so the UI keeps no edit of its own. The one exception is the date picker's remembered selection.
 * EditButtons and EditTextField are shared by all the edits, while the company edit is drawn by
 * State2Ui over a state of type State2.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import com.slack.circuit.runtime.screen.Screen
import com.slack.circuit.runtime.ui.Ui
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.contactdetails.editproperty.data.LoadContactCompanyFacet
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import unnamed.EditContactDateFieldState
import unnamed.EditContactFieldState
import unnamed.EditContactNameState
import unnamed.EditContactRoleState
import unnamed.State2
import unnamed.State2Ui
import unnamed.TagColorDefaults
import unnamed.TagPickerState

/**
 * The contact's edit screens as the contacts Circuit shows them: the name, role, tags, field and
 * date field edits through [EditContactPresenter], the company edit through
 * [EditContactCompanyPresenter] over the company search ([LoadContactCompanyFacet]); null for
 * other screens.
 */
fun editContactPresenterOf(
    screen: Screen,
    navigator: Navigator,
    apolloClient: ApolloClient,
    dispatchers: unnamed.OperationContext2,
): Presenter<*>? = when (screen) {
    is EditContactNameScreen -> EditContactPresenter(screen, navigator)
    is EditContactRoleScreen -> EditContactPresenter(screen, navigator)
    is EditContactTagsFieldScreen -> EditContactPresenter(screen, navigator)
    is EditContactFieldScreen -> EditContactPresenter(screen, navigator)
    is EditContactDateFieldScreen -> EditContactPresenter(screen, navigator)
    is EditContactCompanyScreen -> EditContactCompanyPresenter(screen, navigator, LoadContactCompanyFacet(apolloClient, dispatchers))
    else -> null
}

/** The edit screens' UIs, drawn from the states their presenters give; null for other screens. */
fun editContactUiOf(screen: Screen): Ui<*>? = when (screen) {
    is EditContactNameScreen -> ui<EditContactNameState> { state, modifier -> EditContactNameUi(state, modifier) }
    is EditContactRoleScreen -> ui<EditContactRoleState> { state, modifier -> EditContactRoleUi(state, modifier) }
    is EditContactTagsFieldScreen -> ui<TagPickerState> { state, modifier -> EditContactTagsUi(state, modifier) }
    is EditContactFieldScreen -> ui<EditContactFieldState> { state, modifier -> EditContactFieldUi(state, modifier) }
    is EditContactDateFieldScreen -> ui<EditContactDateFieldState> { state, modifier -> EditContactDateFieldUi(state, modifier) }
    is EditContactCompanyScreen -> ui<State2> { state, modifier -> State2Ui.State2Content(state, modifier) }
    else -> null
}

/** An edit's buttons: cancel (when given), delete (when given) and save, enabled by [isSaveEnabled]. */
@Composable
internal fun EditButtons(isSaveEnabled: Boolean, onSave: () -> Unit, onCancel: (() -> Unit)?, onDelete: (() -> Unit)? = null) {
    // The buttons sit left to right in a fixed order: cancel, delete, save. Cancel and delete are
    // left out entirely when their callbacks are null.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onCancel != null) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        }
        if (onDelete != null) {
            TextButton(onClick = onDelete) { Text(stringResource(R.string.delete)) }
        }
        // Every edit using this row tags its save button "edit_contact_save". While isSaveEnabled
        // is false the button is disabled, so onSave cannot be called.
        TextButton(onClick = onSave, enabled = isSaveEnabled, modifier = Modifier.testTag("edit_contact_save")) {
            Text(stringResource(R.string.save))
        }
    }
}

/** A labelled one-line text field of an edit. */
@Composable
internal fun EditTextField(label: String, value: String, onChange: (String) -> Unit, tag: String, isError: Boolean = false) {
    // The field is controlled: it shows only the value it is given. The onChange callback must
    // lead to a new value in the state, or typed text will not appear.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        singleLine = true,
        isError = isError,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag(tag),
    )
}

/**
 * The name edit has two fields, and each sends its own change event. Because onDelete keeps its
 * default of null, the delete button is never shown.
 */
@Composable
private fun EditContactNameUi(state: EditContactNameState, modifier: Modifier) {
    Column(modifier = modifier) {
        EditTextField(stringResource(R.string.first_name), state.firstName, { state.eventSink(EditContactNameScreen.Event.FirstNameChanged(it)) }, "edit_contact_first_name")
        EditTextField(stringResource(R.string.last_name), state.lastName, { state.eventSink(EditContactNameScreen.Event.LastNameChanged(it)) }, "edit_contact_last_name")
        EditButtons(
            state.isSaveEnabled,
            { state.eventSink(EditContactNameScreen.Event.Save) },
            { state.eventSink(EditContactNameScreen.Event.Cancel) },
        )
    }
}

/**
 * The role edit has one field, fed from state.displayValue and not from a raw role value. Like the
 * name edit, it offers no delete.
 */
@Composable
private fun EditContactRoleUi(state: EditContactRoleState, modifier: Modifier) {
    Column(modifier = modifier) {
        EditTextField(stringResource(R.string.role), state.displayValue, { state.eventSink(EditContactRoleScreen.Event.RoleChanged(it)) }, "edit_contact_role")
        EditButtons(
            state.isSaveEnabled,
            { state.eventSink(EditContactRoleScreen.Event.Save) },
            { state.eventSink(EditContactRoleScreen.Event.Cancel) },
        )
    }
}

/** The field edit: its name and value (an invalid value flagged by its kind), save, delete and cancel. */
@Composable
private fun EditContactFieldUi(state: EditContactFieldState, modifier: Modifier) {
    Column(modifier = modifier) {
        EditTextField(stringResource(R.string.label), state.name, { state.eventSink(EditContactField.Event.NameChanged(it)) }, "edit_contact_field_name")
        EditTextField(stringResource(R.string.value), state.value, { state.eventSink(EditContactField.Event.ValueChanged(it)) }, "edit_contact_field_value", state.showValueError)
        // The message appears only when showValueError is true. The same flag also turns the value
        // field red through isError.
        if (state.showValueError) {
            // PhoneNumber and Email each get their own message. Every other field kind falls back
            // to the invalid-URL message.
            val error = when (state.fieldType) {
                EditContactField.FieldType.PhoneNumber -> R.string.contact_details_edit_field_invalid_phone
                EditContactField.FieldType.Email -> R.string.contact_details_edit_field_invalid_email
                else -> R.string.contact_details_edit_field_invalid_url
            }
            Text(stringResource(error), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 20.dp))
        }
        // A delete callback is passed only when canDelete is true; otherwise null hides the delete
        // button.
        EditButtons(
            state.isSaveEnabled,
            { state.eventSink(EditContactField.Event.Save) },
            { state.eventSink(EditContactField.Event.Cancel) },
            if (state.canDelete) ({ state.eventSink(EditContactField.Event.Delete) }) else null,
        )
    }
}

/** The date field edit: its name, its date (a tap opens the date picker), save, delete and cancel. */
@Composable
private fun EditContactDateFieldUi(state: EditContactDateFieldState, modifier: Modifier) {
    Column(modifier = modifier) {
        EditTextField(stringResource(R.string.label), state.name, { state.eventSink(EditContactDateField.Event.NameChanged(it)) }, "edit_contact_date_name")
        // An empty valueLabel shows the generic "date" string as a placeholder. A tap on the text
        // only sends ShowDatePicker, and the dialog below appears once the state carries a
        // datePickerState.
        Text(
            text = state.valueLabel.ifEmpty { stringResource(R.string.date) },
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().clickable { state.eventSink(EditContactDateField.Event.ShowDatePicker) }
                .padding(horizontal = 20.dp, vertical = 12.dp),
        )
        EditButtons(
            state.isSaveEnabled,
            { state.eventSink(EditContactDateField.Event.Save) },
            { state.eventSink(EditContactDateField.Event.Cancel) },
            if (state.canDelete) ({ state.eventSink(EditContactDateField.Event.Delete) }) else null,
        )
    }
    // This return comes after the form is drawn, so a null datePickerState skips only the dialog.
    val picker = state.datePickerState ?: return
    // The initial selection is the selected day's UTC midnight in epoch milliseconds, for example
    // epoch day 1 becomes 86400000. Because the value is remembered, a later change to
    // picker.selectedDate is not reapplied while this composable stays in the composition.
    val pickerState = rememberDatePickerState(
        initialSelectedDateMillis = picker.selectedDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds(),
    )
    DatePickerDialog(
        onDismissRequest = { state.eventSink(EditContactDateField.Event.DismissDialog) },
        confirmButton = {
            TextButton(onClick = {
                val millis = pickerState.selectedDateMillis
                if (millis == null) {
                    // Confirming with no day chosen is sent as a dismissal rather than as a
                    // selection.
                    state.eventSink(EditContactDateField.Event.DismissDialog)
                } else {
                    // The picker's days are UTC midnights.
                    val date: LocalDate = Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC).date
                    // Reading the millis back in UTC gives the same day that was encoded above.
                    // Using the device zone instead could shift the day in zones west of UTC.
                    state.eventSink(EditContactDateField.Event.DateSelected(date))
                }
            }) { Text(stringResource(R.string.done)) }
        },
    ) {
        // The picker works on pickerState, so its selection is only read and sent when the confirm
        // button is tapped.
        DatePicker(state = pickerState)
    }
}

/**
 * The tags edit: the field's name, the tags picked (a tap drops one), the search, the tags it
 * finds (a tap picks one) and, for a name no tag has, the prompt that creates it; creating opens
 * the color choice (the default tag color).
 */
@Composable
private fun EditContactTagsUi(state: TagPickerState, modifier: Modifier) {
    // Every row below sends tags by name, not by id. The name field edits the tag field's label,
    // which the state holds as popularTitle.
    Column(modifier = modifier) {
        EditTextField(stringResource(R.string.label), state.popularTitle, { state.eventSink(EditContactTagsFieldScreen.Event.NameChanged(it)) }, "edit_contact_tags_name")
        // Picked tags show as checked rows, and a tap anywhere on a row sends RemoveTag.
        state.selectedTags.forEach { tag ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable { state.eventSink(EditContactTagsFieldScreen.Event.RemoveTag(tag.name)) }
                    .padding(horizontal = 20.dp, vertical = 6.dp),
            ) {
                // With onCheckedChange set to null the check box ignores taps itself, so the row's
                // click is the only handler.
                Checkbox(checked = true, onCheckedChange = null)
                Text(text = tag.name, modifier = Modifier.padding(start = 12.dp))
            }
        }
        EditTextField(stringResource(R.string.tags), state.searchQuery, { state.eventSink(EditContactTagsFieldScreen.Event.SearchChanged(it)) }, "edit_contact_tags_search")
        // Tags found by the search show as unchecked rows, and a tap on one sends AddTag with its
        // name.
        state.visibleTags.forEach { tag ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable { state.eventSink(EditContactTagsFieldScreen.Event.AddTag(tag.name)) }
                    .padding(horizontal = 20.dp, vertical = 6.dp),
            ) {
                Checkbox(checked = false, onCheckedChange = null)
                Text(text = tag.name, modifier = Modifier.padding(start = 12.dp))
            }
        }
        // The create prompt appears only when the state offers a name; tapping it opens the color
        // choice for that name.
        state.createPromptName?.let { name ->
            Text(
                text = stringResource(R.string.create_tag, name),
                modifier = Modifier.fillMaxWidth().clickable { state.eventSink(EditContactTagsFieldScreen.Event.OpenCreateNewColor(name)) }
                    .padding(horizontal = 20.dp, vertical = 10.dp),
            )
        }
        // The color choice shows while colorPickerRequest is non-null. Creating without a selected
        // color uses TagColorDefaults.DEFAULT_COLOR.
        state.colorPickerRequest?.let { request ->
            Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                TextButton(onClick = { state.eventSink(EditContactTagsFieldScreen.Event.CancelCreateColor) }) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = {
                    state.eventSink(EditContactTagsFieldScreen.Event.CreateTagWithColor(request.selectedColorHexCode ?: TagColorDefaults.DEFAULT_COLOR))
                }) { Text(stringResource(R.string.create_tag, request.tagName)) }
            }
        }
        // The tags edit has save and cancel only, because no delete callback is passed.
        EditButtons(
            state.isSaveEnabled,
            { state.eventSink(EditContactTagsFieldScreen.Event.Save) },
            { state.eventSink(EditContactTagsFieldScreen.Event.Cancel) },
        )
    }
}
