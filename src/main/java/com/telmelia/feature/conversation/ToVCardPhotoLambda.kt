package com.telmelia.feature.conversation

import android.webkit.MimeTypeMap
import com.telmelia.models.contact.Contact
import ezvcard.VCard
import ezvcard.parameter.ImageType
import ezvcard.property.Photo
import kotlinx.coroutines.CoroutineScope

/**
 * Block that adds the contact's photo to the vCard properties, typed by the photo URL's file extension.
 * Yields null when there is no photo URL or no extension.
 */
internal fun toVCardPhotoLambda(
    source: Contact,
    properties: VCard
): suspend CoroutineScope.() -> Unit? = {
    val photoUrl = source.pictureUrl
    val fileExtension = photoUrl?.let { MimeTypeMap.getFileExtensionFromUrl(it) }?.takeIf { it.isNotEmpty() }
    if (photoUrl != null && fileExtension != null) {
        // Only the third slot, the extension, is filled.
        val imageType = ImageType.get(null, null, fileExtension)
        properties.addProperty(
            Photo(photoUrl, imageType)
        )
        // Unit rather than null tells the caller a photo was stored.
        Unit
    } else {
        null
    }
}
