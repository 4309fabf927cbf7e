/*
 * No-argument callback that navigates the fragment's nav controller to the snippet deep link, with
 * the literal text "null" as snippetId.
 */
package com.telmelia.feature.settings.snippet.search

import android.net.Uri
import androidx.navigation.fragment.findNavController

internal class OpenSnippetLinkFunction(private val receiver: SnippetSearchFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.findNavController().navigate(Uri.parse("quo://snippet?snippetId=null"), null)
    }
}
