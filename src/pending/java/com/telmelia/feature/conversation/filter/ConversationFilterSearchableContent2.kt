/*
 * Emits a column layout node built from the modifier, with a padded box holding a SearchField
 * bound to text and onTextChange, followed by an ItemList over filters that reports changes
 * through onFilterChange. Each node is emitted by hand in a fixed order: open groups, start a
 * reusable node, create or reuse it, set measure policy, density, layout direction and view
 * configuration, then materialize the modifier and start the content group. The setter objects and
 * the applier check are computed once for the column and reused for the box. Both layouts end
 * through ComposeGroups.endLayoutGroups, and every group opened here must be closed before invoke
 * returns.
 */
package com.telmelia.feature.conversation.filter

import alignments.Alignments
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.telmelia.sharedui.composables.AppBarComposablesKt
import groups.ComposeGroups
import layoutnodes.LayoutNodeUpdates
import paddings.PaddingModifiers
import updaters.NodeUpdaters
import viewconfig.ViewConfigurationUpdates

internal class ConversationFilterSearchableContent2(private val modifier: Modifier, private val filters: List<*>, private val onFilterChange: Function3<*, *, *, *>, private val changed: Int, private val text: String, private val onTextChange: Function1<String, Unit>) :
    Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnModifier = q_2.f(modifier)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = h_2.a(androidx.compose.foundation.layout.b_2.c, Alignments.columnHorizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals so
            // the node matches its surroundings.
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val columnContent = androidx.compose.ui.layout.d_2.k(columnModifier)
            // Node emission needs an Applier; without one, c_2.T() runs and a NullPointerException
            // is thrown.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                com.facebook.imagepipeline.nativecode.c_2.T()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting (first composition); on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val setMeasurePolicy = androidx.compose.ui.node.d_2.e
            NodeUpdaters.set(composer, columnPolicy, setMeasurePolicy)
            val setDensity = androidx.compose.ui.node.d_2.d
            NodeUpdaters.set(composer, density, setDensity)
            val setLayoutDirection = androidx.compose.ui.node.d_2.f
            NodeUpdaters.set(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = androidx.compose.ui.node.d_2.g
            ComposeGroups.materializeAndStartGroup(
                0, columnContent,
                ViewConfigurationUpdates.setViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer),
                composer, 2058660585
            )

            // The same 20f is passed in the first and third padding positions, with 0f and 16f in
            // the other two.
            val horizontalPadding = 20f
            val boxModifier = PaddingModifiers.paddingWithDefaults(Modifier, horizontalPadding, 0.0f, horizontalPadding, 16f, 2)
            composer.startReplaceableGroup(733328855)
            val boxPolicy = androidx.compose.foundation.layout.f_2.c(Alignments.boxAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxDensity = composer.consume(LocalDensity)
            val boxLayoutDirection = composer.consume(LocalLayoutDirection)
            val boxViewConfiguration = composer.consume(LocalViewConfiguration)
            val boxContent = androidx.compose.ui.layout.d_2.k(boxModifier)
            if (!hasApplier) {
                com.facebook.imagepipeline.nativecode.c_2.T()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // The box's four properties are applied in one call with the same setters used for the
            // column.
            ComposeGroups.materializeAndStartGroup(
                0, boxContent,
                LayoutNodeUpdates.setLayoutNodeProperties(
                    composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer,
                    boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer
                ),
                composer, 2058660585
            )
            // Shifting the captured flags right by 9 brings the SearchField and ItemList bits
            // down; for example, 0xFC00 becomes 0x7E, which gives SearchField (0x7E and 0xe) or
            // (0x7E and 0x70) = 0x7E.
            val flags = this.changed shr 9
            AppBarComposablesKt.SearchField(text, onTextChange, null, composer, (flags and 0xe) or (flags and 0x70), 4)
            // Called right after SearchField, the box's only child, so the ItemList below is
            // emitted after the box rather than inside it.
            ComposeGroups.endLayoutGroups(composer, false, true, false, false)

            val verticalPadding = 4f
            // ItemList takes the bits at 0x380 of the shifted flags; for example, captured 0x70000
            // gives 0x380, ORed with 0x38 to make 0x3B8.
            AppBarComposablesKt.ItemList(
                filters,
                PaddingModifiers.paddingWithDefaults(Modifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                onFilterChange, composer, (flags and 0x380) or 0x38, 0
            )
            // Closes the column's groups; without it, the groups opened at the top would stay
            // open.
            ComposeGroups.endLayoutGroups(composer, false, true, false, false)
        }
    }
}
