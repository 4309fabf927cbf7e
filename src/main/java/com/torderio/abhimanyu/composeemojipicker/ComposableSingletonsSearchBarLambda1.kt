/*
 * Draws a 20 dp rounded search icon with no content description, or skips the group when the
 * composer allows it; one shared instance lives in the companion object for reuse.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSearchBarLambda1 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, 2 and 11 is 2, so a skipping composer ends the group without drawing;
        // changed = 3 leaves 3 and the icon is drawn.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The rounded search icon of the material icons library.
        val searchIcon = Icons.Rounded.Search
        val content: @Composable () -> Unit = {
            Icon(searchIcon, null, Modifier.padding(0.dp).size(20.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsSearchBarLambda1()
    }
}
