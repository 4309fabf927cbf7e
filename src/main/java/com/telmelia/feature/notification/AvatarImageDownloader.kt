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
import unnamed.AvatarInitialsImage
import unnamed.avatarColorFor
import unnamed.getInitials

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
 * A contact's or member's picture as a URL image; without one, their initials in the avatar colour
 * of their id (avatarColorFor); with neither a picture nor a name, or for anyone else, none (the
 * default avatar).
 */
private fun avatarImageOf(source: AvatarSource): AvatarImage? = when (source) {
    is Contact -> urlOrInitials(source.pictureUrl, source.firstName, source.lastName, source.id)
    is MemberParticipant -> urlOrInitials(source.imageUrl, source.firstName, source.lastName, source.identifier)
    else -> null
}

private fun urlOrInitials(url: String?, firstName: String?, lastName: String?, id: String): AvatarImage? = when {
    !url.isNullOrBlank() -> UrlAvatarImage(url)
    !firstName.isNullOrBlank() || !lastName.isNullOrBlank() -> AvatarInitialsImage(getInitials(firstName, lastName), avatarColorFor(id))
    else -> null
}
