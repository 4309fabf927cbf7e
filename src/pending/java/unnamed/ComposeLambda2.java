/*
 * A Compose lambda that takes a scope, the composer and a changed-flags int, with two behaviours
 * chosen by the constructor used. Built from ThemeColors and a duration (kind 0), it draws a Thumb
 * with theme colors, accent-based inactive tracks and theme defaults in the unspecified slots.
 * Built from a duration and a content lambda (kind 1), it emits a layout node with a border
 * modifier faded to alpha 0.2 and runs the content inside it. Both skip their body when the
 * composer reports nothing changed, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.time.Duration;

public final class ComposeLambda2 implements Function3 {
    public final int kind;
    public final long duration;
    public final Object content;

    public ComposeLambda2(ThemeColors themeColors, long j) {
        this.kind = 0;
        this.content = themeColors;
        this.duration = j;
    }

    public ComposeLambda2(long j, Function2 content) {
        this.kind = 1;
        this.duration = j;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        int i = 2;
        boolean z = true;
        Object content = this.content;
        long duration = this.duration;
        switch (kind) {
            case 0:
                ThemeColors colors = (ThemeColors) content;
                long accent = colors.accent;
                androidx.compose.material3.g0 scope = (androidx.compose.material3.g0) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // When the scope bits (mask 6) are zero, the caller left the scope's state
                // unknown, so the composer compares it: 4 marks changed and 2 unchanged. For
                // example, flags 0 with a changed scope become 4.
                if ((intValue & 6) == 0) {
                    // Bit 8 picks an instance comparison over an equality comparison.
                    if ((intValue & 8) != 0 ? composer.changedInstance(scope) : composer.changed(scope)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                // The second argument is false only when the bits under mask 19 equal 18, for
                // example flags 18; then shouldExecute may let the group be skipped.
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ThumbColors thumbColors = ThumbColors.INSTANCE;
                    Modifier2 modifier = SizeModifiers.withSize(emptyModifier, 3.0f);
                    long l = colors.highlight;
                    // Two copies of the accent at alpha 0.18 fill the inactive track slot and the
                    // disabled inactive track slot.
                    long b2 = ColorUtils.withAlpha(0.18f, 14, accent);
                    long b3 = ColorUtils.withAlpha(0.18f, 14, accent);
                    long j = ColorUtils.UNSPECIFIED;
                    ColorFilterProvider defaults = ThumbColors.resolveColors((ThemeContext) composer.consume(ThemeColorResolver.local));
                    // 16 marks an unspecified color; those slots take the theme defaults
                    z = j != 16;
                    long l1 = z ? j : defaults.thumbColor;
                    if (l == 16) {
                        l = defaults.activeTrackColor;
                    }
                    if (!z) {
                        j = defaults.activeTickColor;
                    }
                    if (b2 == 16) {
                        b2 = defaults.inactiveTrackColor;
                    }
                    // Slots follow the provider's order: thumb, active track, active tick,
                    // inactive track and inactive tick, then the disabled versions of the same
                    // five. The third argument is true only for a positive duration.
                    thumbColors.Thumb(scope, modifier, Duration.isPositive_impl(duration), new ColorFilterProvider(l1, l, j, b2, !z ? defaults.inactiveTickColor : j, !z ? defaults.disabledThumbColor : j, !z ? defaults.disabledActiveTrackColor : j, !z ? defaults.disabledActiveTickColor : j, b3 == 16 ? defaults.disabledInactiveTrackColor : b3, !z ? defaults.disabledInactiveTickColor : j), null, null, 0.0f, 0.0f, composer, 0x6186038 | (intValue & 14), 160);
                    break;
                }
            // Any kind other than 0 lands here, and the constructors only ever set 0 or 1.
            default:
                Function2 function = (Function2) content;
                ScopeOwner owner = (ScopeOwner) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                owner.getClass();
                if ((intValue2 & 6) == 0) {
                    if (composer2.changed(owner)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }
                if ((intValue2 & 19) == 18) {
                    z = false;
                }
                if (!composer2.shouldExecute(intValue2 & 1, z)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Border width scales the owner's percent by 0.01, so 50 gives 0.5; the
                    // duration and the default corner shape are passed on as well.
                    Modifier2 borderModifier = ModifierEffects.alpha(ComposeUtilsKt.applyBorderModifier(emptyModifier, owner.percent() * 0.01f, duration, CornerShapes.DEFAULT), 0.2f);
                    LayoutPolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocals localMap = composer2.currentLocals();
                    Modifier2 modifier2 = androidx.compose.ui.b.c(composer2, borderModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 b4 = androidx.compose.ui.node.d.b;
                    composer2.startReusableNode();
                    // On first insertion a new node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composer2.inserting) {
                        composer2.createNode(b4);
                    } else {
                        composer2.useNode();
                    }
                    // These calls push the measure policy, locals, key hash and modifier into the
                    // node, each through its own setter from the node companion.
                    UiHelpers7.updateState(composer2, measurePolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer2, localMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer2, hashCode, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer2, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer2, modifier2, androidx.compose.ui.node.d.d);
                    TextHelpers.invokeAndSetBoolean(0, composer2, function, true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
