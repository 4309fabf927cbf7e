/*
 * Shows an audio file as a card with a play/pause control, a seek slider and a remaining-time
 * label. AudioAttachment keeps one AudioPlayback per source URI across recompositions, ties it to
 * the composition through a disposable effect and two launched effects, reads its observable
 * playing, loading, position and duration state, and passes plain values and callbacks to
 * AudioPlayer. AudioPlayer builds a column node that holds a title row with a remove action, then
 * a row with the icon box, slider and time text. Its only state of its own is the slider's drag
 * value, remembered across recompositions. All composer calls must keep the order shown, since
 * groups and nodes are matched by position.
 */
package com.telmelia.designsystem.components.audio;

import android.content.Context;

import androidx.compose.foundation.e;
import androidx.compose.material3.f0;
import androidx.compose.runtime.f;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.g;

import com.telmelia.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.ActionAdapter;
import unnamed.AppHelpers3;
import unnamed.ArcRenderer;
import unnamed.AudioComposableLambda;
import unnamed.BoxMeasurePolicy;
import unnamed.CharacterSets;
import unnamed.CodeHelpers;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeComponents;
import unnamed.ComposeComponents2;
import unnamed.ComposeContentWrapper2;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda2;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeFactory;
import unnamed.ComposerEmpty;
import unnamed.ContactItemState;
import unnamed.CornerShapes;
import unnamed.DelegatingAction;
import unnamed.EmptyModifier;
import unnamed.IconButtons;
import unnamed.JsonConfigHolder;
import unnamed.LambdaDispatcher3;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.LocalValuesMap;
import unnamed.ModifierFactory;
import unnamed.MutableState2;
import unnamed.ObservableState;
import unnamed.RememberedValues;
import unnamed.RestartScope;
import unnamed.RoomStatementAction;
import unnamed.RowMeasurePolicy;
import unnamed.SemanticsUtils2;
import unnamed.SliderThumbLambda;
import unnamed.StateCallback2;
import unnamed.StringActionThunk;
import unnamed.TextComposable;
import unnamed.TextLayoutLambda2;
import unnamed.TextSelectionUtils;
import unnamed.TextStyle2;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.TitledInfoRowKt;
import unnamed.UiComposer;
import unnamed.UiHelpers2;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.Units;
import unnamed.ValueAdapter;
import unnamed.ValueSetter;
import unnamed.VerticalAlignment;

public abstract class AudioAttachmentKt {

    /**
     * A 100-millisecond Duration stored in its packed long form, built once when the class loads.
     */
    public static final long UpdateInterval = DurationKt.toDuration(100, DurationUnit.MILLISECONDS);

    /**
     * Keeps the playback object for sourceFileUri, turns its state into arguments, and hands
     * everything to AudioPlayer; the caller's modifier is passed through unchanged.
     */
    public static final void AudioAttachment(final String sourceFileUri, final String mimeType, final String fileSize, ComposeModifier composeModifier, final Function1<? super String, Unit> onRemove, UiComposer composer, final int flags) {
        int i2;
        // getClass() throws NullPointerException if a required string is null, so null arguments
        // fail before composition starts.
        sourceFileUri.getClass();
        mimeType.getClass();
        fileSize.getClass();
        composer.startRestartGroup(-894044349);
        // Bit flags recording which arguments changed since the last composition
        int i3 = (composer.changed(sourceFileUri) ? 4 : 2) | flags;
        if (composer.changed(mimeType)) {
            i2 = 32;
        } else {
            i2 = 16;
        }
        // Each argument has a three-bit slot, starting at bit 1: sourceFileUri gives 4 (changed)
        // or 2 (same) in bits 1–3, mimeType 32/16, fileSize 256/128, and onRemove 16384/8192 in
        // bits 13–15. The modifier's slot comes only from the caller's flags.
        int changed = (composer.changed(fileSize) ? 256 : 128) | i3 | i2 | (composer.changedInstance(onRemove) ? 16384 : 8192);
        // The body is skipped only when masking with 9363 leaves exactly 9362, that is, when the
        // lowest bit of every tracked slot reads "same" and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            Context context = (Context) composer.consume(g.b);
            // True only when sourceFileUri changed (slot value 4). A new URI then gets a fresh
            // AudioPlayback, while recompositions with the same URI reuse the remembered one.
            boolean uriChanged = (changed & 14) == 4;
            Object rememberedPlayback = composer.rememberedValue();
            MutableState2 empty = ComposerEmpty.EMPTY;
            if (uriChanged || rememberedPlayback == empty) {
                rememberedPlayback = new AudioPlayback(sourceFileUri);
                composer.updateRememberedValue((AudioPlayback) rememberedPlayback);
            }
            AudioPlayback audioPlayback = (AudioPlayback) rememberedPlayback;
            // The disposable effect and its callback are keyed on the playback instance, so
            // swapping the playback disposes the old effect before the new one starts.
            boolean disposeKeyChanged = composer.changed(audioPlayback);
            Object rememberedDispose = composer.rememberedValue();
            if (disposeKeyChanged || rememberedDispose == empty) {
                rememberedDispose = new LambdaDispatcher3(audioPlayback, 10);
                composer.updateRememberedValue((Function1) rememberedDispose);
            }
            ComposeEffects.disposableEffect(audioPlayback, (Function1) rememberedDispose, composer);
            // The launched coroutine is rebuilt when either the playback or the Context changes,
            // because the block captures both.
            boolean prepareKeysChanged = composer.changed(audioPlayback) | composer.changedInstance(context);
            Object rememberedPrepare = composer.rememberedValue();
            if (prepareKeysChanged || rememberedPrepare == empty) {
                rememberedPrepare = new AudioAttachmentKt$AudioAttachment$3$1(audioPlayback, context, null);
                composer.updateRememberedValue((AudioAttachmentKt$AudioAttachment$3$1) rememberedPrepare);
            }
            ComposeEffects.launchedEffect(composer, audioPlayback, (Function2) rememberedPrepare);
            // Reading isPlaying here and using it as an effect key restarts the second launched
            // effect each time playback starts or stops.
            Boolean playingKey = (Boolean) ((ObservableState) audioPlayback.isPlaying).getValue();
            boolean playingEffectChanged = composer.changed(audioPlayback);
            Object rememberedPlayingEffect = composer.rememberedValue();
            if (playingEffectChanged || rememberedPlayingEffect == empty) {
                rememberedPlayingEffect = new AudioAttachmentKt$AudioAttachment$4$1(audioPlayback, null);
                composer.updateRememberedValue((AudioAttachmentKt$AudioAttachment$4$1) rememberedPlayingEffect);
            }
            ComposeEffects.launchedEffectWithKeys(audioPlayback, playingKey, (Function2) rememberedPlayingEffect, composer);
            // These four reads subscribe this scope to the playback's observable state, so a state
            // change recomposes the function with new values.
            boolean playing = ((Boolean) ((ObservableState) audioPlayback.isPlaying).getValue()).booleanValue();
            boolean loading = ((Boolean) ((ObservableState) audioPlayback.isLoading).getValue()).booleanValue();
            long position = ((Duration) ((ObservableState) audioPlayback.position).getValue()).unbox_impl();
            long duration = ((Duration) ((ObservableState) audioPlayback.duration).getValue()).unbox_impl();
            boolean toggleKeysChanged = composer.changed(audioPlayback) | composer.changedInstance(context);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleKeysChanged || rememberedToggle == empty) {
                rememberedToggle = new DelegatingAction(14, audioPlayback, context);
                composer.updateRememberedValue((DelegatingAction) rememberedToggle);
            }
            Function0 onPlayPauseToggle = (Function0) rememberedToggle;
            boolean seekKeyChanged = composer.changed(audioPlayback);
            Object rememberedSeek = composer.rememberedValue();
            if (seekKeyChanged || rememberedSeek == empty) {
                // A bound reference to AudioPlayback.seekTo taking a Float. It is rebuilt only
                // when the playback instance changes, so AudioPlayer sees the same callback
                // instance across frames.
                rememberedSeek = new AudioAttachmentKt$AudioAttachment$6$1(1, audioPlayback, AudioPlayback.class, "seekTo", "seekTo(F)V", 0);
                composer.updateRememberedValue((KFunction) rememberedSeek);
            }
            Function1 onSeekTo = (Function1) (KFunction) rememberedSeek;
            // The remove thunk captures both sourceFileUri and onRemove, so it is rebuilt when
            // either slot reads "changed".
            boolean removeKeysChanged = ((changed & 57344) == 16384) | ((changed & 14) == 4);
            Object rememberedRemove = composer.rememberedValue();
            if (removeKeysChanged || rememberedRemove == empty) {
                rememberedRemove = new StringActionThunk(sourceFileUri, 3, onRemove);
                composer.updateRememberedValue((StringActionThunk) rememberedRemove);
            }
            // Shifting right by 3 moves mimeType (bits 4–6) and fileSize (bits 7–9) into
            // AudioPlayer's first two slots, and masking with 126 keeps only those. The constant
            // 805306368 sets bits 28–29 in the modifier slot, so AudioPlayer's zero check there
            // fails and it never compares the modifier.
            AudioPlayer(mimeType, fileSize, playing, loading, position, duration, onPlayPauseToggle, onSeekTo, (Function0) rememberedRemove, composeModifier, composer, ((changed >> 3) & 126) | 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in this group was read from state. Otherwise the block
        // re-invokes the function with the same arguments when recomposition is needed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentWrapper2(sourceFileUri, mimeType, fileSize, composeModifier, onRemove, flags, 2);
        }
    }

    /**
     * Stateless except for slider drag state. Callers supply the playback values and callbacks.
     * The flag layout gives mimeType slot 0 through the modifier at slot 9 (bits 28–30).
     */
    public static final void AudioPlayer(final String mimeType, final String fileSize, final boolean isPlaying, final boolean isLoading, final long position, final long duration, final Function0<Unit> onPlayPauseToggle, final Function1<? super Float, Unit> onSeekTo, final Function0<Unit> onRemove, ComposeModifier composeModifier, UiComposer composer, final int flags) {
        int i2;
        mimeType.getClass();
        fileSize.getClass();
        onPlayPauseToggle.getClass();
        onSeekTo.getClass();
        onRemove.getClass();
        composer.startRestartGroup(-1821718191);
        // Bit flags recording which arguments changed since the last composition
        int changed = (flags & 6) == 0 ? (composer.changed(mimeType) ? 4 : 2) | flags : flags;
        // Each slot is compared only if the caller left it zero. A non-zero slot from the caller,
        // such as the modifier bits set by AudioAttachment, is trusted as given.
        if ((flags & 48) == 0) {
            if (composer.changed(fileSize)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            changed |= i2;
        }
        if ((flags & 384) == 0) {
            changed |= composer.changedBoolean(isPlaying) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            changed |= composer.changedBoolean(isLoading) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            changed |= composer.changedLong(position) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            changed |= composer.changedLong(duration) ? 131072 : 65536;
        }
        if ((flags & 1572864) == 0) {
            changed |= composer.changedInstance(onPlayPauseToggle) ? 1048576 : 524288;
        }
        if ((flags & 12582912) == 0) {
            changed |= composer.changedInstance(onSeekTo) ? 8388608 : 4194304;
        }
        if ((flags & 100663296) == 0) {
            changed |= composer.changedInstance(onRemove) ? 67108864 : 33554432;
        }
        if ((flags & 805306368) == 0) {
            changed |= composer.changed(composeModifier) ? 536870912 : 268435456;
        }
        // 306783379 selects bit 0 plus the low bit of all ten slots. The body is skipped only when
        // every slot reads "same" (306783378).
        if (composer.shouldExecute(changed & 1, (changed & 306783379) != 306783378)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            // Clips the caller's modifier to a 9-unit rounded shape and then draws the theme
            // background. The order is kept as written.
            ComposeModifier modifier = UiHelpers2.withBackgroundColor(AppHelpers3.withGraphicsLayer(composeModifier, CornerShapes.rounded(9.0f)), themeColors.background, ComposeComponents2.FOCUS_FACTORY);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.currentCompositionLocalMap();
            ComposeModifier columnModifier = androidx.compose.ui.b.c(composer, modifier);
            ComposeNodeFactory.defaultNodeFactory.getClass();
            Function0 nodeFactory = d.b;
            // Every layout node follows the same sequence: start the node, create it when
            // inserting or reuse it otherwise, then push measure policy, composition locals, key
            // hash and modifier. Each node is closed by end(true) in reverse order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateNode(composer, columnMeasurePolicy, d.f);
            UiHelpers7.updateNode(composer, columnLocals, d.e);
            Function2 setKeyHash = d.g;
            UiHelpers7.updateNode(composer, Integer.valueOf(columnKeyHash), setKeyHash);
            UiHelpers7.initNode(composer, d.h_2);
            UiHelpers7.updateNode(composer, columnModifier, d.d);
            // The title row receives mimeType, a display string produced from fileSize, an empty
            // string, and fileSize itself.
            String displayName = UiHelpers6.displayString(fileSize, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier titleModifier = ModifierFactory.fillMaxWidth(emptyModifier, 1.0f);
            // Masking with 234881024 isolates the onRemove slot (bits 25–27), and 67108864 is its
            // "changed" value, so the adapter is rebuilt only when a new onRemove arrives.
            boolean removeChanged = (changed & 234881024) == 67108864;
            Object rememberedRemove = composer.rememberedValue();
            MutableState2 empty = ComposerEmpty.EMPTY;
            if (removeChanged || rememberedRemove == empty) {
                rememberedRemove = new ActionAdapter(3, onRemove);
                composer.updateRememberedValue(rememberedRemove);
            }
            // The mimeType slot passes through as is (changed & 14). Shifting left by 6 moves
            // fileSize's slot (bits 4–6) to slot 3 (bits 10–12). The value 24960 sets the pattern
            // 3 in slots 2 and 4, which marks the empty string and the title modifier.
            TitledInfoRowKt.TitledInfoRow(mimeType, displayName, "", fileSize, titleModifier, (Function1) rememberedRemove, 0L, 0L, 0L, null, composer, (changed & 14) | 24960 | ((changed << 6) & 7168));
            // Inner padding of 11 on the sides and bottom, then full width and the control
            // background in a 6-unit rounded shape, then outer start and end padding of 8 and 14.
            ComposeModifier rowModifier = ComposeHelpers.withPaddingEdgesDefaults(UiHelpers2.withBackgroundColor(ModifierFactory.fillMaxWidth(ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 11.0f, 0.0f, 11.0f, 11.0f, 2), 1.0f), themeColors.controlsBackground, CornerShapes.rounded(6.0f)), 8.0f, 0.0f, 14.0f, 0.0f, 10);
            VerticalAlignment rowAlignment = ValueAdapter.CENTER_HORIZONTAL;
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.currentCompositionLocalMap();
            ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateNode(composer, rowMeasurePolicy, d.f);
            UiHelpers7.updateNode(composer, rowLocals, d.e);
            CodeHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, d.h_2);
            UiHelpers7.updateNode(composer, rowMaterialized, d.d);
            // A 26-unit square box centers either the 18-unit loading arc or the 18-unit
            // play/pause icon, so the row keeps its height in both states.
            ComposeModifier boxModifier = ModifierFactory.size(emptyModifier, 26.0f);
            BoxMeasurePolicy boxMeasurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocals = composer.currentCompositionLocalMap();
            ComposeModifier boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateNode(composer, boxMeasurePolicy, d.f);
            UiHelpers7.updateNode(composer, boxLocals, d.e);
            CodeHelpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, d.h_2);
            UiHelpers7.updateNode(composer, boxMaterialized, d.d);
            // The two branches use separate replace groups, so switching between loading and ready
            // replaces the box content rather than updating it in place.
            if (isLoading) {
                composer.startReplaceGroup(908429979);
                ArcRenderer.render(ModifierFactory.size(emptyModifier, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                composer.end(false);
            } else {
                composer.startReplaceGroup(908591613);
                // The icon and its content description both switch on isPlaying. The clickable
                // area calls onPlayPauseToggle, is clipped to the default shape, and gets padding
                // 4 before the 18-unit size.
                IconButtons.icon(Units.loadPainter(isPlaying ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play, 0, composer), UiHelpers6.stringResource(isPlaying ? R.string.content_description_audio_pause : R.string.content_description_audio_play, composer), ModifierFactory.size(ComposeHelpers.withPaddingAll(e.c(AppHelpers3.withGraphicsLayer(emptyModifier, CornerShapes.DEFAULT), false, null, null, onPlayPauseToggle, 15), 4.0f), 18.0f), themeColors.iconTint, composer, 8, 0);
                composer.end(false);
            }
            // Closes the icon box node. The row stays open for the slider and the time text.
            composer.end(true);
            // Slider position while the user drags it, null otherwise
            Object rememberedDrag = composer.rememberedValue();
            if (rememberedDrag == empty) {
                // Remembered with no keys, so the drag value outlives every recomposition of this
                // function.
                rememberedDrag = f.j(null);
                composer.updateRememberedValue(rememberedDrag);
            }
            ValueSetter dragValue = (ValueSetter) rememberedDrag;
            // Progress is position divided by duration, for example 30 s of 120 s gives 0.25. A
            // zero or negative duration yields 0 and avoids dividing by zero.
            float progress = Duration.isPositive_impl(duration) ? (float) Duration.div_LRDsOJo(position, duration) : 0.0f;
            String positionDescription = UiHelpers6.stringResource(R.string.content_description_audio_position, composer);
            Float dragged = (Float) dragValue.getValue();
            // While a drag is in progress the slider shows the dragged fraction, not the playback
            // position, so position updates cannot move the thumb under the user's finger.
            float sliderValue = dragged != null ? dragged.floatValue() : progress;
            // The slider is disabled until a positive duration is known, for example before
            // loading completes.
            boolean sliderEnabled = Duration.isPositive_impl(duration);
            // Start padding 10, height 38, and a weight of 1 that fills the row width left over
            // after the icon box and the time text.
            ComposeModifier sliderModifier = ModifierFactory.height(ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), 38.0f)
                    .then(new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            // The semantics lambda captures the localized position description, so it is rebuilt
            // only when that string changes.
            boolean descriptionChanged = composer.changed(positionDescription);
            Object rememberedSemantics = composer.rememberedValue();
            if (descriptionChanged || rememberedSemantics == empty) {
                rememberedSemantics = new RoomStatementAction(positionDescription, 9);
                composer.updateRememberedValue((RoomStatementAction) rememberedSemantics);
            }
            ComposeModifier semanticsModifier = SemanticsUtils2.semantics(sliderModifier, false, (Function1) rememberedSemantics);
            Object rememberedValueChange = composer.rememberedValue();
            // The value-change callback depends only on the remembered drag holder, so it is
            // created once and never rebuilt.
            if (rememberedValueChange == empty) {
                rememberedValueChange = new ContactItemState(dragValue, 1);
                composer.updateRememberedValue((ContactItemState) rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            // Masking with 29360128 isolates the onSeekTo slot (bits 22–24), and 8388608 is its
            // "changed" value. The finish callback captures both the drag holder and onSeekTo.
            boolean seekChanged = (changed & 29360128) == 8388608;
            Object rememberedFinished = composer.rememberedValue();
            if (seekChanged || rememberedFinished == empty) {
                rememberedFinished = new StateCallback2(0, dragValue, onSeekTo);
                composer.updateRememberedValue((StateCallback2) rememberedFinished);
            }
            // The slider takes the current value, the change callback, the semantics modifier, the
            // enabled flag and the finish callback, plus remembered thumb and track lambdas built
            // from the theme colors. The track lambda also takes duration.
            f0.a(sliderValue, onValueChange, semanticsModifier, sliderEnabled, (Function0) rememberedFinished, null, null, ComposeComponents.rememberComposableLambda(18680571, new SliderThumbLambda(themeColors, 0), composer), ComposeComponents.rememberComposableLambda(-1792886630, new ComposeLambda2(themeColors, duration), composer), null, composer, 905969712);
            Number draggedValue = (Float) dragValue.getValue();
            // During a drag the shown time follows the thumb. For example, dragging to 0.4 of a
            // 150 s clip gives 60 s.
            long shownPosition = draggedValue != null ? Duration.times_UwyO8pc_2(duration, draggedValue.floatValue()) : position;
            // Remaining time, never below zero
            long remaining = RangesKt.coerceAtLeast(Duration.box_impl(Duration.minus_LRDsOJo(duration, shownPosition)),
                    Duration.box_impl(Duration.Companion.getZERO_UwyO8pc())).unbox_impl();
            // The value is split into whole minutes and the seconds part of the remaining minute.
            // With 150 s total and 60 s shown, remaining is 90 s, giving minutes 1 and seconds 30.
            long inWholeMinutes_impl = Duration.getInWholeMinutes_impl(remaining);
            int secondsComponent_impl = Duration.getSecondsComponent_impl(remaining);
            Duration.getNanosecondsComponent_impl(remaining);
            Object[] formatArgs = {Long.valueOf(inWholeMinutes_impl), Integer.valueOf(secondsComponent_impl)};
            // Seconds are zero-padded to two digits and minutes are not capped: 90 s becomes
            // "1:30", 5 s becomes "0:05" and 75 minutes becomes "75:00".
            String remainingText = String.format("%d:%02d", Arrays.copyOf(formatArgs, 2));
            TextStyle2 textStyle = ((TextStyles) composer.consume(JsonConfigHolder.config)).footnoteRegular;
            long textColor = themeColors.secondaryText;
            TextComposable.text(remainingText, ModifierFactory.widthIn(emptyModifier, 45.0f, 0.0f, 2), textColor, 0L, null, null, 0L, null, new TextLayoutLambda2(6), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
            // The first end closes the row node and the second closes the outer column node,
            // matching the two startNode calls still open.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores a block that re-invokes AudioPlayer with the same arguments and flags, so this
        // scope can recompose on its own when state it read changes.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AudioComposableLambda(mimeType, fileSize, isPlaying, isLoading, position, duration, onPlayPauseToggle, onSeekTo, onRemove, composeModifier, flags);
        }
    }
}
