package com.telmelia.featurev2.contactpicker

import android.os.Parcelable
import com.slack.circuit.runtime.screen.PopResult
import kotlinx.parcelize.Parcelize

/**
 * The contact picker's [Contact] and the [Result] its screen pops with (the
 * `ContactPicker$Contact` and `ContactPicker$Result`, whose Parcelable code reads through the
 * pending ScreenParcelCreator, wait in src/pending; here they are parcelized).
 */
object ContactPicker {
    @Parcelize
    data class Contact(
        val id: String,
        val displayName: String?,
        val sourceIconUrl: String?,
        val initials: String?,
        val pictureUrl: String?,
        val emails: List<String>,
        val phoneNumbers: List<String>,
    ) : Parcelable

    @Parcelize
    data class Result(val contact: Contact) : PopResult
}
