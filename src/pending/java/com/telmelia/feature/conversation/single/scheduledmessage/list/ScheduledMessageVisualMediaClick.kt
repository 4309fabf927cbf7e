/*
 * Routes a tap in a media gallery. Images open a viewer over just the images, and videos open by
 * url with a file name looked up in the messages.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import com.telmelia.common.android.sharedui.composables.mediagallery.VisualMediaItemState.VisualMediaType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ScheduledMessageListViewModel
import unnamed.VideoFileClick
import unnamed.VisualMediaClicked
import unnamed.VisualMediaItem

internal suspend fun ScheduledMessageListViewModel.handleVisualMediaClick(
    mediaItems: ImmutableList<VisualMediaItem>,
    position: Int
) {
    val clickedMedia = mediaItems[position]
    // Videos before the tap shift its index among images. For IMAGE, VIDEO, IMAGE and position 2,
    // one earlier video gives clickedIndex 1, which is the second image url.
    val videoIndex = mediaItems.take(position).count { it.type == VisualMediaType.VIDEO }

    when (clickedMedia.type) {
        VisualMediaType.IMAGE -> {
            val images = mediaItems
                .filter { it.type == VisualMediaType.IMAGE }
                .map { it.url }
            events.send(VisualMediaClicked(urls = images, clickedIndex = position - videoIndex))
        }
        VisualMediaType.VIDEO -> {
            // The name is empty if no message media shares the url.
            val fileName = messages.firstOrNull()
                ?.flatMap { it.media }
                ?.firstOrNull { it.url == clickedMedia.url }
                ?.name
                ?: ""
            events.send(VideoFileClick(url = clickedMedia.url, fileName = fileName))
        }
    }
}
