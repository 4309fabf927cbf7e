/*
 * Parcelable arguments for the conversation picker: phone channel id, preselected ids, single or
 * multiple selection mode, and whether clearing is allowed.
 */
package com.telmelia.featurev2.conversationpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Screen
import unnamed.ViewStateMarker

@Parcelize
data class ConversationPickerScreen(
    val phoneChannelId: String,
    val initialSelectedConversationIds: Set<String>,
    val selectionMode: ConversationPicker.SelectionMode,
    val isClearable: Boolean,
) : Screen, ViewStateMarker,
    Parcelable
