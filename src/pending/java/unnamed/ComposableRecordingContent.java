package unnamed;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.telmelia.designsystem.components.chronometer.ChronometerKt;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content for padding, composer and flags. It stacks two full-size boxes. The first shows a timer
 * row, or the tap-to-record text. The second holds a bottom row: a left slot, a progress ring with
 * the stop button, and a right slot.
 */
public final class ComposableRecordingContent implements Function3 {
    public final TextStyles state;
    public final ThemeColors colors;
    public final int maxDuration;
    public final boolean isCompact;
    public final boolean isRecording;
    public final boolean isEnabled;
    public final boolean showTimer;
    public final Instant recordingStart;


    public final Function0 onTapToRecord;
    public final Function0 onStop;
    public final DebouncedClickHandler clickHandler;

    public ComposableRecordingContent(boolean showTimer, Instant recordingStart, TextStyles state, ThemeColors colors, boolean isEnabled,
                               boolean isRecording, Function0 onStart, int maxDuration, Function0 onStop, boolean isCompact,
                               DebouncedClickHandler clickHandler) {

        this.showTimer = showTimer;
        this.recordingStart = recordingStart;
        this.state = state;
        this.colors = colors;
        this.isEnabled = isEnabled;
        this.isRecording = isRecording;
        // The onStart argument is stored as onTapToRecord.
        this.onTapToRecord = onStart;
        this.maxDuration = maxDuration;
        this.onStop = onStop;
        this.isCompact = isCompact;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContentPadding padding = (ContentPadding) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        padding.getClass();
        // When bits 1 to 2 are zero, the padding's change state is unknown, so the composer is
        // asked: 4 means changed, 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }

        // Under mask 19, the value 18 means nothing changed and no forced run, and then the body
        // is skipped.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // outer box filling the whole size
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxAlignment center = Alignments.center;
            MeasurePolicy boxPolicy = CompositionLocals.rememberBoxMeasurePolicy(center, false);
            // Every node here follows the same order. The key hash and locals are read before
            // startReusableNode. A node is created when inserting and reused otherwise. Then the
            // policy, locals, key hash and modifier are set. Changing this order desynchronises
            // the slot table.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            UiNodeFactory.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            boolean showTimer = this.showTimer;
            TextStyles state = this.state;
            ThemeColors colors = this.colors;
            boolean isEnabled = this.isEnabled;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            HorizontalArrangement startArrangement = Arrangements.start;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Instant recordingStart;
            // The timer shows only when showTimer is on and a start instant exists. Each branch
            // has its own replace-group key, so switching branches replaces the content instead of
            // reusing it.
            if (showTimer && (recordingStart = this.recordingStart) != null) {
                composer.startReplaceGroup(-1034411);
                Modifier timerRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy timerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int timerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap timerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier timerModifier = ComposedModifierKt.materializeModifier(composer, timerRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, timerRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, timerLocalMap, setLocalMap);
                NodeUpdater.set(composer, timerKeyHash, setKeyHash);
                NodeUpdater.reconcile(composer, applyNode);
                NodeUpdater.set(composer, timerModifier, setModifier);
                // Equal weighted spacers on both ends center the dot, the chronometer and the 16
                // gap.
                Spacers.Spacer(composer, rowScope.weight(modifierCompanion, 1.0F, true));
                // The last padding argument's set bits pick defaults for start, top, end and
                // bottom in that order. 11 leaves only end = 8 given.
                CompositionLocals.Box(RememberScope.background(SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 8.0F), colors.recordingIndicator, ShapeDefaults.CIRCLE), composer, 0);
                ChronometerKt.Chronometer(recordingStart, !isEnabled, false,
                        ComposableLambdaKt.rememberComposableLambda(2099823755, true, new Holder(state, colors, 15), composer, 0), composer, 3072, 4);
                Spacers.Spacer(composer, SizeModifiers.width(modifierCompanion, 16.0F));
                Spacers.Spacer(composer, rowScope.weight(modifierCompanion, 1.0F, true));
                // end(true) closes the row node; end(false) closes its replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(42901);
                String text = FragmentResults.stringResource(com.telmelia.R.string.voicemail_settings_tap_to_record, composer);
                TextStyleSpec style = state.body;
                TextComposable.text(text, null, colors.textColor, 0L, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
                composer.endReplaceGroup();
            }
            // Closes the first box, so the content box below is its sibling, not its child.
            composer.endNode();

            // content box inside the scaffold padding
            Modifier contentBoxModifier = PaddingModifiers.padding(modifierCompanion, padding).then(fillMaxSize);
            MeasurePolicy contentBoxPolicy = CompositionLocals.rememberBoxMeasurePolicy(center, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocalMap, setLocalMap);
            NodeUpdater.set(composer, contentKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyNode);
            NodeUpdater.set(composer, contentModifier, setModifier);

            // row of recording controls
            Modifier controlsWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            BoxAlignment bottomCenter = ValueAdapter.bottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Mask 7 keeps the default start, top and end, leaving only the 103 bottom padding
            // that lifts the row off the bottom edge.
            Modifier controlsRowModifier = PaddingModifiers.padding(boxScope.align(controlsWidth, bottomCenter), 0.0F, 0.0F, 0.0F, 103.0F, 7);
            MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier controlsModifier = ComposedModifierKt.materializeModifier(composer, controlsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, controlsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, controlsLocalMap, setLocalMap);
            NodeUpdater.set(composer, controlsKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyNode);
            NodeUpdater.set(composer, controlsModifier, setModifier);

            // left side of the controls
            Modifier leftRowModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            VerticalAlignment bottom = ValueAdapter.bottom;
            // Arranged to the end and bottom, so the button sits next to the centered ring.
            MeasurePolicy leftPolicy = RowKt.rowMeasurePolicy(Arrangements.end, bottom, composer, 6);
            int leftKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier leftModifier = ComposedModifierKt.materializeModifier(composer, leftRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, leftPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, leftLocalMap, setLocalMap);
            NodeUpdater.set(composer, leftKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyNode);
            NodeUpdater.set(composer, leftModifier, setModifier);
            boolean isRecording = this.isRecording;
            // The button exists only while recording. The empty group in the else branch keeps
            // group structure aligned between the two states.
            if (isRecording) {
                composer.startReplaceGroup(-1676881374);
                Modifier tapButtonModifier = rowScope.align(SizeModifiers.size(modifierCompanion, 52.0F), centerVertically);
                ComposableLambda buttonContent = RecordingComposableSingletons.buttonContent;
                IconButtonKt.IconButton(this.onTapToRecord, tapButtonModifier, false, null, null, buttonContent, composer, 1572864, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1676279788);
                composer.endReplaceGroup();
            }
            composer.endNode();

            // progress ring with the stop button
            MeasurePolicy progressBoxPolicy = CompositionLocals.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int progressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap progressLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier progressBoxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, progressBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, progressLocalMap, setLocalMap);
            NodeUpdater.set(composer, progressKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyNode);
            NodeUpdater.set(composer, progressBoxModifier, setModifier);
            // An 82 ring with 35 horizontal padding, centered. The 52 stop button is composed
            // after it, so it draws on top in the same center.
            Modifier progressModifier = boxScope.align(SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 35.0F, 0.0F, 2), 82.0F), center);
            long progressColor = colors.progressColor;
            long trackColor = colors.progressTrackColor;
            int maxDuration = this.maxDuration;
            // The progress lambda is rebuilt only on first composition or when maxDuration
            // changes, otherwise the remembered one is reused.
            boolean durationChanged = composer.changed(maxDuration);
            Object progress = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (durationChanged || progress == empty) {
                progress = new IntValueLambda(maxDuration, 2);
                composer.updateRememberedValue(progress);
            }
            ProgressIndicators.circularProgress((Function0) progress, progressModifier, progressColor, 2.0F, trackColor, 1, 0.0F, composer, 3072, 64);
            Modifier stopModifier = boxScope.align(SizeModifiers.size(modifierCompanion, 52.0F), center);
            ComposableLambda stopContent = ComposableLambdaKt.rememberComposableLambda(-464656082, true, new RecordButtonContent(isEnabled, isCompact, isRecording), composer, 0);
            // The stop button is always shown; its content depends on isEnabled, isCompact and
            // isRecording.
            IconButtonKt.IconButton(onStop, stopModifier, false, null, null, stopContent, composer, 1572864, 60);
            composer.endNode();

            // right side of the controls
            Modifier rightRowModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy rightPolicy = RowKt.rowMeasurePolicy(startArrangement, bottom, composer, 0);
            int rightKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rightModifier = ComposedModifierKt.materializeModifier(composer, rightRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rightPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rightLocalMap, setLocalMap);
            NodeUpdater.set(composer, rightKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyNode);
            NodeUpdater.set(composer, rightModifier, setModifier);
            if (isRecording) {
                composer.startReplaceGroup(-200714700);
                // Remembered without a key, so it is built only on first composition.
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new ClickHandlerLambda(clickHandler, 9);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.material3.c.e((Function0) onClick, null, false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(470500415, true, new Holder(state, colors, 16), composer, 0), composer, 805306374, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-200262069);
                composer.endReplaceGroup();
            }
            // Closes the right row, the controls row and the content box.
            ComposerEnds.endGroups(composer, true, true, true);
        } else {
            // Keeps the previous output of this group when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
