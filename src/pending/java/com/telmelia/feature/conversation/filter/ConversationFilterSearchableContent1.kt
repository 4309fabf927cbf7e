/*
 * Builds the modal app bar for the searchable conversation filter: a navigation slot wired to
 * onNavigationClick, a title read from R.string.company and an actions slot wired to onApplyClick.
 * Both slot lambdas are created on each non-skipped run, capture the callbacks and the
 * constructor's flags, and go to ModalAppBar with the title.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.material.l_2
import androidx.compose.runtime.Composer
import com.telmelia.R
import com.telmelia.sharedui.composables.AppBarComposablesKt
import lambdas.ComposableLambdas
import resources.ComposeResources

internal class ConversationFilterSearchableContent1(private val changed: Int, private val onNavigationClick: () -> Unit, private val onApplyClick: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val onNavigationClick = onNavigationClick
            // The constructor's changed holds the caller's flags and is shadowed by the invoke
            // parameter, so this.changed must be read explicitly.
            val flags = this.changed
            val navigationIcon = ComposableLambdas.composableLambda(composer, 861314735) { iconComposer: Composer, iconChanged: Int ->
                if (iconChanged and 0xb == 2 && iconComposer.skipping) {
                    iconComposer.skipToGroupEnd()
                } else {
                    // ((flags shr 3) and 0xe) or 0x6000 moves onNavigationClick's bits from 0x70
                    // down to 0xe; for example, flags 0x30 gives 0x6, then 0x6006.
                    l_2.a(
                        onNavigationClick, null, false, null,
                        ConversationFilterSearchableSingletons.navigationIconContent, iconComposer,
                        flags shr 3 and 0xe or 0x6000, 14
                    )
                }
            }
            val title = ComposeResources.stringResource(R.string.company, composer)
            val onApplyClick = onApplyClick
            // The actions slot receives the app bar scope as its first argument.
            val actions = ComposableLambdas.composableLambda(composer, -1131334075) { _: Any?, actionsComposer: Composer, actionsChanged: Int ->
                if (actionsChanged and 0x51 == 16 && actionsComposer.skipping) {
                    actionsComposer.skipToGroupEnd()
                } else {
                    // Same scheme one parameter higher: flags 0x180 shifted right by 6 and masked
                    // gives 0x6, which is ORed with 0x30000000.
                    androidx.compose.material.a_2.j(
                        onApplyClick, null, false, null, null,
                        ConversationFilterSearchableSingletons.applyButtonContent, actionsComposer,
                        flags shr 6 and 0xe or 0x30000000, 510
                    )
                }
            }
            AppBarComposablesKt.ModalAppBar(null, navigationIcon, title, actions, composer, 3120, 1)
        }
    }
}
