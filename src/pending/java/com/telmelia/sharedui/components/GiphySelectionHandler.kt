/*
 * Turns a GIF Media stored in the bundle under "selectedGifResult" into a message attachment. It
 * resolves a GIF URL for the fixed-width rendition, downloads it through Glide into a local file
 * and hands both to addAttachments. If the media, the rendition or the URL is absent, it returns
 * without attaching anything.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.ImageFormat
import gt.Attachment
import iu.MessageCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xn.TeamMemberList

class GiphySelectionHandler(
    private val extras: Bundle,
    private val state: TeamMemberList,
    private val context: Context,
    private val listener: MessageCallback
) {

    suspend fun run() {
        val gif = extras.getParcelable<Media>("selectedGifResult") ?: return
        val image = com.bumptech.glide.c_2.x(gif, RenditionType.fixedWidth) ?: return
        val uri = com.bumptech.glide.c_2.R(image, ImageFormat.GIF) ?: return

        // get() blocks until Glide finishes the original-size download, which is why this runs on
        // IO, and download failures propagate out of run(); the attachment keeps the remote URL,
        // whereas the contact share uses a file Uri.
        val giphyFile = withContext(Dispatchers.IO) {
            Glide.with(context)
                .downloadOnly()
                .load(uri)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        }

        addAttachments(
            listener,
            Attachment(
                state.currentUserId(),
                "image/gif",
                uri.toString(),
                giphyFile,
                0L,
                0L
            )
        )
    }
}
