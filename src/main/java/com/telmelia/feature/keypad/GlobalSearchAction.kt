/*
 * No-argument action that opens global search limited to contacts, building the URI from the
 * fragment's AppDeepLinks and navigating with the fragment's navigator.
 */
package com.telmelia.feature.keypad

import android.net.Uri
import com.telmelia.navigation.GlobalSearchEntityType
import kotlin.collections.listOf
import unnamed.safeNavigateToUri

internal class GlobalSearchAction(private val receiver: KeypadFragment) :
  Function0<Unit> {
  override fun invoke() {
    safeNavigateToUri(
      receiver.navigator.value,
      Uri.parse(receiver.appDeepLinks.globalSearchUri(listOf(GlobalSearchEntityType.Contact))),
      null,
    )
  }
}
