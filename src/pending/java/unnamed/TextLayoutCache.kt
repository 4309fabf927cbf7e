/*
 * Stores the five inputs of a text measurement together with a dirty flag created with true.
 * update compares new inputs with the stored ones and sets the flag to true whenever any of them
 * differ. measuredSize is computed once at construction from the constructor's resolver, density
 * and style, and update leaves it unchanged.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

private class TextLayoutCache(
        layoutDirection: LayoutDirection,
        density: z26,
        textStyle: dh7,
        fontFamilyResolver: v0g,
        text: Any
    ) {
        var layoutDirection: LayoutDirection = layoutDirection
            private set

        var density: z26 = density
            private set

        var textStyle: dh7 = textStyle
            private set

        var fontFamilyResolver: v0g = fontFamilyResolver
            private set

        var text: Any = text
            private set

        val dirty = androidx.compose.runtime.f.j(true)
        val measuredSize =
            TextLayoutHelper.measure(
                fontFamilyResolver,
                density,
                textStyle
            )

        /**
         * Each parameter defaults to the stored value, so callers pass only what changed. When
         * nothing differs, no field is written and dirty keeps its current value.
         */
        fun update(
            layoutDirection: LayoutDirection = this.layoutDirection,
            density: z26 = this.density,
            textStyle: dh7 = this.textStyle,
            fontFamilyResolver: v0g = this.fontFamilyResolver,
            text: Any = this.text
        ) {
            // A change to any of the four non-text inputs overwrites all five fields, text
            // included. It then returns early, so the text-only check below is skipped.
            if (
                layoutDirection != this.layoutDirection ||
                    density != this.density ||
                    textStyle != this.textStyle ||
                    fontFamilyResolver != this.fontFamilyResolver
            ) {
                this.layoutDirection = layoutDirection
                this.density = density
                this.textStyle = textStyle
                this.fontFamilyResolver = fontFamilyResolver
                this.text = text
                dirty.value = true
                return
            }

            // Reaching this point means only the text can differ. update only ever sets dirty to
            // true and never back to false.
            if (text != this.text) {
                this.text = text
                dirty.value = true
            }
        }
    }
