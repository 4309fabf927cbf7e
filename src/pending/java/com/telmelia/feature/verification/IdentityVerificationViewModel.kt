/*
 * Exposes identity-verification dialog state derived from whichever account is currently observed.
 */
package com.telmelia.feature.verification

import accounts.ActivityStateSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.AppDispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import verificationstate.IdentityVerificationDialogState

class IdentityVerificationViewModel(
  accountSource: ActivityStateSource,
) : ViewModel() {
  /**
   * Null accounts are filtered out, so the state keeps its last value while no account is present.
   * Before the first account arrives, the state starts as true, and sharing follows
   * AppDispatchers.sharingStarted.
   */
  val state =
    accountSource.observeCurrentAccount().filterNotNull()
      .map { currentAccount ->
        IdentityVerificationDialogState(currentAccount.requiresIdentityVerification)
      }
      .stateIn(
        scope = viewModelScope,
        started = AppDispatchers.sharingStarted,
        initialValue = IdentityVerificationDialogState(true),
      )
}
