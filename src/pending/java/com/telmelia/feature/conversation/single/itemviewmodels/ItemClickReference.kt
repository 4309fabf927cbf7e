/*
 * Two-argument callable that forwards an item and its image view to the view model's
 * onItemClicked. Because it extends FunctionReferenceImpl with arity 2, the view model as
 * receiver, and onItemClicked's JVM signature, it also acts as a reflective reference to that
 * method.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import android.widget.ImageView
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.VisualMediaItemViewModel

internal class ItemClickReference(private val viewModel: OutgoingMediaGalleryActivityItemViewModel) :
    FunctionReferenceImpl(
        2,
        viewModel,
        OutgoingMediaGalleryActivityItemViewModel::class.java,
        "onItemClicked",
        "onItemClicked(Lunnamed/VisualMediaItemViewModel;Landroid/widget/ImageView;)V",
        0
    ), (VisualMediaItemViewModel, ImageView) -> Unit {
    override fun invoke(item: VisualMediaItemViewModel, view: ImageView) =
        viewModel.onItemClicked(item, view)
}
