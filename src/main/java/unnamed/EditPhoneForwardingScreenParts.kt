package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telmelia.R

/**
 * The forwarding editor's page, which its compiled-form content calls
 * (for a compiled-form caller that passes its composer): the phone name editor's
 * page with the forwarding texts and the number field.
 */
object EditPhoneForwardingScreenParts {
    fun screen(
        onBack: () -> Unit,
        onSave: () -> Unit,
        onNumberChanged: (String) -> Unit,
        forwardNumber: String,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = EditPhoneNameScreenParts.fieldPage(
        R.string.call_forwarding, R.string.edit_phone_forwarding_message, R.string.phone_number,
        onBack, onSave, onNumberChanged, forwardNumber, modifier, composer,
    )
}
