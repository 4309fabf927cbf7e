package com.telmelia.featurev2.inboxpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Screen
import unnamed.ViewStateMarker

/**
 * [Screen] for picking one or more inboxes.
 *
 * Can be shown as an overlay via [showInboxPicker].
 *
 * @property initialSelectedInboxIds Ids of the inboxes that are selected when the picker opens.
 * @property selectionMode Whether a single inbox or several inboxes can be picked.
 */
@Parcelize
data class InboxPickerScreen(
    val initialSelectedInboxIds: Set<String> = emptySet(),
    val selectionMode: InboxPicker.SelectionMode = InboxPicker.SelectionMode.Single,
) : Screen, Parcelable, ViewStateMarker
