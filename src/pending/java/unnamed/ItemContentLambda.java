package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Content lambda for a call activity item. invoke expects a Transformer2 receiver, a Composer and
 * boxed Integer change flags. Other types fail with ClassCastException, and null flags fail on
 * unboxing.
 */
public final class ItemContentLambda implements Function3 {
    public final Shape shape;
    public final CallActivityState item;
    public final int kind;

    /**
     * kind picks the variant. shape is used for the outer background. item supplies the icon,
     * texts and recording, and for the regular variant also the menu selection and transcript.
     */
    public ItemContentLambda(Shape shape, CallActivityState item, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.item = item;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        // kind 0 renders the highlighted variant, any other value the regular one
        switch (this.kind) {
            case 0: {
                Transformer2 scope = (Transformer2) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                // Throws NullPointerException on a null receiver before anything is emitted.
                scope.getClass();
                // The body runs only when the composer allows it. Otherwise skipToGroupEnd keeps
                // what the previous pass emitted for this group. The same check guards the regular
                // variant.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier baseModifier = Modifier.Companion;
                    Modifier backgroundModifier = BackgroundModifiers.background(baseModifier, ColorResources.colorResource(com.telmelia.R.color.primary_activity, composer), this.shape);
                    ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Each node opened with startReusableNode must be closed by one
                    // endGroup(true). This variant opens three nodes (outer column, row, inner
                    // column) and closes them innermost first.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // nodeConstructor is only called while inserting. On later passes the
                        // existing node is reused and only its state is updated.
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, nodeCallback);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    Modifier paddedModifier = PaddingModifiers.padding(baseModifier, 14.0F, 10.0F, 18.0F, 10.0F);
                    RowLayoutPolicy rowPolicy = RememberedValues.rememberValue(new CampaignsTest(10.0F, true, new RippleConfig()), Alignments.start, composer, 6);
                    // Re-read for this node instead of reusing the outer column's values.
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    localMap = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    NodeUpdater.reconcile(composer, nodeCallback);
                    NodeUpdater.set(composer, materialized, setModifier);
                    ComposeComponents3.CallButtonIcon(this.item.callIcon, composer, 0);
                    columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    localMap = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    NodeUpdater.reconcile(composer, nodeCallback);
                    NodeUpdater.set(composer, materialized, setModifier);
                    ComposeComponents3.CaptionText(this.item.title, ColorResources.colorResource(com.telmelia.R.color.primary_strong, composer), null, composer, 0, 4);
                    ComposeComponents3.TitleText(this.item.subtitle, ColorUtils.copy$default(0.8F, 14, ColorResources.colorResource(com.telmelia.R.color.primary_strong, composer)), composer, 0);
                    // Closes the inner column holding title and subtitle, then the row. This puts
                    // the recording status below the row inside the outer column.
                    composer.endNode();
                    composer.endNode();
                    CallRecording recording = this.item.recording;
                    if (recording == null) {
                        // The two keys differ so the composer can tell the branches apart. The
                        // null branch still opens and closes an empty group so a group always
                        // occupies this slot.
                        composer.startReplaceableGroup(-1889960494);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1889960493);
                        // Passing true here and false in the regular variant is the only
                        // difference between the two recording status calls.
                        ComposeComponents3.RecordingStatus(recording, true, composer, 48);
                        composer.endReplaceGroup();
                    }

                    // Closes the outer background column opened first.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Transformer2 scope = (Transformer2) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier baseModifier = Modifier.Companion;
                    Modifier backgroundModifier = BackgroundModifiers.background(baseModifier, ColorResources.colorResource(com.telmelia.R.color.gray_5, composer), this.shape);
                    ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // This variant nests four nodes: outer column, row, inner column and a title
                    // row. The endGroup(true) calls below close them in reverse order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, nodeCallback);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    Modifier paddedModifier = PaddingModifiers.padding(baseModifier, 14.0F, 10.0F, 18.0F, 10.0F);
                    CampaignsTest rowSpacing = new CampaignsTest(10.0F, true, new RippleConfig());
                    VerticalAlignment rowAlignment = Alignments.start;
                    RowLayoutPolicy rowPolicy = RememberedValues.rememberValue(rowSpacing, rowAlignment, composer, 6);
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    localMap = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    NodeUpdater.reconcile(composer, nodeCallback);
                    NodeUpdater.set(composer, materialized, setModifier);
                    ComposeComponents3.CallButtonIcon(this.item.callIcon, composer, 0);
                    columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    localMap = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    NodeUpdater.reconcile(composer, nodeCallback);
                    NodeUpdater.set(composer, materialized, setModifier);
                    // Title row inside the inner column. It holds the title and, when present, the
                    // phone menu selection.
                    rowPolicy = RememberedValues.rememberValue(new CampaignsTest(5.0F, false, null), rowAlignment, composer, 6);
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    localMap = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    NodeUpdater.reconcile(composer, nodeCallback);
                    NodeUpdater.set(composer, materialized, setModifier);
                    // coerceAtMost(1.0F, Float.MAX_VALUE) always yields 1.0F, because 1.0 is
                    // already below the upper bound.
                    ComposeComponents3.CaptionText(this.item.title, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), new LayoutModifierImpl(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), composer, 0, 0);
                    String phoneMenuSelection = this.item.phoneMenuSelection;
                    if (phoneMenuSelection == null) {
                        composer.startReplaceableGroup(1018271370);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1018271371);
                        // Only the regular variant shows the menu selection. It sits on an
                        // overlay_strong background with corners of 16 on all sides.
                        Logger6.ConversationPreviewRow(phoneMenuSelection, PaddingModifiers.padding(BackgroundModifiers.background(new LayoutModifierImpl(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), ColorResources.colorResource(com.telmelia.R.color.overlay_strong, composer), CornerShapes.allCorners(16.0F)), 7.0F, 2.0F, 8.0F, 2.0F), null, 0.0F, 0.0F, 0L, 0L, 0L, null, composer, 0, 508);
                        Unit unit = Unit.INSTANCE;
                        composer.endReplaceGroup();
                    }

                    // Closes the title row so the subtitle is placed below it in the inner column.
                    composer.endNode();
                    ComposeComponents3.TitleText(this.item.subtitle, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), composer, 0);
                    composer.endNode();
                    // Closes the inner column and then the row, so the recording and transcript
                    // follow inside the outer column.
                    composer.endNode();
                    CallRecording recording = this.item.recording;
                    if (recording == null) {
                        composer.startReplaceableGroup(2028451687);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(2028451688);
                        ComposeComponents3.RecordingStatus(recording, false, composer, 48);
                        Unit unit = Unit.INSTANCE;
                        composer.endReplaceGroup();
                    }

                    // a blank transcript is treated as missing
                    String transcript = this.item.transcript;
                    String visibleTranscript;
                    if (transcript != null && !StringsKt.isBlank(transcript)) {
                        visibleTranscript = transcript;
                    } else {
                        visibleTranscript = null;
                    }

                    // A whitespace-only transcript such as "  " takes this empty branch, the same
                    // as null.
                    if (visibleTranscript == null) {
                        composer.startReplaceableGroup(2028665897);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(2028665898);
                        ComposeComponents3.TranscriptSection(visibleTranscript, composer, 0);
                        Unit unit = Unit.INSTANCE;
                        composer.endReplaceGroup();
                    }

                    // Closes the outer background column opened first.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
