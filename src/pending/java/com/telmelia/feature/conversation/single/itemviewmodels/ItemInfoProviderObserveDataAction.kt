/*
 * Forwards a captured comment wrapper to the provider's optional onCommentChanged callback when
 * run in a coroutine scope.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.CoroutineScope
import unnamed.CommentWrapper

private class ItemInfoProviderObserveDataAction(
  private val provider: ItemInfoProvider,
  private val commentWrapper: CommentWrapper?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Does nothing when no callback is registered; a null wrapper is passed through as is.
    provider.onCommentChanged?.invoke(commentWrapper)
  }
}
