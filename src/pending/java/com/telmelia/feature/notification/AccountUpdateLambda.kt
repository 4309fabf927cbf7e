/*
 * Replaces the account in the presenter's visible-conversation state and keeps its other fields;
 * update re-runs the copy if another writer races it.
 */
package com.telmelia.feature.notification

import kotlinx.coroutines.flow.update
import unnamed.Account2

class AccountUpdateLambda(
    private val presenter: PushNotificationPresenter,
) {
    suspend operator fun invoke(account: Account2) {
        presenter.visibleConversationState.update { visibleConversation ->
            visibleConversation.copy(
                account = account,
            )
        }
    }
}
