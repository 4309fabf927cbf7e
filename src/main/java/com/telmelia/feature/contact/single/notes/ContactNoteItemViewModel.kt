package com.telmelia.feature.contact.single.notes

import com.telmelia.R

/**
 * As a data class, equality and hashing use only body, so the provider and participant state never
 * affect whether two items are equal. The item's info provider and author state wait
 * (ContactNoteItemViewModelWaiting.kt).
 */
data class ContactNoteItemViewModel(val body: CharSequence?) {
    /**
     * Computed once on first read; body is a val, so the cached text cannot go stale.
     */
    private val title by lazy {
        body?.toString().orEmpty()
    }

    val displayName: String
        get() = title

    /**
     * Every note item returns the same value, so this never orders notes among themselves. It is
     * the item's layout, which the notes list inflates.
     */
    val sortOrder: Int
        get() = R.layout.item_contact_note
}
