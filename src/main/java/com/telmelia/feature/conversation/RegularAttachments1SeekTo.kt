/*
 * Bound function reference that forwards a (String, Float) call to seekTo on its
 * AttachmentInfoProvider receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.conversation

import com.telmelia.feature.file.AttachmentInfoProvider
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RegularAttachments1SeekTo(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<String, Float, Unit> {

    /**
     * Both arguments pass through unchanged; a null receiver or one of another type makes the cast
     * throw.
     */
    override fun invoke(p1: String, p2: Float) {
        (receiver as AttachmentInfoProvider).seekTo(p1, p2)
    }
}
