/*
 * Draws the company edit from one State2 snapshot; each user action goes back through
 * state.eventSink as an EditContactCompanyEvent, and the presenter's next State2 recomposes this
 * content.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.featurev2.contactdetails.editproperty.EditButtons
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyEvent
import com.telmelia.featurev2.contactdetails.editproperty.EditTextField

/** The company edit's UI, drawn from EditContactCompanyPresenter's [State2]. */
object State2Ui {
    /** The company field, the companies the search finds (a tap takes one) and save. */
    @Composable
    fun State2Content(state: State2, modifier: Modifier = Modifier) {
        // The caller's modifier applies to the Column only; each suggestion row starts from a
        // fresh Modifier.
        Column(modifier = modifier) {
            // The field shows state.company and keeps no text of its own, so a keystroke appears
            // only once the presenter's next state carries it.
            EditTextField(stringResource(R.string.company), state.company, { state.eventSink(EditContactCompanyEvent.CompanyChanged(it)) }, "edit_contact_company")
            // Tapping a row sends the same CompanyChanged as typing, with the whole suggestion;
            // clickable comes before padding, so the padded area takes the tap too.
            state.suggestions.forEach { suggestion ->
                Text(
                    text = suggestion,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth().clickable { state.eventSink(EditContactCompanyEvent.CompanyChanged(suggestion)) }
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                )
            }
            EditButtons(state.isSaveButtonEnabled, { state.eventSink(EditContactCompanyEvent.Save) }, null)
        }
    }
}
