/*
 * Navigation action that opens the editor for a contact suggestion property. Each read of
 * arguments builds a new Bundle that stores the property under the key "suggestionProperty".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.telmelia.R
import com.telmelia.feature.contact.ContactSuggestionPropertyParcelable
import java.io.Serializable

data class ToEditContactSuggestionProperty(
    val suggestionProperty: ContactSuggestionPropertyParcelable,
) : NavDirections {
    override val actionId: Int get() = R.id.toEditContactSuggestionProperty

    override val arguments: Bundle
        get() = Bundle().apply {
            // The checks test the declared class, not the runtime value, so the same branch is
            // always taken. Parcelable is tested first, so a class that implements both interfaces
            // is stored as a Parcelable. The throw only happens if the class implements neither.
            when {
                Parcelable::class.java.isAssignableFrom(ContactSuggestionPropertyParcelable::class.java) -> {
                    putParcelable("suggestionProperty", suggestionProperty)
                }

                Serializable::class.java.isAssignableFrom(ContactSuggestionPropertyParcelable::class.java) -> {
                    putSerializable("suggestionProperty", suggestionProperty as Serializable)
                }

                else -> {
                    throw UnsupportedOperationException("${ContactSuggestionPropertyParcelable::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
