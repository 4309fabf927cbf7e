/*
 * Renders the confirmation sheet without any state of its own. Every shown value is read straight
 * from ConfirmContactSuggestionState, and every tap is passed to one of the caller's lambdas. A
 * change therefore only appears once the caller supplies a new state.
 */
@file:JvmName("ViewUtils2")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType

/**
 * The confirm-suggestion sheet: close, the
 * suggested name, company and role (each opens its editor), the number, then Dismiss and Accept.
 */
@Composable
fun ComposeSheetContent(
    state: ConfirmContactSuggestionState,
    onCloseClick: () -> Unit,
    onDismissClick: () -> Unit,
    onConfirmSuggestionClick: () -> Unit,
    onPropertyEditClick: (ContactSuggestionPropertyType) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the bare Modifier, so the column always fills the width with
    // 20 dp padding on all sides.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(20.dp)) {
        Text(stringResource(R.string.close), modifier = Modifier.clickable(onClick = onCloseClick))
        // Name, company and role share one edit callback and differ only in the
        // ContactSuggestionPropertyType they hand to it, so the receiver decides which editor to
        // open.
        Text(state.fullName, style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(top = 12.dp).clickable { onPropertyEditClick(ContactSuggestionPropertyType.NAME) })
        Text(state.company, modifier = Modifier.clickable { onPropertyEditClick(ContactSuggestionPropertyType.COMPANY) })
        Text(state.role, modifier = Modifier.clickable { onPropertyEditClick(ContactSuggestionPropertyType.ROLE) })
        // The phone number has no click handler, so it cannot be edited from this sheet.
        Text(state.phone)
        Row(modifier = Modifier.padding(top = 12.dp)) {
            OutlinedButton(onClick = onDismissClick) { Text(stringResource(R.string.dismiss)) }
            // Accept is disabled whenever state.confirmButtonEnabled is false, while Dismiss and
            // Close stay tappable at all times.
            Button(onClick = onConfirmSuggestionClick, enabled = state.confirmButtonEnabled) { Text(stringResource(R.string.accept)) }
        }
    }
}
