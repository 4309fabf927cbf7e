/*
 * Builds a vCard file for one contact and adds its file uri to the composer's attachments. The
 * contact is the first value the observe use case emits; the mapped vCard is written as text into
 * the external cache directory under a timestamped name, and the view state is then updated with
 * the new uri.
 */
package com.telmelia.feature.legacy

import android.content.Context
import android.net.Uri
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.feature.conversation.VCardMapper
import com.telmelia.models.contact.Contact
import ezvcard.VCardVersion
import ezvcard.io.text.VCardWriter
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.ContactParams6
import unnamed.SendMessageViewListener

suspend fun CoroutineScope.shareContactVCard(
    contactSource: ObserveContactByIdUseCase,
    contactId: String,
    context: Context,
    target: SendMessageViewListener,
) {
    // Only the first emission is used; an empty flow yields null, which the nullable cast lets
    // through.
    val contact = contactSource
        .observeWithContext(ContactParams6(contactId), null)
        .firstOrNull() as Contact?
    if (contact == null) {
        AppLogger.logWarning("No contact found for contactId=$contactId")
        return
    }
    val vCard = VCardMapper.toVCard(contact)

    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", context.resources.configuration.locale)
    val timestamp = dateFormat.format(Date())
    val externalCacheDir = context.externalCacheDir
    val file = File(externalCacheDir, "OP_${timestamp}.vcf")

    file.outputStream().use { stream ->
        val out = VCardWriter(stream.writer(Charset.defaultCharset()), VCardVersion.V3_0)
        out.setAddProdId(true)
        out.setCaretEncodingEnabled(false)
        out.setVersionStrict(true)
        listOf(vCard).forEach { v ->
            val version = v.version ?: VCardVersion.V3_0
            out.setTargetVersion(version)
            out.write(v)
            out.flush()
        }
    }
    // The composer's attachments are uris, as its other picks are; sending takes the file's uri.
    val uri = Uri.fromFile(file)
    // update applies the append atomically to the state flow, keeping the attachments already
    // picked.
    target.getSendMessageViewState().update { it.copy(attachments = it.attachments + uri) }
}
