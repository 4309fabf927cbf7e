/*
 * A composable body with two modes, chosen by constructor. Mode 0 draws a clickable icon, either
 * alone or in a row sized from a packed long. Mode 1 renders TaskListComponents.AiAwareLabel. The
 * fields are shared between modes: $modifier holds the long and $state holds the modifier in both
 * modes, while $onCheckedChange holds a Clock3 in mode 0 and a String in mode 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.telmelia.featurev2.tasklist.TaskListComponents;

public final class ToggleContentLambda implements Function2 {
    /**
     * 0 for the Clock3 constructor and 1 for the String constructor; invoke treats any value other
     * than 0 as mode 1.
     */
    public final int classId;
    public final long $modifier;
    public final boolean $enabled;
    public final Modifier2 $state;
    public final Object $onCheckedChange;

    /**
     * Mode 0 constructor: the long j decides which branch invoke draws.
     */
    public ToggleContentLambda(long j, boolean z, Modifier2 modifier, Clock3 onCheckedChange) {
        this.classId = 0;
        this.$modifier = j;
        this.$enabled = z;
        this.$state = modifier;
        this.$onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = this.$onCheckedChange;
        switch (i) {
            case 0:
                Clock3 clock3 = (Clock3) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // If shouldExecute returns false, the body is skipped with skipToGroupEnd. For
                // example, flags 2 pass (0, false) and flags 3 pass (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long j = this.$modifier;
                    boolean z = this.$enabled;
                    Modifier2 modifier2 = this.$state;
                    ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
                    // An unspecified size renders the icon alone, without the sized row around it
                    if (j == 9205357640488583168L) {
                        composer.startGroup(4389176);
                        // A new FiniteCheck is made only when clock3 changed or the slot still
                        // holds the ComposerEmpty.EMPTY marker. Otherwise the remembered callback
                        // is reused across recompositions.
                        boolean changed = composer.changed(clock3);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == colorFactory2) {
                            remembered = new FiniteCheck(clock3, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeSupport.ClickableIcon(0, composer, modifier2, (Function0) remembered, z);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(3458246);
                        // The row arrangement follows the enabled flag.
                        RowArrangement arrangement = z ? AppUtils.enabledArrangement : AppUtils.disabledArrangement;
                        // The width and height for the row's size are both unpacked from the same
                        // long j.
                        Modifier2 k = SizeModifier.sizeIn(modifier2, PackedSize.width(j), PackedSize.height(j), 0.0f, 0.0f, 12);
                        RowMeasurePolicy a = PlaceRecords.rowMeasurePolicy(arrangement, LayoutAlignments.verticalAlignment, composer, 0);
                        int i2 = Long.hashCode(composer.compoundKey);
                        LocalValuesMap l = composer.currentCompositionLocalMap();
                        Modifier2 materialized = androidx.compose.ui.b.c(composer, k);
                        UiNodeCompanion.INSTANCE.getClass();
                        Function0 function0 = androidx.compose.ui.node.d.b;
                        composer.startNode();
                        // While inserting, the composer builds a new node from the factory;
                        // otherwise it reuses the existing node at this position.
                        if (composer.inserting) {
                            composer.createNode(function0);
                        } else {
                            composer.useNode();
                        }
                        // The node receives its measure policy, local values, compound-key hash
                        // and materialized modifier. These update calls come after the node is
                        // created or reused and before its children.
                        UiHelpers7.updateState(composer, a, androidx.compose.ui.node.d.f);
                        UiHelpers7.updateState(composer, l, androidx.compose.ui.node.d.e);
                        UiHelpers7.updateState(composer, i2, androidx.compose.ui.node.d.g);
                        UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                        UiHelpers7.updateState(composer, materialized, androidx.compose.ui.node.d.d);
                        boolean changed2 = composer.changed(clock3);
                        Object remembered2 = composer.rememberedValue();
                        // Same remember rule as the icon-only branch, but this branch builds the
                        // callback as FiniteCheck(clock3, 0).
                        if (changed2 || remembered2 == colorFactory2) {
                            remembered2 = new FiniteCheck(clock3, 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        ComposeSupport.ClickableIcon(6, composer, EmptyModifier.INSTANCE, (Function0) remembered2, z);
                        // endGroup(true) closes the node and endGroup(false) closes the group
                        // started above. The order must mirror the starts, or the composer's group
                        // tracking breaks.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // In mode 1 the shared field holds the label text.
                String str = (String) obj3;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is checked only for null; the label always gets flags
                // mixBits(1), whatever value was passed in.
                TaskListComponents.AiAwareLabel(str, this.$enabled, this.$modifier, this.$state, composer2, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor: text goes into the shared object field, and j and modifier go into the
     * same fields mode 0 uses.
     */
    public ToggleContentLambda(String text, boolean z, long j, Modifier2 modifier, int i) {
        this.classId = 1;
        this.$onCheckedChange = text;
        this.$enabled = z;
        this.$modifier = j;
        this.$state = modifier;
    }
}
