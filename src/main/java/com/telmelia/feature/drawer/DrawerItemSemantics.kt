package com.telmelia.feature.drawer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** A drawer item's semantics: its [description], when it has one, as the content description. */
internal class DrawerItemSemantics(private val description: String?) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (description != null) {
            receiver.contentDescription = description
        }
    }
}

/** The Inboxes item's click: the item is a label, and its "Manage" link opens the inbox settings. */
internal object InboxesItemClick : () -> Unit {
    override fun invoke() {
    }
}
