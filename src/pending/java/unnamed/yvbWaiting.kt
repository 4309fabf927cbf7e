/*
 * Gathers list view-holder handling, window-inset padding, a Compose text-field decoration box,
 * text-field colors, components, Lottie point parsing and row and column arrangement behind one
 * abstract class. The list path runs viewTypeOf, then create, then bind. onAttached and onDetached
 * then move each holder's lifecycle owner between states, and the detached flag written by
 * onDetached is what onAttached reads to choose RESUMED over STARTED. fieldColors resolves its
 * themed defaults in an order where each disabled color is derived from the enabled color already
 * resolved above it.
 */
package unnamed

/*
 * Members of yvb.kt's MultiPurposeAdapter that wait on names no caller shows: the supertypes of its other roles
 * (DecayCurve, ViewHolderFactory, SizeResolver, VelocityCurve, ComponentFactory, JsonValueParser,
 * HorizontalArrangement, VerticalArrangement, ThresholdProvider, InsetsListener, ByteArrayCopier: only this class
 * names them), the view holder binding (BindingViewHolder, ListItem, BindableItem, ItemBinding, HolderLifecycleOwner),
 * the insets listener (SystemInsets, PaddingState), the text field decoration box (VisualTransform, FieldShape,
 * SharedCallbacks), the components (CreationContext, Component), the Lottie point parser (JsonPoints), the
 * arrangements (DensityScope, ArrangementMath), the presets (SharedPreset, DefaultSpec), statusFor
 * (com.telmelia.common.ActivityStatus as an enum with `value` and UNKNOWN: the build's is an object of two constants)
 * and fieldColors (ComposerScope, FieldColors). MultiPurposeAdapter holds its GraphQL roles, the equality policy
 * (MutationPolicy, Compose's SnapshotMutationPolicy) and the zero curve, size, threshold, spacing and copy members.
 */


import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.parser.moshi.JsonReader
import com.telmelia.common.ActivityStatus

/**
 * kind is read only by componentFor; every other member behaves the same for all instances.
 */
abstract class MultiPurposeAdapterWaiting(@JvmField val kind: Int) : MutationPolicy<Any?>, DecayCurve,
    ViewHolderFactory, SizeResolver, VelocityCurve, ComponentFactory, JsonValueParser<Any?>, HorizontalArrangement,
    VerticalArrangement, ThresholdProvider, InsetsListener, ByteArrayCopier {

    /**
     * Shared preset and spec instances, each created once when the companion is first loaded.
     */
    companion object {
        @JvmField
        val PRESET_0 = SharedPreset(0)

        @JvmField
        val PRESET_1 = SharedPreset(1)

        @JvmField
        val PRESET_2 = SharedPreset(2)

        @JvmField
        val PRESET_3 = SharedPreset(3)


        @JvmField
        val DEFAULT_SPEC = DefaultSpec()

        /**
         * Scans the entries in declaration order and returns the first whose value equals the text
         * exactly. Text that matches no entry maps to UNKNOWN, so callers never receive null.
         */
        @JvmStatic
        fun statusFor(value: String): ActivityStatus {
            val status = ActivityStatus.entries.firstOrNull { it.value == value }
            if (status == null) {
                return ActivityStatus.UNKNOWN
            }
            return status
        }

        // Each bit of defaultsMask marks a color argument that takes its themed default.
        @JvmStatic
        fun fieldColors(
            textColor: Long,
            disabledTextColor: Long,
            backgroundColor: Long,
            cursorColor: Long,
            errorCursorColor: Long,
            focusedIndicatorColor: Long,
            unfocusedIndicatorColor: Long,
            disabledIndicatorColor: Long,
            errorIndicatorColor: Long,
            focusedLabelColor: Long,
            unfocusedLabelColor: Long,
            placeholderColor: Long,
            disabledPlaceholderColor: Long,
            composer: ComposerScope,
            defaultsMask: Int,
        ): FieldColors {
            // The color parameters are shadowed by vars because a mask bit replaces the caller's
            // value with a themed one, and later defaults read that replaced value. Bit map: 1
            // text, 2 disabled text, 4 background, 8 cursor, 0x10 error cursor, 0x20 focused
            // indicator, 0x40 unfocused indicator, 0x80 disabled indicator, 0x100 error indicator,
            // 0x8000 focused label, 0x10000 unfocused label, 0x80000 placeholder, 0x100000
            // disabled placeholder.
            var textColor = textColor
            var disabledTextColor = disabledTextColor
            var focusedIndicatorColor = focusedIndicatorColor
            var unfocusedIndicatorColor = unfocusedIndicatorColor
            var disabledIndicatorColor = disabledIndicatorColor
            var focusedLabelColor = focusedLabelColor
            var unfocusedLabelColor = unfocusedLabelColor
            var placeholderColor = placeholderColor
            var disabledPlaceholderColor = disabledPlaceholderColor
            if ((defaultsMask and 1) != 0) {
                // The themed text color is the current content color combined with the content
                // alpha local.
                val contentColor = (composer.consume(ContentColorLocal.local) as ColorValue).packed
                textColor = ColorValue.withAlpha(
                    (composer.consume(ContentAlphaLocal.local) as Number).toFloat(), 14, contentColor
                )
            }
            if ((defaultsMask and 2) != 0) {
                val contentColor = (composer.consume(ContentColorLocal.local) as ColorValue).packed
                if ((composer.consume(ColorsLocal.local) as ThemeColors).isLight()) {
                    ColorMath.luminance(contentColor)
                } else {
                    ColorMath.luminance(contentColor)
                }
                // Derives from textColor after bit 1 has run. With mask 3 the disabled text is the
                // themed text color at 0.38; with only bit 2 it is the caller's textColor at 0.38.
                // Moving this above the bit-1 block would change that result.
                disabledTextColor = ColorValue.withAlpha(0.38f, 14, textColor)
            }
            val background = if ((defaultsMask and 4) != 0) {
                // The themed background is onSurface at 0.12 alpha.
                ColorValue.withAlpha(0.12f, 14, (composer.consume(ColorsLocal.local) as ThemeColors).onSurface())
            } else {
                backgroundColor
            }
            val cursor = if ((defaultsMask and 8) != 0) {
                (composer.consume(ColorsLocal.local) as ThemeColors).primary()
            } else {
                cursorColor
            }
            val errorCursor = if ((defaultsMask and 0x10) != 0) {
                (composer.consume(ColorsLocal.local) as ThemeColors).error()
            } else {
                errorCursorColor
            }
            if ((defaultsMask and 0x20) != 0) {
                val colorsLocal = ColorsLocal.local
                val primary = (composer.consume(colorsLocal) as ThemeColors).primary()
                val contentColor = (composer.consume(ContentColorLocal.local) as ColorValue).packed
                // Alpha is 1.0 when content luminance sits on the theme's expected side (above 0.5
                // in a light theme, below 0.5 in a dark one) and 0.87 otherwise. For example, a
                // light theme with content luminance 0.2 gives primary at 0.87.
                focusedIndicatorColor = ColorValue.withAlpha(
                    if (if ((composer.consume(colorsLocal) as ThemeColors).isLight()) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 1.0f else 0.87f,
                    14,
                    primary
                )
            }
            if ((defaultsMask and 0x40) != 0) {
                unfocusedIndicatorColor =
                    ColorValue.withAlpha(0.42f, 14, (composer.consume(ColorsLocal.local) as ThemeColors).onSurface())
            }
            if ((defaultsMask and 0x80) != 0) {
                val contentColor = (composer.consume(ContentColorLocal.local) as ColorValue).packed
                if ((composer.consume(ColorsLocal.local) as ThemeColors).isLight()) {
                    ColorMath.luminance(contentColor)
                } else {
                    ColorMath.luminance(contentColor)
                }
                // Uses unfocusedIndicatorColor as resolved by bit 0x40, so the 0x40 block must
                // stay before this one.
                disabledIndicatorColor = ColorValue.withAlpha(0.38f, 14, unfocusedIndicatorColor)
            }
            val errorIndicator = if ((defaultsMask and 0x100) != 0) {
                (composer.consume(ColorsLocal.local) as ThemeColors).error()
            } else {
                errorIndicatorColor
            }
            // From here on, the leading and trailing icon colors, the error trailing icon, the
            // disabled label and the error label are computed on every call; no mask bit skips
            // them.
            val colorsLocal = ColorsLocal.local
            val leadingIcon = ColorValue.withAlpha(0.54f, 14, (composer.consume(colorsLocal) as ThemeColors).onSurface())
            val contentColorLocal = ContentColorLocal.local
            val leadingContentColor = (composer.consume(contentColorLocal) as ColorValue).packed
            if ((composer.consume(colorsLocal) as ThemeColors).isLight()) {
                ColorMath.luminance(leadingContentColor)
            } else {
                ColorMath.luminance(leadingContentColor)
            }
            val disabledLeadingIcon = ColorValue.withAlpha(0.38f, 14, leadingIcon)
            val trailingIcon = ColorValue.withAlpha(0.54f, 14, (composer.consume(colorsLocal) as ThemeColors).onSurface())
            val trailingContentColor = (composer.consume(contentColorLocal) as ColorValue).packed
            if ((composer.consume(colorsLocal) as ThemeColors).isLight()) {
                ColorMath.luminance(trailingContentColor)
            } else {
                ColorMath.luminance(trailingContentColor)
            }
            val disabledTrailingIcon = ColorValue.withAlpha(0.38f, 14, trailingIcon)
            val errorTrailingIcon = (composer.consume(colorsLocal) as ThemeColors).error()
            if ((0x8000 and defaultsMask) != 0) {
                val primary = (composer.consume(colorsLocal) as ThemeColors).primary()
                val contentColor = (composer.consume(contentColorLocal) as ColorValue).packed
                focusedLabelColor = ColorValue.withAlpha(
                    if (if ((composer.consume(colorsLocal) as ThemeColors).isLight()) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 1.0f else 0.87f,
                    14,
                    primary
                )
            }
            if ((0x10000 and defaultsMask) != 0) {
                val onSurface = (composer.consume(colorsLocal) as ThemeColors).onSurface()
                val contentColor = (composer.consume(contentColorLocal) as ColorValue).packed
                // Applies the same luminance test as the focused colors, but with alpha 0.74 on
                // the expected side and 0.6 otherwise, applied to onSurface.
                unfocusedLabelColor = ColorValue.withAlpha(
                    if (if ((composer.consume(colorsLocal) as ThemeColors).isLight()) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 0.74f else 0.6f,
                    14,
                    onSurface
                )
            }
            val labelContentColor = (composer.consume(contentColorLocal) as ColorValue).packed
            if ((composer.consume(colorsLocal) as ThemeColors).isLight()) {
                ColorMath.luminance(labelContentColor)
            } else {
                ColorMath.luminance(labelContentColor)
            }
            // Derived from unfocusedLabelColor after bit 0x10000 has run, so a themed unfocused
            // label also yields a themed disabled label.
            val disabledLabel = ColorValue.withAlpha(0.38f, 14, unfocusedLabelColor)
            val errorLabel = (composer.consume(colorsLocal) as ThemeColors).error()
            if ((0x80000 and defaultsMask) != 0) {
                val onSurface = (composer.consume(colorsLocal) as ThemeColors).onSurface()
                val contentColor = (composer.consume(contentColorLocal) as ColorValue).packed
                placeholderColor = ColorValue.withAlpha(
                    if (if ((composer.consume(colorsLocal) as ThemeColors).isLight()) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 0.74f else 0.6f,
                    14,
                    onSurface
                )
            }
            if ((defaultsMask and 0x100000) != 0) {
                val contentColor = (composer.consume(contentColorLocal) as ColorValue).packed
                if ((composer.consume(colorsLocal) as ThemeColors).isLight()) {
                    ColorMath.luminance(contentColor)
                } else {
                    ColorMath.luminance(contentColor)
                }
                // Reads placeholderColor after bit 0x80000 has resolved it, the same ordering rule
                // as the other disabled colors.
                disabledPlaceholderColor = ColorValue.withAlpha(0.38f, 14, placeholderColor)
            }
            // Arguments are positional and must match FieldColors' parameter order exactly. Since
            // they are all Long, a swapped pair still compiles.
            return FieldColors(
                textColor, disabledTextColor, cursor, errorCursor, focusedIndicatorColor, unfocusedIndicatorColor,
                errorIndicator, disabledIndicatorColor, leadingIcon, disabledLeadingIcon, leadingIcon, trailingIcon,
                disabledTrailingIcon, errorTrailingIcon, background, focusedLabelColor, unfocusedLabelColor,
                disabledLabel, errorLabel, placeholderColor, disabledPlaceholderColor
            )
        }
    }

    /**
     * For a regular holder, the item is set on its binding, the binding is tied to the holder's
     * lifecycle owner, and then flushBindings runs; the item must be a BindableItem or the cast
     * throws. A Compose holder instead gets new content built from the item. Any other holder type
     * reaches WhenErrors.noBranch.
     */
    override fun bind(holder: BindingViewHolder, item: ListItem) {
        if (holder is RegularViewHolder) {
            val owner = holder.value
            val bindable = item as BindableItem
            val binding = owner.content as ItemBinding
            binding.bindItem(bindable)
            binding.attachLifecycleOwner(owner)
            binding.flushBindings()
            return
        }
        if (holder is ComposeViewHolder) {
            val view = holder.value.content as ComposeView
            val content = ItemComposable(item, 1)
            ComposeContent.set(view, androidx.compose.runtime.internal.a(-209898061, content, true))
            return
        }
        WhenErrors.noBranch()
    }

    /**
     * Adds the system bottom, left and right insets to the values already held in padding and
     * applies the result to the view, leaving top as stored. Layout direction 1 is
     * View.LAYOUT_DIRECTION_RTL, where the right inset goes to start and the left to end. Example:
     * in LTR, start 16 plus a left inset of 24 gives start 40. The same insets object is returned.
     */
    override fun onApplyInsets(view: View, insets: SystemInsets, padding: PaddingState): SystemInsets {
        val bottom = padding.bottom
        padding.bottom = insets.bottomInset() + bottom
        val layoutDirection = view.layoutDirection
        var rtl = 1
        if (layoutDirection != 1) {
            rtl = 0
        }
        val left = insets.leftInset()
        val right = insets.rightInset()
        padding.start += if (rtl != 0) right else left
        val start = padding.start
        padding.end += if (rtl == 0) right else left
        val end = padding.end
        view.setPaddingRelative(start, padding.top, end, padding.bottom)
        return insets
    }

    /**
     * Resolves the shape default and forwards all arguments to androidx.compose.material.b.b. All
     * of that work is skipped when every tracked argument is unchanged.
     */
    fun decorationBox(
        value: String,
        innerTextField: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        visualTransformation: VisualTransform,
        label: Function2<Any?, Any?, Any?>,
        shape: FieldShape,
        colors: FieldColors,
        interactionSource: InteractionSourceRef,
        composer: ComposerScope,
        changedFlags: Int,
    ) {
        val defaultElement = SharedCallbacks.NONE
        composer.startRestartGroup(2088762355)
        // Collect which arguments changed since the last composition.
        var dirty: Int
        // Each argument owns a bit slot in changedFlags. When the caller left a slot at zero, the
        // composer is asked, and the slot gets its higher bit if the value changed and its lower
        // bit if not. For example, value sets 4 or 2, innerTextField 32 or 16, and enabled 256 or
        // 128.
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.changedValue(value)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 32 else 16)
        }
        val unchangedBit = 128
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
        }
        val skippable = true
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(true)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedValue(defaultElement)) 16384 else 8192)
        }
        // Slots whose values are fixed inside this method are ORed in as constants (0xd80000,
        // 0x30000000, 0x6c16) instead of being checked with the composer.
        val dirtyWithTransform = (if ((changedFlags and 0x30000) == 0) {
            dirty or (if (composer.changedValue(visualTransformation)) 131072 else 65536)
        } else {
            dirty
        }) or 0xd80000
        val dirtyWithLabel = (if ((0x6000000 and changedFlags) == 0) {
            dirtyWithTransform or (if (composer.changedInstance(label)) 67108864 else 33554432)
        } else {
            dirtyWithTransform
        }) or 0x30000000
        val dirtyHigh = (if (composer.changedValue(colors)) 256 else unchangedBit) or 0x6c16
        val resolvedShape: FieldShape
        // The second argument is false only when every slot in dirtyWithLabel and dirtyHigh holds
        // its unchanged pattern (0x12492492 under the mask, and 0x2492 in the high word). In that
        // case the body is skipped and the group's earlier output is kept.
        if (composer.shouldExecute(
                dirtyWithLabel and 1,
                if ((0x12492493 and dirtyWithLabel) == 306783378 && (dirtyHigh and 0x2493) == 9362) false else skippable
            )
        ) {
            composer.startDefaults()
            val defaultsHigh: Int
            // When bit 1 of changedFlags is set and the defaults are still valid, they were
            // already resolved, so the caller's shape is kept. Otherwise the theme's small shape
            // is copied with two corners set to ZERO, and that copy replaces the passed shape.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                defaultsHigh = dirtyHigh and 0x70.inv()
                resolvedShape = shape
            } else {
                val zeroCorner = CornerSizes.ZERO
                resolvedShape = CornerShapes.copy(
                    (composer.consume(ShapesLocal.local) as ThemeShapes).small, null, null, zeroCorner, zeroCorner, 3
                )
                defaultsHigh = dirtyHigh and 0x70.inv()
            }
            composer.endDefaults()
            // The dirty slots are shifted to the positions matching the callee's parameter order,
            // which differs from this method's; reordering either parameter list means redoing
            // these masks.
            val shiftedUp = dirtyWithLabel shl 3
            val shiftedDown = dirtyWithLabel shr 9
            androidx.compose.material.b.b(
                value, innerTextField, label, enabled, visualTransformation, interactionSource, resolvedShape, colors,
                composer,
                (shiftedUp and 0x380) or ((shiftedUp and 0x70) or 6) or ((dirtyWithLabel shr 3) and 0x1c00) or
                    (shiftedDown and 0xe000) or (0x70000 and shiftedDown) or (shiftedDown and 0x380000) or
                    0xc00000 or ((dirtyWithLabel shl 15) and 0xe000000) or ((dirtyWithLabel shl 21) and 0x70000000),
                0x30000 or ((dirtyWithLabel shr 18) and 0xe) or ((dirtyWithLabel shr 12) and 0x70) or 0x180 or
                    ((defaultsHigh shl 6) and 0xe000)
            )
        } else {
            composer.skipToGroupEnd()
            resolvedShape = shape
        }
        // A non-null scope means this group can recompose on its own. Its update block calls
        // decorationBox again with the resolved shape and the original changedFlags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DecorationBoxRestart(
                this, value, innerTextField, enabled, visualTransformation, label, resolvedShape, colors,
                interactionSource, changedFlags
            )
        }
    }

    // Resumes the holder's lifecycle if it was detached, otherwise starts it.
    override fun onAttached(holder: BindingViewHolder) {
        // The detached flag is set only by onDetached. A holder attached for the first time
        // therefore moves to STARTED, while a reattached one moves to RESUMED and has the flag
        // cleared. Both holder types follow the same steps.
        if (holder is RegularViewHolder) {
            val owner = holder.value
            val wasDetached = owner.detached
            val lifecycle = owner.lifecycle
            if (wasDetached) {
                lifecycle.moveTo(Lifecycle.State.RESUMED)
                owner.detached = false
                return
            }
            lifecycle.moveTo(Lifecycle.State.STARTED)
            return
        }
        if (holder is ComposeViewHolder) {
            val owner = holder.value
            val wasDetached = owner.detached
            val lifecycle = owner.lifecycle
            if (wasDetached) {
                lifecycle.moveTo(Lifecycle.State.RESUMED)
                owner.detached = false
                return
            }
            lifecycle.moveTo(Lifecycle.State.STARTED)
            return
        }
        WhenErrors.noBranch()
    }

    /**
     * Kind 13 returns the one shared SimpleComponent, kind 26 a new wrapper on each call, and any
     * other kind a new SimpleComponent(1) on each call.
     */
    override fun componentFor(context: CreationContext): Component {
        return when (kind) {
            13 -> SimpleComponent.SHARED
            26 -> WrappedComponent(SharedCallbacks(26), 0)
            else -> SimpleComponent(1)
        }
    }

    override fun arrangeHorizontally(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        // The last flag is true only for right-to-left layouts. arrangeVertically always passes
        // false, so column placement ignores direction.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementMath.placeFromStart(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementMath.placeFromStart(totalSize, sizes, outPositions, true)
    }

    /**
     * Drops the owner back to CREATED and sets detached, which the next onAttached reads to go
     * straight to RESUMED.
     */
    override fun onDetached(holder: BindingViewHolder) {
        if (holder is RegularViewHolder) {
            val owner = holder.value
            owner.lifecycle.moveTo(Lifecycle.State.CREATED)
            owner.detached = true
            return
        }
        if (holder is ComposeViewHolder) {
            val owner = holder.value
            owner.lifecycle.moveTo(Lifecycle.State.CREATED)
            owner.detached = true
            return
        }
        WhenErrors.noBranch()
    }

    /**
     * The layout id doubles as the view type that create receives, so an item whose layoutId is 0
     * gets a ComposeView holder instead of an inflated layout.
     */
    override fun viewTypeOf(item: BindableItem): Int {
        return item.layoutId()
    }

    override fun parse(reader: com.airbnb.lottie.parser.moshi.a, scale: Float): Any? {
        // Arrays and objects are passed to JsonPoints.read. A bare number token reads two numbers
        // as x and y, each multiplied by scale, and then skips any remaining values: numbers 10
        // and 20 with scale 2 give PointF(20, 40). Any other token goes to ParseErrors.fail, and
        // null is returned if that call comes back.
        val token = reader.C()
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonPoints.read(reader, scale)
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonPoints.read(reader, scale)
        }
        if (token == JsonReader.Token.NUMBER) {
            val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            while (reader.hasNext()) {
                reader.skipValue()
            }
            return point
        }
        ParseErrors.fail(token, "Cannot convert json to point. Next token is ")
        return null
    }

    // View type 0 hosts Compose content; any other view type is a layout id to inflate.
    override fun create(parent: ViewGroup, viewType: Int): BindingViewHolder {
        if (viewType == 0) {
            return ComposeViewHolder(HolderLifecycleOwner(ComposeView(parent.context)))
        }
        // The inflater is cloned in the parent's context and inflates with attachToRoot false, so
        // the view is not added to parent here. Only this inflated path attaches the owner to the
        // binding and moves it to CREATED before returning; the Compose path makes no lifecycle
        // move here.
        val binding = BindingInflater.inflate(
            LayoutInflater.from(parent.context).cloneInContext(parent.context), viewType, parent, false
        )
        val owner = HolderLifecycleOwner(binding)
        binding.attachLifecycleOwner(owner)
        owner.lifecycle.moveTo(Lifecycle.State.CREATED)
        return RegularViewHolder(owner)
    }

    override fun arrangeVertically(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementMath.placeFromStart(totalSize, sizes, outPositions, false)
    }
}
