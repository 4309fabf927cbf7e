package contactdetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telmelia.R

/** To the contact screen of [contactId], on its note [noteId] ("" for the details). */
data class ContactDetailsDirections(
    val contactId: String,
    val noteId: String,
    val isLightStatusBar: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.contactFragment

    override val arguments: Bundle
        get() = bundleOf(
            "contactId" to contactId,
            "noteId" to noteId,
            "isLightStatusBar" to isLightStatusBar,
        )
}
