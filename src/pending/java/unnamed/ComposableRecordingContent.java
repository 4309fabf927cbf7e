/*
 * Draws a recording screen as a Compose content lambda that receives scaffold padding, a Composer
 * and change flags. A full-size box shows one of two things: a chronometer row with a coloured
 * dot, when showTimer is set and a start instant exists, or a centered tap-to-record text. A
 * second box inside the padding holds a bottom row with three parts. These are a weighted left
 * side with a button only while recording, a progress ring around the stop button, and a weighted
 * right side with another button only while recording. Every node and group opens and closes in
 * matching pairs.
 */
package unnamed;

import com.telmelia.designsystem.components.chronometer.ChronometerKt;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRecordingContent implements Function3 {
    /**
     * Text styles. body styles the tap-to-record text, and the whole object goes to the Holder
     * lambdas that render the timer and the right-button content.
     */
    public final TextStyles state;
    /**
     * Colours for the indicator dot, the text, and the progress ring and its track. The object is
     * also passed to the Holder lambdas.
     */
    public final ThemeColors colors;
    /**
     * Keys the remembered progress lambda: a new value replaces the lambda, and an unchanged value
     * reuses the stored one.
     */
    public final int maxDuration;
    /**
     * Only forwarded to RecordButtonContent for the stop button's content.
     */
    public final boolean isCompact;
    /**
     * Decides whether the left and right buttons are composed, and is also forwarded to
     * RecordButtonContent.
     */
    public final boolean isRecording;
    /**
     * Forwarded to RecordButtonContent, and passed inverted as the Chronometer's second argument.
     */
    public final boolean isEnabled;
    public final boolean showTimer;
    /**
     * The chronometer counts from this instant. When it is null, the timer row is not shown even
     * if showTimer is true.
     */
    public final Instant recordingStart;


    /**
     * Click action of the left-side button, which is shown only while isRecording is true.
     */
    public final Function0 onTapToRecord;
    /**
     * Click action of the stop button inside the progress ring, which is composed in both states.
     */
    public final Function0 onStop;
    /**
     * Wrapped into a remembered ClickHandlerLambda that drives the right-side button.
     */
    public final DebouncedClickHandler clickHandler;

    /**
     * The onStart argument is stored as onTapToRecord. The parameter order differs from the field
     * order, so positional arguments must follow the parameter list.
     */
    public ComposableRecordingContent(boolean showTimer, Instant recordingStart, TextStyles state, ThemeColors colors, boolean isEnabled,
                               boolean isRecording, Function0 onStart, int maxDuration, Function0 onStop, boolean isCompact,
                               DebouncedClickHandler clickHandler) {

        this.showTimer = showTimer;
        this.recordingStart = recordingStart;
        this.state = state;
        this.colors = colors;
        this.isEnabled = isEnabled;
        this.isRecording = isRecording;
        this.onTapToRecord = onStart;
        this.maxDuration = maxDuration;
        this.onStop = onStop;
        this.isCompact = isCompact;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the scaffold padding, p2 the Composer, and p3 the caller's change flags for this
        // call.
        ContentPadding padding = (ContentPadding) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        VerticalAlignment centerVertically = ValueAdapter.centerVertically;
        padding.getClass();
        // If the caller left padding's change bits empty, the composer compares padding with the
        // last call and records 4 for changed or 2 for the same.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }

        // The body runs unless nothing changed. For example, flags 18 gives (18 & 19) == 18 and
        // lets the composer skip to the group end, while a padding marked changed (4) breaks that
        // equality and runs the body.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // outer box filling the whole size
            FillElement fillMaxSize = SizeModifier.fillMaxSize;
            BoxAlignment center = ValueAdapter.center;
            // Centered box policy. The same call with center is made again for the content box.
            MeasurePolicy boxPolicy = CompositionLocals.rememberBoxMeasurePolicy(center, false);
            // The compound key hash at this point is written into the node created below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier boxModifier = androidx.compose.ui.b.c(composer, fillMaxSize);
            UiNodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            // Every node follows the same steps. It starts a reusable node, creates it while the
            // composer is inserting or reuses the existing one otherwise, then writes the policy,
            // local map, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            ComposerUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            ComposerUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 applyNode = androidx.compose.ui.node.d.h_2;
            // After the key hash, applyNode is run through update before the modifier is set. The
            // later nodes do the same through LayoutHelpers.setKeyHash, which receives the same
            // key hash, setKeyHash and applyNode.
            ComposerUpdater.update(composer, applyNode);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            ComposerUpdater.set(composer, boxModifier, setModifier);
            boolean showTimer = this.showTimer;
            TextStyles state = this.state;
            ThemeColors colors = this.colors;
            boolean isEnabled = this.isEnabled;
            // RowScopeImpl and BoxScopeImpl supply weight and align, the modifiers used to size
            // and place children inside rows and boxes.
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            HorizontalArrangement startArrangement = Arrangements.start;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Instant recordingStart;
            // recordingStart is read and tested inside the condition itself, so the timer row
            // needs both showTimer and a non-null instant. Otherwise the text branch runs.
            if (showTimer && (recordingStart = this.recordingStart) != null) {
                // Each branch uses its own replace-group key, so switching between timer row and
                // text never reuses the other branch's group.
                composer.startReplaceGroup(-1034411);
                // The timer row spans the full width and centers its children vertically.
                ComposeModifier timerRowModifier = SizeModifier.fillMaxWidth(modifierCompanion, 1.0F);
                RowMeasurePolicy timerRowPolicy = RememberedValues.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int timerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap timerLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeModifier timerModifier = androidx.compose.ui.b.c(composer, timerRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, timerRowPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer, timerLocalMap, setLocalMap);
                LayoutHelpers.setKeyHash(timerKeyHash, composer, setKeyHash, composer, applyNode);
                ComposerUpdater.set(composer, timerModifier, setModifier);
                // This weighted spacer and the one after the chronometer split the leftover width
                // equally. That centers the dot, the chronometer and the 16-wide gap between them.
                SpacerComposable.Spacer(composer, rowScope.weight(modifierCompanion, 1.0F, true));
                // An 8-sized circle filled with colors.recordingIndicator, with side padding that
                // separates it from the chronometer.
                CompositionLocals.Box(RememberScope.background(SizeModifier.size(SizeModifiers.paddingSides(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 8.0F), colors.recordingIndicator, ShapeDefaults.CIRCLE), composer, 0);
                // The chronometer runs from recordingStart and gets !isEnabled as its second
                // argument. Its text comes from a Holder built from state and colors.
                ChronometerKt.Chronometer(recordingStart, !isEnabled, false,
                        ComposableLambdaFactory.rememberComposableLambda(2099823755, new Holder(state, colors, 15), composer), composer, 3072, 4);
                SpacerComposable.Spacer(composer, SizeModifier.width(modifierCompanion, 16.0F));
                SpacerComposable.Spacer(composer, rowScope.weight(modifierCompanion, 1.0F, true));
                // end(true) closes the row node, then end(false) closes the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(42901);
                String text = FragmentResults.stringResource(com.telmelia.R.string.voicemail_settings_tap_to_record, composer);
                TextStyleSpec style = state.body;
                // The tap-to-record text uses colors.textColor, state.body and TextAlignment(3).
                TextComposable.Text(text, null, colors.textColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
                composer.end(false);
            }
            // Closes the full-size outer box node.
            composer.end(true);

            // content box inside the scaffold padding
            ComposeModifier contentBoxModifier = SizeModifiers.padding(modifierCompanion, padding).then(fillMaxSize);
            MeasurePolicy contentBoxPolicy = CompositionLocals.rememberBoxMeasurePolicy(center, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier contentModifier = androidx.compose.ui.b.c(composer, contentBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, contentBoxPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, contentLocalMap, setLocalMap);
            LayoutHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer, applyNode);
            ComposerUpdater.set(composer, contentModifier, setModifier);

            // row of recording controls
            ComposeModifier controlsWidth = SizeModifier.fillMaxWidth(modifierCompanion, 1.0F);
            BoxAlignment bottomCenter = ValueAdapter.bottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Full-width controls row aligned to the bottom center of the content box, with a
            // padding of 103 given as its fourth side value.
            ComposeModifier controlsRowModifier = SizeModifiers.paddingSides(boxScope.align(controlsWidth, bottomCenter), 0.0F, 0.0F, 0.0F, 103.0F, 7);
            RowMeasurePolicy controlsPolicy = RememberedValues.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier controlsModifier = androidx.compose.ui.b.c(composer, controlsRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, controlsPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, controlsLocalMap, setLocalMap);
            LayoutHelpers.setKeyHash(controlsKeyHash, composer, setKeyHash, composer, applyNode);
            ComposerUpdater.set(composer, controlsModifier, setModifier);

            // left side of the controls
            ComposeModifier leftRowModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            VerticalAlignment bottom = ValueAdapter.bottom;
            // The left side packs its children at the end, next to the progress ring, and aligns
            // them to the bottom.
            RowMeasurePolicy leftPolicy = RememberedValues.rowMeasurePolicy(Arrangements.end, bottom, composer, 6);
            int leftKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap leftLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier leftModifier = androidx.compose.ui.b.c(composer, leftRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, leftPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, leftLocalMap, setLocalMap);
            LayoutHelpers.setKeyHash(leftKeyHash, composer, setKeyHash, composer, applyNode);
            ComposerUpdater.set(composer, leftModifier, setModifier);
            boolean isRecording = this.isRecording;
            // While recording, a 52-sized button that calls onTapToRecord is added, vertically
            // centered in the row.
            if (isRecording) {
                composer.startReplaceGroup(-1676881374);
                ComposeModifier tapButtonModifier = rowScope.align(SizeModifier.size(modifierCompanion, 52.0F), centerVertically);
                androidx.compose.runtime.internal.a buttonContent = RecordingComposableSingletons.buttonContent;
                IconButtonKt.IconButton(this.onTapToRecord, tapButtonModifier, false, null, null, buttonContent, composer, 1572864, 60);
                composer.end(false);
            } else {
                // An empty group under a different key keeps the group layout consistent when
                // isRecording toggles.
                composer.startReplaceGroup(-1676279788);
                composer.end(false);
            }
            // Closes the left-side row node.
            composer.end(true);

            // progress ring with the stop button
            MeasurePolicy progressBoxPolicy = CompositionLocals.rememberBoxMeasurePolicy(ValueAdapter.topStart, false);
            int progressKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap progressLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier progressBoxModifier = androidx.compose.ui.b.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, progressBoxPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, progressLocalMap, setLocalMap);
            LayoutHelpers.setKeyHash(progressKeyHash, composer, setKeyHash, composer, applyNode);
            ComposerUpdater.set(composer, progressBoxModifier, setModifier);
            // The ring is 82 across with 35 of padding on one axis. The stop button it surrounds
            // is 52.
            ComposeModifier progressModifier = boxScope.align(SizeModifier.size(SizeModifiers.paddingAxes(modifierCompanion, 35.0F, 0.0F, 2), 82.0F), center);
            long progressColor = colors.progressColor;
            long trackColor = colors.progressTrackColor;
            int maxDuration = this.maxDuration;
            // The progress lambda is rebuilt only when maxDuration changes or when nothing is
            // stored yet. Otherwise the same instance is kept across recompositions.
            boolean durationChanged = composer.changed(maxDuration);
            Object progress = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (durationChanged || progress == empty) {
                progress = new IntValueLambda(maxDuration, 2);
                composer.updateRememberedValue(progress);
            }
            // circularProgress receives the lambda itself, not a progress value.
            ProgressIndicators.circularProgress((Function0) progress, progressModifier, progressColor, 2.0F, trackColor, 1, 0.0F, composer, 3072, 64);
            ComposeModifier stopModifier = boxScope.align(SizeModifier.size(modifierCompanion, 52.0F), center);
            // The stop button's content depends on isEnabled, isCompact and isRecording through
            // RecordButtonContent.
            androidx.compose.runtime.internal.a stopContent = ComposableLambdaFactory.rememberComposableLambda(-464656082, new RecordButtonContent(isEnabled, isCompact, isRecording), composer);
            IconButtonKt.IconButton(onStop, stopModifier, false, null, null, stopContent, composer, 1572864, 60);
            // Closes the progress box node.
            composer.end(true);

            // right side of the controls
            ComposeModifier rightRowModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            // The right side packs its children at the start, next to the progress ring, and
            // aligns them to the bottom.
            RowMeasurePolicy rightPolicy = RememberedValues.rowMeasurePolicy(startArrangement, bottom, composer, 0);
            int rightKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rightLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier rightModifier = androidx.compose.ui.b.c(composer, rightRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, rightPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, rightLocalMap, setLocalMap);
            LayoutHelpers.setKeyHash(rightKeyHash, composer, setKeyHash, composer, applyNode);
            ComposerUpdater.set(composer, rightModifier, setModifier);
            if (isRecording) {
                composer.startReplaceGroup(-200714700);
                // Created only when the remembered slot is empty, so every later composition
                // reuses the first ClickHandlerLambda.
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new ClickHandlerLambda(clickHandler, 9);
                    composer.updateRememberedValue(onClick);
                }
                // The right-side button's label comes from a Holder built from state and colors.
                androidx.compose.material3.c.e((Function0) onClick, null, false, null, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(470500415, new Holder(state, colors, 16), composer), composer, 805306374, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-200262069);
                composer.end(false);
            }
            // Three nodes are still open here: the right side, the controls row and the content
            // box. All three are closed together.
            ComposerEnds.endGroups(composer, true, true, true);
        } else {
            // Nothing changed, so the previously composed content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
