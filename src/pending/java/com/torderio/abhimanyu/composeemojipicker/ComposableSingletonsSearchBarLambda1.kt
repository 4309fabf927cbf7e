package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.B_2
import androidx.compose.runtime.Composer

import graphics.Colors
import graphics.SolidFill

import paths.IconPathBuilder

import ui.RootModifier

import vector.CurveNode
import vector.PathNodes
import vector.VectorIcon
import vector.VectorIconBuilder

internal class ComposableSingletonsSearchBarLambda1 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // If the changed flags show no new input and the composer allows skipping, the previous
        // output is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The search icon is built once and then cached in a static field
        val cachedIcon: VectorIcon? = com.bumptech.glide.d_2.b
        val searchIcon: VectorIcon
        if (cachedIcon != null) {
            searchIcon = cachedIcon
        } else {
            // The icon is sized 24 by 24 with a matching 24 by 24 viewport, so path coordinates
            // map one to one.
            val iconBuilder = VectorIconBuilder("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultNodes: List<*> = PathNodes.DEFAULT
            val fill = SolidFill(Colors.DEFAULT_FILL)
            val pathBuilder = IconPathBuilder(4)
            // The outline starts at (15.5, 14). The relative moves trace the ring and handle, and
            // lineTo returns there before close.
            pathBuilder.moveTo(15.5f, 14.0f)
            pathBuilder.horizontalLineToRelative(-0.79f)
            pathBuilder.lineToRelative(-0.28f, -0.27f)
            pathBuilder.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f)
            pathBuilder.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f)
            pathBuilder.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f)
            pathBuilder.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f)
            pathBuilder.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f)
            pathBuilder.lineToRelative(0.27f, 0.28f)
            pathBuilder.verticalLineToRelative(0.79f)
            pathBuilder.lineToRelative(4.25f, 4.25f)
            pathBuilder.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f)
            pathBuilder.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f)
            pathBuilder.lineTo(15.5f, 14.0f)
            pathBuilder.close()
            // Starts the inner circle as a second subpath, separate from the closed handle and
            // ring outline above.
            pathBuilder.moveTo(9.5f, 14.0f)
            val nodes = pathBuilder.nodes
            // This curve must come before the reflective curves, which mirror the previous curve's
            // second control point. It is the first of four quarter arcs around (9.5, 9.5) with
            // radius 4.5: (9.5,14)→(5,9.5)→(9.5,5)→(14,9.5)→back.
            nodes.add(CurveNode(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f))
            pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            pathBuilder.close()
            VectorIconBuilder.addPath(iconBuilder, nodes, fill)
            searchIcon = iconBuilder.build()
            // The cache is written only after build returns, so a throwing build leaves it null
            // and the next call tries again.
            com.bumptech.glide.d_2.b = searchIcon
        }
        B_2.b(searchIcon, null, v_2.m(androidx.compose.foundation.layout.b_2.m(RootModifier.DEFAULT, 0f), 20f), 0L, composer, 432, 8)
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsSearchBarLambda1()
    }
}
