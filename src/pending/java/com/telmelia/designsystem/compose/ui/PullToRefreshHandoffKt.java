/*
 * Tracks whether an in-flight refresh indicator should be hidden, keeping a hide flag and the last
 * refreshing value in state objects held by the composer. Each remember step reads the next
 * remembered slot, and creates and stores a value only when the slot holds the empty sentinel or a
 * keyed input changed. Because these calls are positional, their order must stay the same on every
 * recomposition. rememberPullToRefreshHandoff starts one effect keyed on refreshing and another
 * keyed on the hide flag, then wraps source and both flags in an AlphaOverride.
 * rememberManualRefreshIndicatorState keeps only the hide flag and returns a ConditionalState
 * built from it and refreshing.
 */
package com.telmelia.designsystem.compose.ui;

import androidx.compose.runtime.f;

import kotlin.jvm.functions.Function2;

import unnamed.AlphaOverride;
import unnamed.AnimatedFloatValue;
import unnamed.ColorFactory2;
import unnamed.ComposeEffects;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConditionalState;
import unnamed.ValueSetter;

public abstract class PullToRefreshHandoffKt {
    public static final AlphaOverride rememberPullToRefreshHandoff(AnimatedFloatValue source, boolean refreshing, Composer composer) {
        // Null check on source: a null source throws before any slot is read or written.
        source.getClass();
        Object rememberedHide = composer.rememberedValue();
        ColorFactory2 empty = ComposerEmpty.empty;
        // On first composition the slot holds the empty sentinel, so a false flag is created and
        // stored. Later compositions get the same object back, which is why the effects and the
        // AlphaOverride all see one shared flag.
        if (rememberedHide == empty) {
            rememberedHide = f.j(Boolean.FALSE);
            composer.updateRememberedValue(rememberedHide);
        }
        final ValueSetter hideInFlightRequest = (ValueSetter) rememberedHide;
        Object rememberedPrevious = composer.rememberedValue();
        if (rememberedPrevious == empty) {
            rememberedPrevious = f.j(Boolean.FALSE);
            composer.updateRememberedValue(rememberedPrevious);
        }
        final ValueSetter previousRefreshing = (ValueSetter) rememberedPrevious;
        // The non-short-circuit | makes both changed() calls run every time, so the composer
        // records both inputs. The effect lambda is rebuilt when either refreshing or source
        // differs from the last composition.
        boolean refreshChanged = composer.changed(refreshing) | composer.changed(source);
        Object refreshEffect = composer.rememberedValue();
        if (refreshChanged || refreshEffect == empty) {
            PullToRefreshHandoffKt$rememberPullToRefreshHandoff$1$1 effect = new PullToRefreshHandoffKt$rememberPullToRefreshHandoff$1$1(refreshing, previousRefreshing, hideInFlightRequest, source, null);
            composer.updateRememberedValue(effect);
            refreshEffect = effect;
        }
        // Keyed on refreshing alone, so the effect restarts only when the flag flips, for example
        // from false to true. A rebuilt lambda whose key did not change does not restart it.
        ComposeEffects.rememberCoroutineOneKey(composer, Boolean.valueOf(refreshing), (Function2) refreshEffect);
        // The current hide value is the key of the second effect, so that effect restarts each
        // time the hide flag changes.
        Object hideValue = hideInFlightRequest.getValue();
        Object hideEffect = composer.rememberedValue();
        if (hideEffect == empty) {
            // Built only once, because it captures the two remembered state objects, and those
            // never change identity.
            hideEffect = new PullToRefreshHandoffKt$rememberPullToRefreshHandoff$2$1(hideInFlightRequest, previousRefreshing, null);
            composer.updateRememberedValue(hideEffect);
        }
        ComposeEffects.rememberCoroutineOneKey(composer, hideValue, (Function2) hideEffect);
        boolean sourceChanged = composer.changed(source);
        Object alphaOverride = composer.rememberedValue();
        // Rebuilt only when source changes. The two flags are stable remembered objects, so an
        // existing AlphaOverride stays valid across changes to refreshing.
        if (sourceChanged || alphaOverride == empty) {
            alphaOverride = new AlphaOverride(source, hideInFlightRequest, previousRefreshing);
            composer.updateRememberedValue(alphaOverride);
        }
        return (AlphaOverride) alphaOverride;
    }

    public static final ConditionalState rememberManualRefreshIndicatorState(boolean refreshing, Composer composer) {
        Object rememberedHide = composer.rememberedValue();
        ColorFactory2 empty = ComposerEmpty.empty;
        if (rememberedHide == empty) {
            rememberedHide = f.j(Boolean.FALSE);
            composer.updateRememberedValue(rememberedHide);
        }
        final ValueSetter hideInFlightRequest = (ValueSetter) rememberedHide;
        boolean refreshChanged = composer.changed(refreshing);
        Object refreshEffect = composer.rememberedValue();
        if (refreshChanged || refreshEffect == empty) {
            PullToRefreshHandoffKt$rememberManualRefreshIndicatorState$1$1 effect = new PullToRefreshHandoffKt$rememberManualRefreshIndicatorState$1$1(refreshing, hideInFlightRequest, null);
            composer.updateRememberedValue(effect);
            refreshEffect = effect;
        }
        ComposeEffects.rememberCoroutineOneKey(composer, Boolean.valueOf(refreshing), (Function2) refreshEffect);
        // refreshing is checked again for this remember group, so a ConditionalState is rebuilt
        // whenever refreshing changes and always carries the current value.
        boolean stateChanged = composer.changed(refreshing);
        Object state = composer.rememberedValue();
        if (stateChanged || state == empty) {
            state = new ConditionalState(hideInFlightRequest, refreshing);
            composer.updateRememberedValue(state);
        }
        return (ConditionalState) state;
    }
}
