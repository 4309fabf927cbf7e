/*
 * Handles item-provider events and acts only on ItemProviderReady. For a ready entry, it finds the
 * remote file and the attachment whose key equals selectedKey and whose content type parses to a
 * KnownFileType. It stores the parsed remote URI on the view model, where the upload tracker reads
 * it. It then updates status, spacing and count in the shared state. It starts a contact lookup
 * only when the resolved source URL differs from lastLookup, and the result comes back through
 * OutgoingContactActivityItemViewModelFetchContact.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.ItemProviderEvent
import activityitems.ItemProviderReady
import filekeys.key
import fileparser.format
import filetypes.KnownFileType
import kotlinx.coroutines.flow.update

internal class OutgoingContactActivityItemViewModelItemProviderCollector(
        private val viewModel: OutgoingContactActivityItemViewModel
) : suspend (ItemProviderEvent) -> Unit {

    override suspend operator fun invoke(value: ItemProviderEvent) {
        when (value) {
            is ItemProviderReady -> {
                val entry = value.entry
                val status = entry.details.status
                // A file with no content type fails this filter, because the null-safe let gives
                // null, and null is not a KnownFileType.
                val remoteFile =
                        entry.remoteFiles.firstOrNull {
                            it.key() == viewModel.selectedKey &&
                                    it.contentType?.let { type -> format(type) } is KnownFileType
                        }
                val selectedUri = remoteFile?.url?.let { viewModel.provider.uriFactory.parse(it) }
                val fallbackUri = selectedUri?.toString().orEmpty()
                // If no remote file matches, this sets selectedUri back to null, so upload
                // progress then matches only uploads whose uri is null.
                viewModel.selectedUri = selectedUri
                // The matching attachment's URL comes first. If none matches, the remote file's
                // URI string is used, which is empty when that also failed.
                val fileUrl =
                        entry.details
                                .attachments
                                .firstOrNull {
                                    it.key == viewModel.selectedKey &&
                                            (it.contentType?.let { type -> format(type) } is KnownFileType)
                                }
                                ?.url ?: fallbackUri

                viewModel._state.update {
                    it.copy(
                            status = status,
                            spacing = if (viewModel.provider.isCompact) 18 else 4,
                            count = viewModel.provider.count
                    )
                }
                // The contact is loaded again only when its source changes
                if (viewModel.lastLookup != fileUrl) {
                    // The value is stored before the call starts, so a repeated event with the
                    // same source skips the lookup.
                    viewModel.lastLookup = fileUrl
                    fetchContact(
                            viewModel.provider.accountId,
                            viewModel.provider.conversationId,
                            viewModel.provider.phoneNumberId,
                            fileUrl,
                            OutgoingContactActivityItemViewModelFetchContact(viewModel)
                    )
                }
            }
            else -> {}
        }
    }
}
