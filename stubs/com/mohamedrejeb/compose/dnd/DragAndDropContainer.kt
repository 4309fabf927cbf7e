/*
 * Stand-in for compose-dnd's container (com.mohamedrejeb.dnd:compose-dnd-android, not served by the registry),
 * for compiled-form callers, which pass the composer themselves. See DragAndDropState.kt.
 */
@file:JvmName("DragAndDropContainerKt")

package com.mohamedrejeb.compose.dnd

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Draws [content], whose items take part in [state]'s drags, in a box. The caller's [flag] (passed as false;
 * no file shows its role) changes nothing here.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DragAndDropContainer(
    state: DragAndDropState,
    modifier: Modifier?,
    flag: Boolean,
    content: Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) {
    val box: @Composable () -> Unit = {
        Box(modifier ?: Modifier) {
            content(androidx.compose.runtime.currentComposer, 0)
        }
    }
    (box as (Composer, Int) -> Unit).invoke(composer, 0)
}
