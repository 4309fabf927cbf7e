/*
 * Takes the string under a bundle's "payload" key and has the keypad view model make the matching
 * inbox the number calls go from.
 */
package com.telmelia.feature.keypad

import android.os.Bundle
import com.telmelia.models.parcelable.StringParcelable
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class InboxPayloadListener(private val fragment: KeypadFragment) : (Bundle) -> Unit {
  override fun invoke(bundle: Bundle) {
    val payload = bundle.getParcelable<StringParcelable?>("payload")
    // A bundle without that entry is ignored.
    if (payload == null) return
    val viewModel = fragment.viewModel
    viewModel.viewModelScope.launch { viewModel.selectInbox(payload.value) }
  }
}
