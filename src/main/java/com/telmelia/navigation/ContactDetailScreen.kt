package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ContactNavigableScreen
import unnamed.ContactRelatedScreen
import unnamed.NoteRelatedScreen

/**
 * With no id the screen opens contact creation seeded from contactSeed; a noteId opens that note
 * of the contact. Parcelize writes id, the nullable noteId, then the seed behind a presence flag.
 */
@Parcelize
data class ContactDetailScreen(
    val id: String?,
    val noteId: String? = null,
    val contactSeed: ContactSeed? = null,
) : ContactRelatedScreen, NoteRelatedScreen, LegacyScreen, ContactNavigableScreen {

    /**
     * Values to prefill a new contact with. Every element is optional and is encoded only when it
     * differs from its default.
     */
    @Serializable
    @Parcelize
    data class ContactSeed(
        val firstName: String? = null,
        val lastName: String? = null,
        val company: String? = null,
        val role: String? = null,
        val fields: List<Field> = emptyList(),
    ) : Parcelable {

        /**
         * One typed value of the seed; name is serialized under "label".
         */
        @Serializable
        @Parcelize
        data class Field(
            val type: FieldType,
            @SerialName("label") val name: String?,
            val value: String,
        ) : Parcelable

        /**
         * Declaration order matters: the contact form maps these by ordinal.
         */
        @Serializable
        enum class FieldType {
            PHONE_NUMBER,
            EMAIL,
            ADDRESS,
            URL,
        }
    }
}
