/*
 * Shows a running clock as hours, minutes and seconds counted from a start Instant, and hands
 * those values plus the highlight flag to the caller's content lambda inside Compose. The elapsed
 * seconds live in a remembered MutableLongState, which is rebuilt whenever the instant changes. A
 * LaunchedEffect keyed on the instant and isRunning runs a block built from isRunning and that
 * same state. The restart scope lets the runtime call Chronometer again on its own with the
 * original arguments.
 */
package com.telmelia.designsystem.components.chronometer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.time.Instant;

import kotlin.jvm.functions.Function2;

import unnamed.ChronometerRecomposer;
import unnamed.ChronometerState;

public abstract class ChronometerDisplay {
    /**
     * Each parameter owns a slot in changed and dirty: 4 in its slot means changed and 2 means
     * unchanged, so 6, 0x30, 0x180 and 0xc00 hold instant, isRunning, isHighlighted and content.
     * Bit 4 of defaults means isHighlighted was left out and becomes false.
     */
    public static final void Chronometer(Instant instant, boolean isRunning, boolean isHighlighted,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        // Throws NullPointerException on a null instant before any group is opened.
        instant.getClass();
        composer.startRestartGroup(1224260639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(instant) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isRunning) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isHighlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        boolean defaultChanged = false;
        // The body runs unless all four slots report unchanged (the 0x492 pattern) and the force
        // bit 1 is clear; otherwise the earlier output is kept.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (highlightedDefault != 0) {
                isHighlighted = false;
            }
            boolean instantChanged = composer.changed(instant);
            Object v = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Elapsed seconds since the start instant, reset whenever the instant changes.
            if (instantChanged || v == empty) {
                v = SnapshotLongStateKt.mutableLongStateOf(Instant.now().getEpochSecond() - instant.getEpochSecond());
                composer.updateRememberedValue(v);
            }
            MutableLongState mutableLongState = (MutableLongState) v;
            // For 3725 elapsed seconds: 3725 % 60 = 5 seconds, 3725 / 60 = 62 and 62 % 60 = 2
            // minutes, 3725 / 3600 = 1 hour.
            long seconds = mutableLongState.getLongValue() % 60L;
            long minutes = mutableLongState.getLongValue() / 60L % 60L;
            long hours = mutableLongState.getLongValue() / 3600L;
            // Shifting dirty right by 6 moves the content slot from 0xc00 into 0x30, which is
            // passed on as the lambda's change bits.
            content.invoke(new ChronometerState(hours, minutes, seconds, isHighlighted), composer,
                    Integer.valueOf(dirty >> 6 & 0x70));
            Boolean runningKey = isRunning;
            // isRunning counts as changed only when its slot holds 32; the effect block is also
            // rebuilt when the state object differs, such as after an instant change.
            boolean runningChanged = (dirty & 0x70) == 32 ? true : defaultChanged;
            boolean invalid = composer.changed(mutableLongState) | runningChanged;
            Object v2 = composer.rememberedValue();
            if (invalid || v2 == empty) {
                v2 = ChronometerTickerKt.elapsedSecondsTicker(isRunning, mutableLongState);
                composer.updateRememberedValue(v2);
            }
            // Changing either key cancels the running effect and starts the current block.
            EffectsKt.LaunchedEffect(instant, runningKey, (Function2) v2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition; otherwise the replay
        // uses the caller's changed and defaults, not dirty.
        if (u != null) {
            u.updateScope(new ChronometerRecomposer(instant, isRunning, isHighlighted, content, changed, defaults));
        }
    }
}
