/*
 * Bound function reference that forwards a single String call to togglePlayback on its
 * AttachmentInfoProvider receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.conversation

import com.telmelia.feature.file.AttachmentInfoProvider
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RegularAttachments2TogglePlayback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {

    /**
     * The String passes through unchanged; a null receiver or one of another type makes the cast
     * throw.
     */
    override fun invoke(p1: String) {
         (receiver as AttachmentInfoProvider).togglePlayback(p1)
    }
}
