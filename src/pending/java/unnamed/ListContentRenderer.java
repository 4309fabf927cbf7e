/*
 * Composable lambda for a list of items, in one of three layouts chosen by variant. Variant 0
 * draws NetworkMetric rows in a padded, bordered, rounded column with dividers between them.
 * Variant 1 draws a tag label for each SelectedOption, and every other value draws a chip for each
 * Tag3. Each layout first asks the composer whether to run and otherwise skips to the end of its
 * group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ListContentRenderer implements Function3 {

    /**
     * Decides which layout invoke uses; items must hold the matching element type, because each
     * element is cast.
     */
    public final int variant;

    public final List items;

    public ListContentRenderer(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        List items = this.items;
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int dirty = (Integer) changedArg;
                // With dirty=16, 16 & 17 equals 16 and the second argument is false; with dirty 0
                // or 17 it is true. The low bit is passed on separately.
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // Modifier chain: horizontal padding 14, another padding step with one 14
                    // value, then a graphics layer with a 9-unit corner shape.
                    ComposeModifier clipped = AppHelpers3.withGraphicsLayer(ComposeHelpers.withPaddingEdgesDefaults(ComposeHelpers.withPaddingHorizontalVerticalDefaults(ModifierCompanion.INSTANCE, 14.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 14.0f, 7), CornerShapes.allCorners(9.0f));
                    CharacterMap colorsLocal = ColorSchemeLocals.LOCAL_COLORS;
                    // Background and the 1-unit border both take their colors from the same colors
                    // local, and the border uses the same 9-unit corners.
                    ComposeModifier containerModifier = ContactLocalMapper.applyBorderModifier(UiHelpers2.withBackgroundColor(clipped, ((CharacterSet) composer.consume(colorsLocal)).backgroundColor, ComposeComponents2.FOCUS_FACTORY), 1.0f, ((CharacterSet) composer.consume(colorsLocal)).borderColor, CornerShapes.allCorners(9.0f));
                    MeasurePolicyResult columnPolicy = ColumnPolicy.rememberStyle(ArrangementPresets.ALIGN_CENTER, Alignment3.TOP, composer, 0);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier columnModifier = androidx.compose.ui.b.c(composer, containerModifier);
                    Function0 nodeConstructor = androidx.compose.ui.node.d.b;
                    // While inserting, a new node is created with the constructor function;
                    // otherwise the existing node is reused, which keeps the slot table aligned.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, local map, composite key and modifier are written onto the
                    // current node before the children are emitted.
                    UiHelpers7.updateState(composer, columnPolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer, compositeKey, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, columnModifier, androidx.compose.ui.node.d.d);
                    // Every startReplaceGroup needs a matching endGroup: the end call after the
                    // loop closes this group, and the one after it closes the reusable node.
                    composer.startReplaceGroup(-1821389443);

                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // Guards against the running index wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        CallDiagnosticsUi.MetricRowItem((NetworkMetric) item, null, composer, 0);
                        // a divider goes between rows, not after the last one
                        if (index < CollectionsKt.getLastIndex(items)) {
                            composer.startReplaceGroup(-1594874590);
                            CallUiComposables.horizontalSpacer(1.0f, 48, 1, ((CharacterSet) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).dividerColor, composer, null);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1594700928);
                            composer.endGroup(false);
                        }

                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    // Skipping keeps the earlier output of this group.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int dirty = (Integer) changedArg;
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // Labels are emitted straight into the caller's layout, with no container of
                    // their own.
                    for (SelectedOption item : (List<SelectedOption>) items) {
                        String title = item.title;
                        UiHelpers5.tagLabel(item.color, 0, composer, null, title);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int dirty = (Integer) changedArg;
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    for (Tag3 item : (List<Tag3>) items) {
                        // The tag's hex color code is wrapped in a ColorValue for the chip.
                        ConversationContent.tagChip(item.title, new ColorValue(item.colorHexCode), null, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
