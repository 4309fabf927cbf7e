package com.telmelia.sharedui.composables.dialog

import unnamed.ComposeNodeDefaults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.colorResource
import com.telmelia.R

internal class FullScreenBottomSheetContentLambda(
    private val modifier: Modifier,
    private val header: (Composer, Int) -> Unit,
    private val changed: Int,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Corners are 15 percent of the shorter side, e.g. 60dp on a sheet 400dp wide.
            val shape = RoundedCornerShape(15)
            // Clipping comes before background so the fill follows the rounded corners and does
            // not paint square corners.
            val sheetModifier = modifier.clip(shape)
                .background(colorResource(R.color.background_default, composer, 0))
            // Column layout node holding the header above the content
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // Every group and the node opened here must close in reverse order below. An
            // unbalanced start or end corrupts the slot table.
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val factory = ComposeNodeDefaults.Constructor
            val skippableContent = materializerOf(sheetModifier)
            // Nodes can be emitted only into a UI applier; any other applier fails here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion. On later passes the existing node is
            // reused and only its changed properties are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Each property is written only when its value differs from the one already stored on
            // the node.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            skippableContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val changed = changed
            // Splits the captured flags for header and content. For example, changed = 0x1c0 gives
            // header (0x1c0 shr 3) and 0xe = 8, and content (0x1c0 shr 6) and 0xe = 6.
            header.invoke(composer, (changed shr 3) and 0xe)
            content.invoke(composer, (changed shr 6) and 0xe)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
