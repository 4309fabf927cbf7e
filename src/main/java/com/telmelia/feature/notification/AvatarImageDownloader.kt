package com.telmelia.feature.notification

import android.content.Context
import android.graphics.Bitmap
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.AvatarSource
import com.telmelia.models.contact.Contact
import unnamed.AvatarImage
import unnamed.MemberParticipant
import unnamed.UrlAvatarImage
import unnamed.CoroutineDispatchers

class AvatarImageDownloader @Inject constructor(
    @ApplicationContext val context: Context,
    private val dispatchers: CoroutineDispatchers
) {
    suspend fun download(avatarSource: AvatarSource): Bitmap? {
        val avatarImage = avatarImageOf(avatarSource)

        // The avatar state is resolved on the caller's dispatcher; only the image download itself
        // moves to the io dispatcher.
        return withContext(dispatchers.io) {
            download(avatarImage)
        }
    }
}

/**
 * A contact's or member's picture as a URL image. The avatar-state mapping (fromAvatarSourceDefault,
 * with initials in the contact colours) waits outside the build, so everyone else gets the default
 * avatar.
 */
private fun avatarImageOf(source: AvatarSource): AvatarImage? = when (source) {
    is Contact -> source.pictureUrl
    is MemberParticipant -> source.imageUrl
    else -> null
}?.takeIf { it.isNotBlank() }?.let { UrlAvatarImage(it) }
