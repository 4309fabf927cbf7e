/*
 * Shares a stored contact as a vCard attachment. On the IO dispatcher it loads the contact once,
 * converts it with IdGenerator.toVCard and writes it to a timestamped .vcf file in the external
 * cache directory. It then passes that file to addAttachments with the callback. A missing contact
 * ends the run after a log line, with nothing attached.
 */
package com.telmelia.sharedui.components

import bf.VCardWriter
import android.content.Context
import com.telmelia.android.common.IdGenerator
import com.telmelia.android.common.file.FileFetcher
import com.telmelia.common.logger.Logger
import com.telmelia.domain.implementation.usecase.ContactUseCase
import ezvcard.VCardVersion
import gt.Attachment
import iu.MessageCallback
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import xn.TeamMemberList

class ContactShareLauncher(
    private val contactUseCase: ContactUseCase,
    private val contactId: String,
    private val fileStore: FileFetcher,
    private val context: Context,
    private val state: TeamMemberList,
    private val callback: MessageCallback
) {

    suspend fun run() = withContext(Dispatchers.IO) {
        // first() takes only the first emission of the observed contact, so later updates are
        // ignored.
        val contact = contactUseCase.observeContact(contactId, null).first()
        if (contact == null) {
            Logger.log("No contact found for contactId=$contactId")
            return@withContext
        }

        val card = IdGenerator.toVCard(contact, fileStore)
        // Names the file OP_yyyyMMdd_HHmmss.vcf using the configuration locale, so two runs within
        // the same second produce the same name.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", context.resources.configuration.locale).format(Date())
        val vcf = File(context.externalCacheDir, "OP_$timestamp.vcf")

        // write the card to the file, falling back to vCard 3.0 when the card has no version
        val writer = VCardWriter(vcf)
        try {
            writer.b = true
            writer.k(false)
            writer.c = true
            writer.X = null
            writer.y = null
            for (item in listOf(card)) {
                val version = item.version ?: VCardVersion.V3_0
                (writer.e as VCardWriter).e = version.b
                writer.r = version
                writer.w(item)
                writer.flush()
            }
        } finally {
            // Closing in finally releases the file even if writing throws; the exception then
            // propagates and no attachment is added.
            writer.close()
        }

        addAttachments(
            callback,
            Attachment(
                state.currentUserId(),
                "text/vcard",
                android.net.Uri.fromFile(vcf).toString(),
                vcf,
                0L,
                0L
            )
        )
    }
}
