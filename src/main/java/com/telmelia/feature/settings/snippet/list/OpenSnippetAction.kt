/*
 * Callable that opens one snippet by navigating the list fragment to the snippet deep link with
 * that snippet's id.
 */
package com.telmelia.feature.settings.snippet.list

import android.net.Uri
import unnamed.Snippet
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri

internal class OpenSnippetAction(private val receiver: SnippetListFragment) : (Snippet) -> Unit {
  override fun invoke(snippet: Snippet) {
    receiver.findNavController().safeNavigateToUri(Uri.parse("quo://snippet?snippetId=" + snippet.id), null)
  }
}
