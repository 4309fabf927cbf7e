package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.telmelia.featurev2.tasklist.TaskListComponents;

/**
 * One class backs two composable lambdas, selected by classId. Value 0 comes from the first
 * constructor and draws a clickable icon, optionally sized. Value 1 comes from the second
 * constructor and renders AiAwareLabel. The fields are shared between the two: $onCheckedChange
 * holds a Clock3 for 0 and the label text for 1.
 */
public final class ToggleContentLambda implements Function2 {
    public final int classId;
    public final long $modifier;
    public final boolean $enabled;
    public final Modifier $state;
    public final Object $onCheckedChange;

    public ToggleContentLambda(long j, boolean z, Modifier modifier, Clock3 onCheckedChange) {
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
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The changed flags decide whether the body runs. If it is skipped, skipToGroupEnd
                // keeps the group structure balanced.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long j = this.$modifier;
                    boolean z = this.$enabled;
                    Modifier modifier2 = this.$state;
                    Object colorFactory2 = Composer.Companion.getEmpty();
                    // An unspecified size renders the icon alone, without the sized row around it
                    if (j == 9205357640488583168L) {
                        composer.startReplaceGroup(4389176);
                        boolean changed = composer.changed(clock3);
                        Object remembered = composer.rememberedValue();
                        // The click callback is rebuilt only when clock3 changed or nothing has
                        // been remembered yet. Otherwise the same Function0 instance is reused
                        // across recompositions.
                        if (changed || remembered == colorFactory2) {
                            remembered = new FiniteCheck(clock3, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeSupport.ClickableIcon(0, composer, modifier2, (Function0) remembered, z);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(3458246);
                        // The enabled state picks the row arrangement.
                        RowArrangement arrangement = z ? AppUtils.enabledArrangement : AppUtils.disabledArrangement;
                        // Width and height are both unpacked from the single packed long j.
                        Modifier k = SizeModifiers.sizeIn(modifier2, PackedSize.width(j), PackedSize.height(j), 0.0f, 0.0f, 12);
                        MeasurePolicy a = RowKt.rowMeasurePolicy(arrangement, LayoutAlignments.verticalAlignment, composer, 0);
                        int i2 = Long.hashCode(composer.compoundKey);
                        CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, k);
                        UiNodeCompanion.INSTANCE.getClass();
                        Function0 function0 = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        // A new node is created only while inserting. Otherwise the existing node
                        // is reused, and the state updates below apply in both cases.
                        if (composer.getInserting()) {
                            composer.createNode(function0);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, a, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        boolean changed2 = composer.changed(clock3);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == colorFactory2) {
                            remembered2 = new FiniteCheck(clock3, 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        ComposeSupport.ClickableIcon(6, composer, Modifier.Companion, (Function0) remembered2, z);
                        // These close, innermost first, the node opened by startNode and then the
                        // group started above. Each branch must leave groups balanced.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is cast but not otherwise used.
                TaskListComponents.AiAwareLabel(str, this.$enabled, this.$modifier, this.$state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This second constructor fixes classId at 1. Its int parameter is not stored.
     */
    public ToggleContentLambda(String text, boolean z, long j, Modifier modifier, int i) {
        this.classId = 1;
        this.$onCheckedChange = text;
        this.$enabled = z;
        this.$modifier = j;
        this.$state = modifier;
    }
}
