/*
 * Rebuilds the gallery item list when an ItemProviderReady event arrives and publishes it to the
 * view model's item provider state flow. Recipients whose number parses as valid, and attachments
 * whose url does, become items. Each one either updates the previously published item with the
 * same id or is created through the view model's companion helpers. The list is then reordered row
 * by row, and each item's corner rounding is derived from its position and from the neighbouring
 * activity items. Finally, pendingUpdate is reported in the new state and then cleared.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.ActivityStatus
import com.telmelia.common.logger.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import wq.ItemProviderEvent
import wq.ItemProviderReady
import wq.ItemProviderState
import wq.VisualMediaItemViewModel
import ek.PhoneNumberUtils
import iu.ItemRounding

internal class SetItemProviderAction(private val viewModel: OutgoingMediaGalleryActivityItemViewModel) {
    suspend operator fun invoke(event: ItemProviderEvent) {
        // Any other event type returns at once and leaves the published state unchanged.
        val readyEvent = event as? ItemProviderReady ?: return
        val readyActivity = readyEvent.activity

        // The isOneOnOne flag is true only for a PENDING attachment status, and it is passed to
        // both the update and add helpers.
        val isOneOnOne = readyActivity.attachment.status == ActivityStatus.PENDING
        // Items are built with zero rounding, and their real corners are assigned after
        // reordering.
        val rounding = ItemRounding(0, 0, 0, 0)
        val items = mutableListOf<VisualMediaItemViewModel>()

        readyActivity.recipients
            .filter { PhoneNumberUtils.isValid(PhoneNumberUtils.parse(it.number)) }
            .forEach { recipient ->
                val parseResult = PhoneNumberUtils.parse(recipient.number)
                // The lookup runs against the last published items, so a recipient item keeps its
                // existing progress, or 0 when it has no state.
                val existingItem = viewModel.itemProviderState().value.items.find { it.id == recipient.id }
                if (existingItem != null) {
                    OutgoingMediaGalleryActivityItemViewModel.updateExisting(items, isOneOnOne, rounding, existingItem, parseResult, existingItem.state?.progress ?: 0)
                } else {
                    OutgoingMediaGalleryActivityItemViewModel.addNew(items, viewModel, isOneOnOne, rounding, recipient.id, parseResult, viewModel.activityItem().attachmentUriMapper().map(recipient.country), recipient.number)
                }
            }
        readyActivity.attachment.attachments
            .filter{ it.url != null && PhoneNumberUtils.isValid(PhoneNumberUtils.parse(it.url)) }
            .forEach { attachment ->
                val parseResult = attachment.url?.let { PhoneNumberUtils.parse(it) }
                val existingItem = viewModel.itemProviderState().value.items.find { it.id == attachment.id  }
                if(existingItem != null) {
                    // Matched attachment items are updated with progress 0 instead of their
                    // existing progress.
                    OutgoingMediaGalleryActivityItemViewModel.updateExisting(items, isOneOnOne, rounding, existingItem, parseResult, 0)
                } else {
                    // A failed uri mapping is logged and the item is still added with a null uri.
                    // The timeout catch must stay ahead of the CancellationException catch,
                    // because TimeoutCancellationException is a subclass of it and would otherwise
                    // be rethrown.
                    val uri = try {
                        viewModel.activityItem().attachmentUriMapper().map(attachment.location)
                    } catch (e: TimeoutCancellationException) {
                        Logger.error(e)
                        null
                    } catch (e: CancellationException) {
                        Logger.error(e)
                        throw e
                    } catch (e: Throwable) {
                        Logger.error(e)
                        null
                    }
                    OutgoingMediaGalleryActivityItemViewModel.addNew(items, viewModel, isOneOnOne, rounding, attachment.id ?: "",  parseResult, uri, attachment.url)
                }
            }
        val stateFlow = viewModel.itemProviderState()
        // Items within each row are shown in reversed order
        val orderedItems = when (items.size) {
            2, 3 -> items.reversed()
            4 -> items.take(2).reversed() + items.takeLast(2).reversed()
            else -> items.chunked(3).map { it.reversed() }.flatten()
        }
        // Here rowIndex is the position in the reordered list. Items with no state keep their old
        // rounding but still receive a click handler below.
        val stateValue = orderedItems.mapIndexed { rowIndex, viewModel ->
            viewModel.state?.let { mediaState ->
                val sizes = this.viewModel.activityItem()
                // The previous and next neighbours come from the activity item's own previous and
                // next functions, and they decide the outer corners.
                val prevItem = sizes.previous().invoke(sizes.item())
                val nextItem = sizes.next().invoke(sizes.item())
                val groupSize = items.size

                // A single item gets 18. Otherwise index 1 gets 18 when the group size is listed
                // in ItemViewModelSizes.sizes, and index 2 gets 18 when it is not.
                val viewCornerRadius = when {
                    groupSize == 1 -> 18
                    (groupSize in ItemViewModelSizes.sizes && rowIndex == 1) ||
                            (groupSize !in ItemViewModelSizes.sizes && rowIndex == 2) ->
                        18
                    else -> 2
                }

                val leftTop = when {
                    // Only index 0 can have a rounded top-left corner. It gets 18 when there is no
                    // previous item, or that item is an activity or message item, has a different
                    // kind, passes isSame, or already holds items.
                    rowIndex != 0 -> 2
                    prevItem == null || prevItem.item() is ActivityItemViewModel || prevItem.item() is MessageItemViewModel ||
                    sizes.kind() != prevItem.kind() || isSame(sizes, prevItem) || prevItem.state().value.items.isNotEmpty() ->
                        18
                    else -> 2
                }

                // Example: with 7 items, index 5 leaves 1 item after it and 6 is divisible by 3,
                // so it gets 18. Index 6 is last and also gets 18. Index 2 gets 2 because 4 items
                // follow it.
                val rightTop = if (rowIndex + 1 == groupSize ||
                    (groupSize > 4 && (groupSize - (rowIndex + 1)) < 3 && (rowIndex + 1) % 3 == 0)) {
                    18
                } else {
                    2
                }

                // This is a candidate only at index 0 for fewer than 4 items, at index 2 for
                // exactly 4, or, for more than 4, at an index divisible by 3 with fewer than 3
                // items after it. The candidate then uses the next item, with comment items
                // instead of message items, in the same checks as top-left.
                val leftBottom = when {
                    (groupSize < 4 && rowIndex == 0) || (groupSize == 4 && rowIndex == 2) ||
                            (groupSize > 4 && (groupSize - (rowIndex + 1)) < 3 && rowIndex % 3 == 0) ->
                        when {
                            nextItem == null || nextItem.item() is ActivityItemViewModel || nextItem.item() is CommentItemViewModel ||
                                    sizes.kind() != nextItem.kind() || isSame(sizes, nextItem) ||
                                    nextItem.state().value.items.isNotEmpty() -> 18
                            else -> 2
                        }
                    else -> 2
                }

                // Only the rounding is replaced in the media state handed to updateMedia.
                viewModel.updateMedia(
                    mediaState.copy(
                        rounding = ItemRounding(viewCornerRadius, leftTop, rightTop, leftBottom)
                    )
                )
            }
            // Every item, including those without state, gets a new click reference bound to this
            // view model.
            viewModel.onClick = ItemClickReference(this.viewModel)
            viewModel
        }
        // The whole list is replaced in a single assignment, so collectors observe one new state.
        stateFlow.value = ItemProviderState(
            items = stateValue,
            hasPendingItems = viewModel.pendingUpdate
        )
        // The flag is cleared after publishing, so it appears in this state but not in the next
        // rebuild.
        viewModel.pendingUpdate = false
    }
}
