/*
 * Captures the arguments of one of three composable calls in a Function2 whose invoke makes that
 * call with a supplied Composer. Each constructor fixes variant at 0, 1 or 2 and spreads its
 * arguments over the shared slots first through seventh, plus modifier, enabled, changed and
 * defaults. invoke casts the slots back by variant and forwards them to
 * androidx.compose.material.b.a, UiHelpers7.LazyListPageWithArrangement or
 * OverlaySheets.BottomSheetWithHeader. Each variant puts its arguments into different slots, so a
 * constructor and its invoke branch must be edited together.
 */
package unnamed;

import com.telmelia.designsystem.components.overlay.sheet.OverlaySheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    /**
     * Set by the constructor used: 0 for androidx.compose.material.b.a, 1 for the lazy list page,
     * and 2 for the bottom sheet, which invoke's default branch handles.
     */
    public final int variant;
    public final ComposeModifier modifier;
    /**
     * Untyped slots whose content depends on variant. For example, first holds onClick for 0, the
     * list state for 1 and onPrimary for 2, and a wrong type in a slot fails with
     * ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean enabled;
    public final Object sixth;
    public final Object seventh;
    /**
     * Stored as given. Every invoke sets its low bit and passes it through
     * ComposeHelpers4.mixBits, while defaults is forwarded untouched.
     */
    public final int changed;
    public final int defaults;

    public ComposeContentLambda5(ComposeModifier composeModifier, androidx.compose.foundation.lazy.b listState, ColorScheme colorScheme, Arrangement arrangement, VerticalAlignment alignment, FlingListener flingListener, boolean z, GridSnapping gridSnapping, Function1 function1, int i2, int i3) {
        this.variant = 1;
        this.modifier = composeModifier;
        this.first = listState;
        this.second = colorScheme;
        this.third = arrangement;
        this.fourth = alignment;
        this.fifth = flingListener;
        this.enabled = z;
        this.sixth = gridSnapping;
        this.seventh = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 are ever set by the constructors, so default means variant 2.
        switch (this.variant) {
            case 0: {
                Function0 onClick = (Function0) this.first;
                ElevationSpec elevation = (ElevationSpec) this.third;
                OutlineFactory shape = (OutlineFactory) this.fourth;
                BorderStroke border = (BorderStroke) this.fifth;
                UnsignedQuadKey keys = (UnsignedQuadKey) this.sixth;
                ColorScheme colorScheme = (ColorScheme) this.second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.seventh;
                // obj must be the Composer. obj2 is cast to Integer and dereferenced only as a
                // check, so a null or non-Integer argument throws and its value is otherwise
                // ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before mixing, so a stored changed of 6 is passed to mixBits as 7.
                // The field itself stays 6, so every call computes the same value.
                int updatedChanged = ComposeHelpers4.mixBits(this.changed | 1);
                androidx.compose.material.b.a(onClick, this.modifier, this.enabled, elevation, shape, border, keys, colorScheme, content, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) this.first;
                ColorScheme colorScheme = (ColorScheme) this.second;
                Arrangement arrangement = (Arrangement) this.third;
                VerticalAlignment alignment = (VerticalAlignment) this.fourth;
                FlingListener flingListener = (FlingListener) this.fifth;
                GridSnapping gridSnapping = (GridSnapping) this.sixth;
                Function1 content = (Function1) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = ComposeHelpers4.mixBits(this.changed | 1);
                UiHelpers7.LazyListPageWithArrangement(this.modifier, listState, colorScheme, arrangement, alignment, flingListener, this.enabled, gridSnapping, content, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // The variant 2 layout puts the strings in third, fourth, fifth and seventh and
                // the callbacks in first, second and sixth.
                String title = (String) this.third;
                String body = (String) this.fourth;
                String label = (String) this.fifth;
                Function1 onValue = (Function1) this.sixth;
                Function0 onPrimary = (Function0) this.first;
                Function0 onSecondary = (Function0) this.second;
                String extra = (String) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = ComposeHelpers4.mixBits(this.changed | 1);
                OverlaySheets.BottomSheetWithHeader(title, body, label, onValue, onPrimary, onSecondary, this.modifier, this.enabled, extra, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda5(String title, String body, String label, Function1 onValue, Function0 onPrimary, Function0 onSecondary, ComposeModifier composeModifier, boolean z, String extra, int i2, int i3) {
        this.variant = 2;
        this.third = title;
        this.fourth = body;
        this.fifth = label;
        this.sixth = onValue;
        this.first = onPrimary;
        this.second = onSecondary;
        this.modifier = composeModifier;
        this.enabled = z;
        this.seventh = extra;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Variant 0 puts colorScheme in second and content in seventh, which matches the casts in case
     * 0.
     */
    public ComposeContentLambda5(Function0 function0, ComposeModifier composeModifier, boolean z, ElevationSpec elevation, OutlineFactory shape, BorderStroke border, UnsignedQuadKey keys, ColorScheme colorScheme, androidx.compose.runtime.internal.a content, int i2, int i3) {
        this.variant = 0;
        this.first = function0;
        this.modifier = composeModifier;
        this.enabled = z;
        this.third = elevation;
        this.fourth = shape;
        this.fifth = border;
        this.sixth = keys;
        this.second = colorScheme;
        this.seventh = content;
        this.changed = i2;
        this.defaults = i3;
    }
}
