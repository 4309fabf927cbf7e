/*
 * Captures every argument of one UiHelpers3.InlineContentRenderer call, so the call can be
 * replayed later with a composer. invoke takes the composer as its first argument. It checks the
 * Integer second argument only for null and then forwards the stored values, with recomputed flag
 * words, to the renderer.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskListContentLambda implements Function2 {
    public final Modifier2 $modifier;
    public final CallId $theme;
    public final Function1 $values;
    public final boolean $visible;
    public final Map $state;
    public final TextStyle2 $textStyle;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final ScreenDensity $style;
    public final Theme $appTheme;
    public final Function1 $onTextLayout;
    public final int $changedFlags;
    public final int $defaultFlags;

    /**
     * Each argument is stored unchanged, in the same order the renderer's parameters expect.
     */
    public TaskListContentLambda(Modifier2 modifier2, CallId callId, Function1 function1, boolean z, Map map, TextStyle2 textStyle2, int i, boolean z2, int i2, int i3, ScreenDensity density, Theme theme, Function1 function12, int i4, int i5) {
        this.$modifier = modifier2;
        this.$theme = callId;
        this.$values = function1;
        this.$visible = z;
        this.$state = map;
        this.$textStyle = textStyle2;
        this.$overflow = i;
        this.$softWrap = z2;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$style = density;
        this.$appTheme = theme;
        this.$onTextLayout = function12;
        this.$changedFlags = i4;
        this.$defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets its lowest bit forced on before mixBits; for example,
        // changedFlags 6 becomes 7. The default flags go through mixBits unchanged.
        int changed = ComposeHelpers2.mixBits(this.$changedFlags | 1);
        int changed1 = ComposeHelpers2.mixBits(this.$defaultFlags);
        // The stored values are passed in constructor order, with the composer and the two flag
        // words last.
        UiHelpers3.InlineContentRenderer(this.$modifier, this.$theme, this.$values, this.$visible, this.$state, this.$textStyle, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$style, this.$appTheme, this.$onTextLayout, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
