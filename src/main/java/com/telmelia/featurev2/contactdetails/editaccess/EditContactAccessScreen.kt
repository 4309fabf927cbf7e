/*
 * Parcelable screen key carrying the contact's ID and name, plus an optional unsaved edit that
 * preseeds the selection.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Screen
import unnamed.TraceableScreen

@Parcelize
data class EditContactAccessScreen(
    val contactId: String,
    val contactName: String,
    val unsavedEdit: EditContactAccess.Result?
) : Screen, Parcelable, TraceableScreen
