/*
 * Draws a Compose text field's decoration as a six-argument composable lambda. From the captured
 * colors, shape, trailing icon and padding it builds a background modifier and an optional
 * placeholder slot, then passes them to TextFieldLayout. The changed mask decides whether that
 * body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.material.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class TextFieldDecorator implements Function6 {
    public final ColorScheme2 $colors;
    public final boolean $expanded;
    public final String $label;
    public final Function2 $placeholder;
    public final Function2 $trailingIcon;
    public final OutlineFactory $shape;
    public final ContentPadding $textStyle;

    /**
     * The state and flag arguments are accepted but not stored; only the captured fields reach
     * invoke.
     */
    public TextFieldDecorator(Function2 placeholder, String label, ColorScheme2 colors, boolean expanded, DecorationState state, OutlineFactory shape, Function2 trailingIcon, ContentPadding textStyle, boolean flag) {
        TextFieldType[] types = TextFieldType.values();
        this.$placeholder = placeholder;
        this.$label = label;
        this.$colors = colors;
        this.$expanded = expanded;
        this.$shape = shape;
        this.$trailingIcon = trailingIcon;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object progressArg, Object firstColorArg, Object secondColorArg, Object alphaArg, Object composerArg, Object changedArg) {
        // Arguments arrive boxed: numbers are unwrapped, and colors are read from the packed long
        // in ColorUtils.
        float progress = ((Number) progressArg).floatValue();
        long firstColor = ((ColorUtils) firstColorArg).packedValue;
        long secondColor = ((ColorUtils) secondColorArg).packedValue;
        float placeholderAlpha = ((Number) alphaArg).floatValue();
        RuntimeComposer composer = (RuntimeComposer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Each argument has a two-bit slot in flags (6, 48, 384, 3072). When the caller left a
        // slot at 0, the composer is asked whether the value changed, which sets the upper bit if
        // it changed and the lower bit if not.
        if ((flags & 6) == 0) {
            flags |= composer.changedFloat(progress) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changedLong(firstColor) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags |= composer.changedLong(secondColor) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags |= composer.changedFloat(placeholderAlpha) ? 2048 : 1024;
        }
        // Masking with 9363 keeps bits 1, 2, 16, 128, 1024 and 8192. The result is 9362 only when
        // all four values reported unchanged, 8192 is set and bit 0 is clear; any other result
        // tells shouldExecute the body must run.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            composer.startReplaceGroup(986681709);
            composer.endGroup(false);
            androidx.compose.runtime.internal.ComposableLambdaImpl placeholderSlot = null;
            // The placeholder is drawn only when one was given, the label is empty and alpha is
            // above zero. Each branch opens a group with its own key, so the slot layout stays
            // aligned whichever branch runs.
            if (this.$placeholder != null && this.$label.length() == 0 && placeholderAlpha > 0.0f) {
                composer.startReplaceGroup(987666549);
                placeholderSlot = ConversationUiUtils.rememberComposableLambda(-426706263, new ComposableSlot3(placeholderAlpha, this.$colors, this.$expanded, this.$placeholder, 1), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(988093542);
                composer.endGroup(false);
            }
            long leadingIconColor = ((ColorUtils) this.$colors.leadingIconColor(this.$expanded, false, composer).getValue()).packedValue;
            composer.startReplaceGroup(988282301);
            composer.endGroup(false);
            long trailingIconColor = ((ColorUtils) this.$colors.trailingIconColor(this.$expanded, false, composer).getValue()).packedValue;
            composer.startReplaceGroup(988575964);
            composer.endGroup(false);
            composer.startReplaceGroup(-1423938813);
            long backgroundColor = this.$colors.backgroundColor;
            ValueState backgroundState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new ColorUtils(backgroundColor), composer);
            composer.endGroup(false);
            long background = ((ColorUtils) backgroundState.getValue()).packedValue;
            UiModifier modifier = ModifierBackgrounds.background(UiModifierCompanion.INSTANCE, background, this.$shape);
            TextFieldType[] types = TextFieldType.values();
            composer.startReplaceGroup(988856360);
            // (flags << 21) & 29360128 moves bits 1 to 3 of flags into bits 22 to 24 of the mask
            // passed on.
            ComposeHelpers5.TextFieldLayout(modifier, this.$trailingIcon, null, placeholderSlot, null, null, progress, this.$textStyle, composer, (flags << 21) & 29360128);
            composer.endGroup(false);
        } else {
            // When shouldExecute returns false, the content emitted earlier for this group is kept
            // as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
