/*
 * Callable that leaves the snippet list by popping the fragment's navigation back stack.
 */
package com.telmelia.feature.settings.snippet.list

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val receiver: SnippetListFragment) : () -> Unit {
  override fun invoke() {
    with(receiver) {
      // The Boolean result of popBackStack is not checked.
      findNavController().popBackStack()
    }
  }
}
