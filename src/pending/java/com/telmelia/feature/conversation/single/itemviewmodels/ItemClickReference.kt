package com.telmelia.feature.conversation.single.itemviewmodels

import android.widget.ImageView
import kotlin.jvm.internal.FunctionReferenceImpl
import wq.VisualMediaItemViewModel

/**
 * Bound two-argument reference to viewModel.onItemClicked. The name and signature strings identify
 * that method for equality and reflection, so they must stay in step with it.
 */
internal class ItemClickReference(private val viewModel: OutgoingMediaGalleryActivityItemViewModel) :
    FunctionReferenceImpl(
        2,
        viewModel,
        OutgoingMediaGalleryActivityItemViewModel::class.java,
        "onItemClicked",
        "onItemClicked(Lcom/telmelia/feature/conversation/single/itemviewmodels/VisualMediaItemViewModel;Landroid/widget/ImageView;)V",
        0
    ), (VisualMediaItemViewModel, ImageView) -> Unit {
    override fun invoke(item: VisualMediaItemViewModel, view: ImageView) =
        viewModel.onItemClicked(item, view)
}
