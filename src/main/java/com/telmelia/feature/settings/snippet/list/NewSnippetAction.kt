/*
 * Callable that starts a new snippet by sending the list fragment's navigation controller to the
 * snippet deep link.
 */
package com.telmelia.feature.settings.snippet.list

import android.net.Uri
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri

internal class NewSnippetAction(private val receiver: SnippetListFragment) : () -> Unit {
  override fun invoke() {
    with(receiver) {
      // The query carries the literal text null as the id rather than leaving the parameter out.
      findNavController().safeNavigateToUri(Uri.parse("quo://snippet?snippetId=null"), null)
    }
  }
}
