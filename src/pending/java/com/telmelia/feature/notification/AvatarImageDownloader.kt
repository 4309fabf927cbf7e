package com.telmelia.feature.notification

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.unit.dp
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.AvatarSource
import unnamed.fromAvatarSourceDefault
import unnamed.CoroutineDispatchers

class AvatarImageDownloader @Inject constructor(
    @ApplicationContext val context: Context,
    private val dispatchers: CoroutineDispatchers
) {
    suspend fun download(avatarSource: AvatarSource): Bitmap? {
        val avatarImage = fromAvatarSourceDefault(
            avatarSource,
            42.dp
        ).imageModel

        // The avatar state is resolved on the caller's dispatcher; only the image download itself
        // moves to the io dispatcher.
        return withContext(dispatchers.io) {
            download(avatarImage)
        }
    }
}
