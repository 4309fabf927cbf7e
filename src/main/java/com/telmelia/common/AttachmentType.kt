package com.telmelia.common

/**
 * A way to add an attachment. Handlers dispatch on the ordinal, so the order is fixed:
 * pick a photo, take a photo, pick any file, capture a video.
 */
enum class AttachmentType {
    ATTACH_PHOTO,
    TAKE_PHOTO,
    ATTACH_FILE,
    CAPTURE_VIDEO,
}
