package com.telmelia.feature.conversation

import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineScope
import unnamed.ContactDetails
import unnamed.FormattedTextProvider
import unnamed.ImageType
import unnamed.PhotoProperty
import unnamed.VCardProperties

/**
 * Block that adds the contact's photo to the vCard properties, typed by the photo URL's file extension.
 * Yields null when there is no photo URL or no extension.
 */
internal fun toVCardPhotoLambda(
    source: FormattedTextProvider,
    properties: VCardProperties
): suspend CoroutineScope.() -> Unit? = {
    val photoUrl = (source as ContactDetails).photoUrl
    val fileExtension = photoUrl?.let { MimeTypeMap.getFileExtensionFromUrl(it) }
    if (photoUrl != null && fileExtension != null) {
        // Only the third slot, the extension, is filled; the cast throws unless fromParts returns
        // an ImageType.
        val imageType = ImageType.TYPE_INFO.fromParts(arrayOf<String?>(null, null, fileExtension)) as ImageType
        properties.propertyMap.putProperty(
            PhotoProperty::class.java,
            PhotoProperty(photoUrl, imageType)
        )
        // Unit rather than null tells the caller a photo was stored.
        Unit
    } else {
        null
    }
}
