package com.telmelia.common

import org.junit.Assert.assertEquals
import org.junit.Test

/** Each way to attach maps to the deep link parameter that enables it. */
class AddAttachmentDeepLinkBlockTest {
    @Test
    fun mapsEachAttachmentTypeToItsParameter() {
        assertEquals("canAttachPhoto=true", AddAttachmentDeepLinkBlock(AttachmentType.ATTACH_PHOTO))
        assertEquals("canTakePhoto=true", AddAttachmentDeepLinkBlock(AttachmentType.TAKE_PHOTO))
        assertEquals("canAttachFile=true", AddAttachmentDeepLinkBlock(AttachmentType.ATTACH_FILE))
        assertEquals("canCaptureVideo=true", AddAttachmentDeepLinkBlock(AttachmentType.CAPTURE_VIDEO))
    }
}
