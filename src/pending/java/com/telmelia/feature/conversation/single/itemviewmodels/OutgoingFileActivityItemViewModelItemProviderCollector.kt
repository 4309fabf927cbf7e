/*
 * Handles item-provider events for an outgoing file item and acts only on ItemProviderReady. It
 * picks the remote file whose key equals selectedKey, without checking the content type, and
 * stores its parsed URI for the upload tracker. It then sets status, spacing, count and label in a
 * single state update.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.ItemProviderEvent
import activityitems.ItemProviderReady
import filekeys.key
import kotlinx.coroutines.flow.update

internal class OutgoingFileActivityItemViewModelItemProviderCollector(
        private val viewModel: OutgoingFileActivityItemViewModel
) : suspend (ItemProviderEvent) -> Unit {

    override suspend operator fun invoke(value: ItemProviderEvent) {
        when (value) {
            is ItemProviderReady -> {
                val entry = value.entry
                val remoteFile = entry.remoteFiles.firstOrNull { it.key() == viewModel.selectedKey }
                // If no remote file matches, this resets selectedUri to null and replaces any
                // earlier value.
                viewModel.selectedUri = remoteFile?.url?.let { viewModel.provider.uriFactory.parse(it) }
                viewModel._state.update {
                    it.copy(
                            status = entry.details.status,
                            spacing = if (viewModel.provider.isCompact) 18 else 4,
                            count = viewModel.provider.count,
                            label =
                                    entry.details
                                            .attachments
                                            .firstOrNull { it.key == viewModel.selectedKey }
                                            ?.url ?: ""
                    )
                }
            }
            else -> {}
        }
    }
}
