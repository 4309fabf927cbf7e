/*
 * Holds the parcelable result of editing a note: its id, text and mentions, each with an inclusive
 * start and end and an id.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ScreenResult

interface EditContactNote {
    @Parcelize
    data class Result(val noteId: String, val text: String, val mentions: List<Mention>) : ScreenResult, Parcelable

    @Parcelize
    data class Mention(val start: Int, val endInclusive: Int, val id: String) : Parcelable
}
