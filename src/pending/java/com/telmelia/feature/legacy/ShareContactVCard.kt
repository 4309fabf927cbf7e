package com.telmelia.feature.legacy

import android.content.Context
import android.net.Uri
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.feature.conversation.VCardMapper
import ezvcard.VCardVersion
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import okio.Path.Companion.toOkioPath
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ContactNotesActions
import unnamed.ContactParams5
import unnamed.ConversationStateListener
import unnamed.LocalAttachment
import unnamed.VCardTextWriter

suspend fun CoroutineScope.shareContactVCard(
    contactSource: ConversationStateListener,
    contactId: String,
    context: Context,
    session: AnalyticsTracker,
    target: ContactNotesActions,
) {
    // Only the first emission is used; a flow that completes empty gives null.
    val contact = contactSource
        .observeContact(ContactParams5(contactId), null)
        .firstOrNull()
    if (contact == null) {
        AppLogger.logWarning("No contact found for contactId=$contactId")
        // No attachment is added when the contact is missing.
        return
    }
    val vCard = VCardMapper.toVCard(contact)

    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", context.resources.configuration.locale)
    val timestamp = dateFormat.format(Date())
    val externalCacheDir = context.externalCacheDir
    // Second-resolution timestamp: two shares within the same second write the same file, and the
    // later overwrites the earlier.
    val file = File(externalCacheDir, "OP_${timestamp}.vcf")

    file.outputStream().use { stream ->
        val out = VCardTextWriter(stream.writer(Charset.defaultCharset()), VCardVersion.V3_0)
        out.setAddProdId(true)
        out.setAsciiCharSet(false)
        out.setStrictVersion(true)
        listOf(vCard).forEach { v ->
            val version = v.version ?: VCardVersion.V3_0
            out.setVersion(version)
            out.write(v)
            // use closes only the file stream, not the writer, so buffered characters must be
            // flushed here or they are lost.
            out.flush()
        }
    }
    val uri = Uri.fromFile(file).toString()
    // Sizes are left at 0; the attachment points at the cache file just written.
    addAttachments(
        target = target,
        attachment = LocalAttachment(
            id = CommonAndroidUtils.randomId(),
            contentType = "text/vcard",
            uri = uri,
            path = file.toOkioPath(),
            sizeBytesTotal = 0L,
            sizeBytesSmall = 0L,
        ),
    )
}
