package com.telmelia.common

/**
 * Maps each [AttachmentType] to the deep link parameter that enables it.
 */
internal object AddAttachmentDeepLinkBlock : (AttachmentType) -> String {

    override fun invoke(type: AttachmentType): String {
        // This when has no else branch, so adding an AttachmentType stops compiling until it gets
        // a parameter here.
        return when (type) {
            AttachmentType.TAKE_PHOTO -> "canTakePhoto=true"
            AttachmentType.CAPTURE_VIDEO -> "canCaptureVideo=true"
            AttachmentType.ATTACH_PHOTO -> "canAttachPhoto=true"
            AttachmentType.ATTACH_FILE -> "canAttachFile=true"
        }
    }
}
