/*
 * Downloads a contact file, parses it as a vCard and maps it to a Contact for the given source,
 * calling the callback only on success. A null at any step is logged as a warning. Timeouts are
 * logged only, other cancellations are logged and rethrown, and any other error is logged at error
 * level.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.file.toVCard
import com.telmelia.feature.conversation.VCardMapper
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import unnamed.Contact
import unnamed.ContactSource
import unnamed.FileDownloader

private suspend fun fetchContactLambda(
    fetcher: FileDownloader,
    contactUrl: String,
    contactSource: ContactSource,
    callback: (Contact) -> Unit
) {
    try {
        val contact = fetcher.downloadToFile(contactUrl)
            ?.toVCard()
            ?.let { VCardMapper.fromVCard(it, contactSource) }

        // The download, the vCard parse or the mapping can each yield null; the warning does not
        // say which.
        if (contact == null) {
            AppLogger.logWarning("Error when fetching contact, url = ${contactUrl}")
        } else {
            callback(contact)
        }
    } catch (ex: TimeoutCancellationException) {
        AppLogger.logWarningException(ex)
    } catch (ex: CancellationException) {
        AppLogger.logWarningException(ex)
        // Cancellation is logged and passed on to the caller
        throw ex
    } catch (ex: Throwable) {
        AppLogger.logError(throwable = ex, level = LogLevel.ERROR)
    }
}
