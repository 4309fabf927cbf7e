/*
 * Hands the presenter's avatar repository to refresh, inside the caller's coroutine scope.
 */
package com.telmelia.featurev2.avatar

import kotlinx.coroutines.CoroutineScope
import unnamed.refresh

private suspend fun CoroutineScope.presentAvatar(
  presenter: MeAvatarPresenter
) {
  refresh(presenter.avatarRepository)
}
