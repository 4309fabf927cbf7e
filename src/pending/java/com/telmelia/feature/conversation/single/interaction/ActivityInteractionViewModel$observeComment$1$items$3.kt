/*
 * Returns this view model's onReactionClick, bound to this instance, as a callback.
 */
package com.telmelia.feature.conversation.single.interaction

internal fun ActivityInteractionViewModel.commentReactionClickListener() = this::onReactionClick
