package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telmelia.R
import com.telmelia.feature.contact.ContactSuggestionPropertyParcelable

/** From the confirm screen to the editor of one property of the suggestion. */
data class ToEditContactSuggestionPropertyAction(val suggestionProperty: ContactSuggestionPropertyParcelable) : NavDirections {
    override val actionId: Int get() = R.id.toEditContactSuggestionProperty
    override val arguments: Bundle get() = bundleOf("suggestionProperty" to suggestionProperty)
}
