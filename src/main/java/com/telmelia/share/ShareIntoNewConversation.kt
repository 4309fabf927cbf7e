package com.telmelia.share

import android.net.Uri
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.OperatingSystemSharingAction

/**
 * Content shared in
 * from another app opens the new-conversation sheet (`quo://conversation_new`) with the shared text
 * as its `text` and the shared files as its `sharedAttachments` argument (NewConversationFragmentArgs
 * has both). The files travel as a JSON list of their uri strings, as the legacy
 * ShareProxyActivity passed its attachment list as JSON; the sheet adds them through
 * SendMessageViewExtKt's addSharedAttachments.
 */
internal fun OperatingSystemSharingAction.newConversationUri(): String =
    "quo://conversation_new?isDirect=false&text=${Uri.encode(sharedText.orEmpty())}" +
        "&sharedAttachments=${Uri.encode(Json.encodeToString(ListSerializer(String.serializer()), sharedAttachments.map(Uri::toString)))}"

/** The uri strings of the `sharedAttachments` argument (none when it is empty). */
internal fun sharedAttachmentUris(argument: String): List<String> =
    if (argument.isEmpty()) emptyList() else Json.decodeFromString(ListSerializer(String.serializer()), argument)
