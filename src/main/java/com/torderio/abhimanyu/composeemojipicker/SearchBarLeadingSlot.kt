/*
 * Draws a 40 dp tall, circle-clipped box filled with the packed color value it holds. The box is
 * composed straight into the given composer unless the draw test allows skipping.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Clipped 40-unit box filled with the given color
 */
internal class SearchBarLeadingSlot(
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Same draw test: p2 masked with 0xb equal to 0x2 plus p1.skipping true skips drawing.
        if (p2 and 0xb != 0x2 || !p1.skipping) {
            // requiredHeight forces 40 dp whatever the parent allows, and the RectangleShape
            // background is cut to a circle by the clip applied before it.
            val content: @Composable () -> Unit = {
                Box(
                    Modifier.requiredHeight(40.dp).clip(CircleShape)
                        .background(Color(color.toULong()), RectangleShape),
                )
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(p1, 0)
        } else {
            // Leaves the previous output in place.
            p1.skipToGroupEnd()
        }
    }
}
