/*
 * Reads the contact screen's navigation arguments out of a Bundle into an immutable value.
 * fromBundle is the entry point, and the private constructor parses each key. A missing key falls
 * back to a default. A key that is present but holds null is accepted only for the nullable
 * contactId and contactJson.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable

import com.telmelia.feature.contact.single.ContactViewType

import java.io.Serializable

data class ContactFragmentArgs(
    val contactId: String?,
    val type: ContactViewType,
    val noteId: String,
    val contactJson: String?,
) : NavArgs {
    /**
     * Each argument checks containsKey first, so an absent key and a stored null are handled
     * differently.
     */
    private constructor(
        bundle: Bundle,
    ) : this(
        contactId =
            if (bundle.containsKey("contactId")) {
                bundle.getString("contactId")
            } else {
                null
            },
        type =
            if (bundle.containsKey("type")) {
                // Throws UnsupportedOperationException only when ContactViewType is neither
                // Parcelable nor Serializable; an enum passes because enums are Serializable.
                if (!Parcelable::class.java.isAssignableFrom(ContactViewType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ContactViewType::class.java)
                ) {
                    throw UnsupportedOperationException(ContactViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                val parcelable = bundle.get("type") as ContactViewType?
                val result =
                    parcelable
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                result
            } else {
                ContactViewType.Contact
            },
        noteId =
            if (bundle.containsKey("noteId")) {
                // For example, a Bundle that maps noteId to null throws here, while a Bundle
                // without noteId yields an empty noteId.
                val string = bundle.getString("noteId")
                val result =
                    string ?: throw IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.")
                result
            } else {
                ""
            },
        contactJson =
            if (bundle.containsKey("contactJson")) {
                bundle.getString("contactJson")
            } else {
                null
            },
    )

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactFragmentArgs {
            // The class loader is set before any value is read, so the Bundle can resolve the
            // app's own Parcelable and Serializable classes such as ContactViewType.
            bundle.classLoader = ContactFragmentArgs::class.java.classLoader
            return ContactFragmentArgs(bundle)
        }
    }
}
