package com.telmelia.feature.contact.single

import android.os.Parcelable
import com.telmelia.feature.contact.ContactItemParcelable
import kotlinx.parcelize.Parcelize

/**
 * One action offered for a contact item: what it does, its icon and title resources, the item it
 * acts on, and whether it is shown in the destructive colour.
 */
@Parcelize
data class ContactItemAction(
    val type: Type,
    val itemView: Int,
    val title: Int,
    val parcelable: ContactItemParcelable,
    val color: Boolean,
) : Parcelable {
    enum class Type {
        CALL,
        MESSAGE,
        EMAIL,
        OPEN_URL,
        OPEN_ADDRESS,
        COPY,
        TOGGLE,
        EDIT,
        DELETE,
    }
}
