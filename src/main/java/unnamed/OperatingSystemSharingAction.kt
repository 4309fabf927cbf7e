package unnamed

import android.net.Uri

/**
 * Text and files another app shares in (ACTION_SEND / ACTION_SEND_MULTIPLE), for the inbox
 * [inboxId] when one is chosen. MainViewModel ignores one with no inbox, no text and no attachments.
 */
data class OperatingSystemSharingAction(
    val inboxId: String?,
    val sharedText: String?,
    val sharedAttachments: List<Uri>,
) : ScopedCallbacks
