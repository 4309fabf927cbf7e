package com.telmelia.navigation

import com.telmelia.common.AddAttachmentDeepLinkBlock

/** The program's own links. */
object InternalDeepLinks {
    /**
     * A way to add an attachment, by its [code] (the ordinal of [com.telmelia.common.AttachmentType]), as the
     * attachment link (quo://attachment/add) enables it with [queryParameter].
     */
    class AttachmentType private constructor(val code: Int) {
        val queryParameter: String
            get() = AddAttachmentDeepLinkBlock(com.telmelia.common.AttachmentType.entries[code])

        companion object {
            /** The way of [code]; an unknown code throws. */
            fun fromCode(code: Int): AttachmentType {
                require(code in com.telmelia.common.AttachmentType.entries.indices) { "Invalid AttachmentType" }
                return AttachmentType(code)
            }
        }
    }
}
