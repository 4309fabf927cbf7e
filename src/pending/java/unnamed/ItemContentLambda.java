/*
 * Draws one call-activity entry through a composer that is passed in, as a three-argument function
 * of scope, composer and change flags. Both branches follow the same steps: build a modifier and
 * measure policy, call startReusableNode, then createNode or useNode depending on
 * composer.inserting, push the policy, local map, key hash and modifier, emit the children, and
 * close with endGroup(true). Inner nodes reuse the node constructor and setter functions read once
 * for the outer node. Each optional part (recording, menu selection, transcript) opens a
 * replaceable group with one key when absent and another when present, so the composer sees a
 * different group when the value appears or disappears.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * The fields are set once in the constructor and read on each invoke: item supplies every text,
 * icon and optional part, shape goes with the background colour, and kind picks the branch.
 */
public final class ItemContentLambda implements Function3 {
    public final Shape shape;
    public final CallActivityState item;
    public final int kind;

    /**
     * Any kind other than 0 falls through to the default branch, so unknown values draw the fuller
     * layout and do not throw.
     */
    public ItemContentLambda(Shape shape, CallActivityState item, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.item = item;
    }

    /**
     * The three untyped arguments are cast to Transformer2, Composer2 and Integer, so an argument
     * of another type throws ClassCastException and a null flags value throws NullPointerException
     * on unboxing; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        // kind 0 renders the highlighted variant, any other value the regular one
        switch (this.kind) {
            case 0: {
                Transformer2 scope = (Transformer2) receiver;
                Composer2 composer = (Composer2) composerObject;
                int changed = (Integer) flags;
                // The scope is not otherwise used; getClass() only makes a null receiver throw
                // NullPointerException here.
                scope.getClass();
                // Passes bit 0 of changed and whether bits 0 and 4 together differ from 16:
                // changed=17 gives (1, true), changed=16 gives (0, false), and changed=0 gives (0,
                // true); when shouldExecute is false the else branch emits nothing and calls
                // skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ComposeModifier baseModifier = EmptyModifier.INSTANCE;
                    ComposeModifier backgroundModifier = UiHelpers2.withBackgroundColor(baseModifier, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.primary_activity, composer), this.shape);
                    ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves; it is read again before each nested node because the key
                    // changes as groups open.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = androidx.compose.ui.b.c(composer, backgroundModifier);
                    ComposeNodeDefaults.INSTANCE.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.d.b;
                    // Each node follows the same order: startReusableNode, then createNode on the
                    // first insert or useNode on recomposition, and only then the state updates,
                    // which apply to the node chosen here.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters and nodeCallback are read once here and passed again for the
                    // inner row and column, so all three nodes are updated through the same
                    // functions.
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                    UiHelpers7.updateState(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.d.e;
                    UiHelpers7.updateState(composer, localMap, setLocalMap);
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    UiHelpers7.updateState(composer, keyHash, setKeyHash);
                    Function1 nodeCallback = androidx.compose.ui.node.d.h_2;
                    UiHelpers7.recordFunctionChange(composer, nodeCallback);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    UiHelpers7.updateState(composer, materialized, setModifier);
                    // The withPadding modifier (14, 10, 18, 10) goes on the inner row, not on the
                    // outer node that carries the background, so the background spans the padded
                    // area.
                    ComposeModifier paddedModifier = ComposeHelpers.withPadding(baseModifier, 14.0F, 10.0F, 18.0F, 10.0F);
                    // CampaignsTest(10.0F, true, new RippleConfig()) with ValueAdapter.LEFT sets
                    // up the row that places the call icon beside the text column.
                    RowLayoutPolicy rowPolicy = RememberedValues.rememberValue(new CampaignsTest(10.0F, true, new RippleConfig()), ValueAdapter.LEFT, composer, 6);
                    keyHash = Long.hashCode(composer.compoundKeyHash);
                    localMap = composer.currentCompositionLocalMap();
                    materialized = androidx.compose.ui.b.c(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, rowPolicy, setMeasurePolicy);
                    UiHelpers7.updateState(composer, localMap, setLocalMap);
                    // On the inner nodes, one renderWithComposers call receives the key hash,
                    // setKeyHash and nodeCallback, where the outer node made a separate
                    // updateState and recordFunctionChange.
                    CodeHelpers.renderWithComposers(keyHash, composer, setKeyHash, composer, nodeCallback);
                    UiHelpers7.updateState(composer, materialized, setModifier);
                    // The call icon is emitted first, so it comes before the text column in the
                    // row.
                    ComposeComponents3.CallButtonIcon(this.item.callIcon, composer, 0);
                    // The text column gets the plain base modifier, with no background or padding
                    // of its own.
                    columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    keyHash = Long.hashCode(composer.compoundKeyHash);
                    localMap = composer.currentCompositionLocalMap();
                    materialized = androidx.compose.ui.b.c(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, columnPolicy, setMeasurePolicy);
                    UiHelpers7.updateState(composer, localMap, setLocalMap);
                    CodeHelpers.renderWithComposers(keyHash, composer, setKeyHash, composer, nodeCallback);
                    UiHelpers7.updateState(composer, materialized, setModifier);
                    ComposeComponents3.CaptionText(this.item.title, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.primary_strong, composer), null, composer, 0, 4);
                    // The subtitle uses a copy of the primary_strong colour made with 0.8F and
                    // mask 14, where the title uses primary_strong as it is.
                    ComposeComponents3.TitleText(this.item.subtitle, ColorUtils.copy$default(0.8F, 14, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.primary_strong, composer)), composer, 0);
                    // The first endGroup(true) closes the text column and the second closes the
                    // icon row, so the recording status below is a child of the outer background
                    // column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    CallRecording recording = this.item.recording;
                    // A missing recording still opens and closes an empty group, with a key one
                    // lower than the present case.
                    if (recording == null) {
                        composer.startReplaceableGroup(-1889960494);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1889960493);
                        // This branch passes true as the second argument to RecordingStatus; the
                        // default branch passes false.
                        ComposeComponents3.RecordingStatus(recording, true, composer, 48);
                        composer.endGroup(false);
                    }

                    // Closes the outer background node opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same nesting as kind 0, but the text column also holds an inner row with the title
            // and optional menu selection, and the outer column adds an optional transcript after
            // the recording.
            default: {
                Transformer2 scope = (Transformer2) receiver;
                Composer2 composer = (Composer2) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ComposeModifier baseModifier = EmptyModifier.INSTANCE;
                    // The background colour comes from gray_5 instead of primary_activity; the
                    // shape is the same.
                    ComposeModifier backgroundModifier = UiHelpers2.withBackgroundColor(baseModifier, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_5, composer), this.shape);
                    ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = androidx.compose.ui.b.c(composer, backgroundModifier);
                    ComposeNodeDefaults.INSTANCE.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.d.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                    UiHelpers7.updateState(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.d.e;
                    UiHelpers7.updateState(composer, localMap, setLocalMap);
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    UiHelpers7.updateState(composer, keyHash, setKeyHash);
                    Function1 nodeCallback = androidx.compose.ui.node.d.h_2;
                    UiHelpers7.recordFunctionChange(composer, nodeCallback);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    UiHelpers7.updateState(composer, materialized, setModifier);
                    ComposeModifier paddedModifier = ComposeHelpers.withPadding(baseModifier, 14.0F, 10.0F, 18.0F, 10.0F);
                    CampaignsTest rowSpacing = new CampaignsTest(10.0F, true, new RippleConfig());
                    VerticalAlignment rowAlignment = ValueAdapter.LEFT;
                    RowLayoutPolicy rowPolicy = RememberedValues.rememberValue(rowSpacing, rowAlignment, composer, 6);
                    keyHash = Long.hashCode(composer.compoundKeyHash);
                    localMap = composer.currentCompositionLocalMap();
                    materialized = androidx.compose.ui.b.c(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    UiHelpers7.updateState(composer, rowPolicy, setMeasurePolicy);
                    UiHelpers7.updateState(composer, localMap, setLocalMap);
                    CodeHelpers.renderWithComposers(keyHash, composer, setKeyHash, composer, nodeCallback);
                    UiHelpers7.updateState(composer, materialized, setModifier);
                    ComposeComponents3.CallButtonIcon(this.item.callIcon, composer, 0);
                    columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    keyHash = Long.hashCode(composer.compoundKeyHash);
                    localMap = composer.currentCompositionLocalMap();
                    materialized = androidx.compose.ui.b.c(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    UiHelpers7.updateState(composer, columnPolicy, setMeasurePolicy);
                    UiHelpers7.updateState(composer, localMap, setLocalMap);
                    CodeHelpers.renderWithComposers(keyHash, composer, setKeyHash, composer, nodeCallback);
                    UiHelpers7.updateState(composer, materialized, setModifier);
                    // A second row, CampaignsTest(5.0F, false, null) with the same LEFT alignment,
                    // holds the title and the menu selection side by side inside the text column.
                    rowPolicy = RememberedValues.rememberValue(new CampaignsTest(5.0F, false, null), rowAlignment, composer, 6);
                    keyHash = Long.hashCode(composer.compoundKeyHash);
                    localMap = composer.currentCompositionLocalMap();
                    materialized = androidx.compose.ui.b.c(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    UiHelpers7.updateState(composer, rowPolicy, setMeasurePolicy);
                    UiHelpers7.updateState(composer, localMap, setLocalMap);
                    CodeHelpers.renderWithComposers(keyHash, composer, setKeyHash, composer, nodeCallback);
                    UiHelpers7.updateState(composer, materialized, setModifier);
                    // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0F, so the title's
                    // LayoutModifierImpl always gets 1.0F and false.
                    ComposeComponents3.CaptionText(this.item.title, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_1, composer), new LayoutModifierImpl(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), composer, 0, 0);
                    String phoneMenuSelection = this.item.phoneMenuSelection;
                    // Only null hides the menu selection; an empty or blank string still opens the
                    // present-case group and draws it.
                    if (phoneMenuSelection == null) {
                        composer.startReplaceableGroup(1018271370);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1018271371);
                        // The selection is drawn with an overlay_strong background, 16.0F on all
                        // corners and 7, 2, 8, 2 passed to withPadding; the 508 argument is passed
                        // through to ConversationPreviewRow.
                        Logger6.ConversationPreviewRow(phoneMenuSelection, ComposeHelpers.withPadding(UiHelpers2.withBackgroundColor(new LayoutModifierImpl(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.overlay_strong, composer), CornerShapes.allCorners(16.0F)), 7.0F, 2.0F, 8.0F, 2.0F), null, 0.0F, 0.0F, 0L, 0L, 0L, null, composer, 0, 508);
                        Unit unit = Unit.INSTANCE;
                        composer.endGroup(false);
                    }

                    // This endGroup(true) closes the title row, so the subtitle that follows sits
                    // below it in the text column.
                    composer.endGroup(true);
                    ComposeComponents3.TitleText(this.item.subtitle, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_2, composer), composer, 0);
                    // Closes the text column and then the icon row, in that order, before the
                    // optional parts in the outer column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    CallRecording recording = this.item.recording;
                    if (recording == null) {
                        composer.startReplaceableGroup(2028451687);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(2028451688);
                        ComposeComponents3.RecordingStatus(recording, false, composer, 48);
                        Unit unit = Unit.INSTANCE;
                        composer.endGroup(false);
                    }

                    // a blank transcript is treated as missing
                    String transcript = this.item.transcript;
                    String visibleTranscript;
                    // The null check comes first, so isBlank never receives null; a transcript of
                    // "   " becomes null and takes the empty group.
                    if (transcript != null && !StringsKt.isBlank(transcript)) {
                        visibleTranscript = transcript;
                    } else {
                        visibleTranscript = null;
                    }

                    if (visibleTranscript == null) {
                        composer.startReplaceableGroup(2028665897);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(2028665898);
                        ComposeComponents3.TranscriptSection(visibleTranscript, composer, 0);
                        Unit unit = Unit.INSTANCE;
                        composer.endGroup(false);
                    }

                    // Closes the outer gray_5 node; the recording and transcript groups above are
                    // its last children.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
