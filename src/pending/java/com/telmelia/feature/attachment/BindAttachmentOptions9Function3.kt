/*
 * Exposes handleAttachmentTypeSelection of a given ViewModel as a Function1, so a selection from
 * the UI is routed straight into that instance's permission flow.
 */
package com.telmelia.feature.attachment

import com.telmelia.common.AttachmentType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindAttachmentOptions9Function3(
    model: AddAttachmentBottomSheetViewModel,
) :
    FunctionReferenceImpl(
        1,
        model,
        AddAttachmentBottomSheetViewModel::class.java,
        "handleAttachmentTypeSelection",
        "handleAttachmentTypeSelection(Lcom/telmelia/common/AttachmentType;)V",
        0,
    ), Function1<AttachmentType, Unit> {
    /**
     * The receiver is cast back to the ViewModel before the call, since FunctionReferenceImpl
     * stores it untyped.
     */
    override fun invoke(p1: AttachmentType) {
        (this.receiver as AddAttachmentBottomSheetViewModel).handleAttachmentTypeSelection(p1)
    }
}
