/*
 * Builds the Material 3 decoration around a search text field. The inner field arrives as p1 and
 * is wrapped with a remembered interaction source, a placeholder, a leading icon, a round
 * container, and colors taken from the stored Long values. A close icon is added only when the
 * query is not blank. Drawing is skipped when the change flags and composer allow it; otherwise
 * the decoration is composed directly into p2.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Decorates the search text field with placeholder, icons and container
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SearchBarContent(
    private val query: String,
    private val textColor: Long,
    private val placeholder: String,
    private val textStyle: TextStyle,
    private val placeholderColor: Long,
    private val focusRequester: androidx.compose.ui.focus.FocusManager,
    private val onQueryChange: (String) -> Unit,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        p1: Function2<Composer, Int, Unit>,
        p2: Composer,
        p3: Int,
    ) {
        var changed = p3
        // Only when the 0xe bits of p3 are clear, records 0x4 if p2.changed(p1) is true, else 0x2.
        if (changed and 0xe == 0x0) {
            changed = changed or (if (p2.changed(p1)) 0x4 else 0x2)
        }
        // Draws unless the masked flags equal 0x12 and p2.skipping is true. For example, p3 = 0x10
        // with p1 unchanged gives 0x12 and may skip, while p3 = 0 gives 0x2 and always draws.
        if (changed and 0x5b != 0x12 || !p2.skipping) {
            // The fixed key opens a group that must be closed by endReplaceGroup below, so the
            // remembered slot sits at the same place in every composition.
            p2.startReplaceGroup(-513113740)
            // Composer.Empty here means no value has been stored yet in this slot.
            val remembered = p2.rememberedValue()
            // Creates the interaction source on the first composition only
            val interactionSource = if (remembered === Composer.Empty) {
                // Storing the source keeps one instance across recompositions, so its interaction
                // state is not lost.
                MutableInteractionSource().also { p2.updateRememberedValue(it) }
            } else {
                remembered as MutableInteractionSource
            }
            p2.endReplaceGroup()
            val placeholderSlot = SearchBarPlaceholder(placeholder, textStyle, placeholderColor)
            val leadingIcon = ComposableSingletonsSearchBarLambda1.INSTANCE
            // Because of isBlank, the close icon appears only once the query has a non-whitespace
            // character; a query of two spaces gives null and no trailing slot.
            val trailingIcon = if (!query.isBlank()) {
                SearchBarCloseIcon(focusRequester, onQueryChange)
            } else null
            // textColor fills the container; disabled, it takes the theme's primary container color.
            val containerColor = Color(textColor.toULong())
            // The container box is painted in textColor, the same value used for the focused and
            // unfocused container colors.
            val container = SearchBarLeadingSlot(textColor)
            // Each slot forwards to its Function2 with flags 0, and 0 masked with 0xb is not 0x2,
            // so every slot's own draw test takes the drawing branch.
            val content: @Composable () -> Unit = {
                TextFieldDefaults.DecorationBox(
                    value = query,
                    innerTextField = { p1(currentComposer, 0) },
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    label = null,
                    placeholder = { placeholderSlot(currentComposer, 0) },
                    leadingIcon = { leadingIcon(currentComposer, 0) },
                    trailingIcon = trailingIcon?.let { icon -> { icon(currentComposer, 0) } },
                    shape = CircleShape,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = containerColor,
                        unfocusedContainerColor = containerColor,
                        disabledContainerColor = MaterialTheme.colorScheme.primaryContainer,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(0.dp),
                    container = { container(currentComposer, 0) },
                )
            }
            // The unchecked cast treats the @Composable lambda as a Function2 of composer and
            // change flags, so it runs in p2 directly.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(p2, 0)
        } else {
            // Skips the whole group, keeping the output of the last composition.
            p2.skipToGroupEnd()
        }
    }
}
