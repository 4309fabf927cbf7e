/*
 * Two composable functions that re-run a scroll-related effect when the key of a list's first item
 * changes. The outer function derives that key and passes it with its receiver to the inner one.
 * The inner function remembers a ValueSetter holder and an effect lambda, then hands them on keyed
 * by the receiver and the first key. Both follow the Compose restart-group protocol: dirty bits
 * decide whether the body runs or is skipped, and a restart block is registered to call the
 * function again with the same arguments.
 */
package com.telmelia.graphql.pagination.compose;

import androidx.compose.foundation.lazy.b;
import androidx.compose.runtime.f;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdaAdapter;
import unnamed.ComposeEffects;
import unnamed.ComposeWrapperLambda;
import unnamed.Composer2;
import unnamed.ComposerDefaults;
import unnamed.ComposerEmpty;
import unnamed.RestartScope;
import unnamed.SizedItemCollection;
import unnamed.ValueSetter;

public abstract class LazyListStateExt {

	public static final void requestScrollToTopOnNearTopItemChange(final b $this$requestScrollToTopOnNearTopItemChange, final SizedItemCollection items, final Function1 itemKey, Composer2 $composer, final int $changed) {
		$composer.startRestartGroup(-1081872362);
		int $dirty = $changed;
		// Each parameter owns two bits of $changed. When the caller left them unset, the high bit
		// (0x4, 0x20, 0x100) marks the value as changed and the low bit (0x2, 0x10, 0x80) as
		// unchanged.
		if (($changed & 0x6) == 0) {
			$dirty |= $composer.changed($this$requestScrollToTopOnNearTopItemChange) ? 0x4 : 0x2;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(items) ? 0x20 : 0x10;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= $composer.changedInstance(itemKey) ? 0x100 : 0x80;
		}
		// The body may be skipped only when all three inputs are known unchanged and bit 0 is
		// clear. For example, dirty 0x92 masks to 0x92 and is skipped, while 0x94 (receiver
		// changed) masks to 0x90 and runs.
		if ($composer.shouldExecute($dirty & 0x1, ($dirty & 0x93) != 0x92)) {
			Object firstItemKey = null;
			// The key stays null when the collection is empty or its first item is null, so
			// itemKey is never called with null.
			if (items.size() > 0) {
				Object firstItem = items.getItemAt(0);
				if (firstItem != null) {
					firstItemKey = itemKey.invoke(firstItem);
				}
			}
			// Only the receiver's bits (0xE) are forwarded, so the callee compares firstItemKey
			// itself.
			requestScrollToTopEffect($this$requestScrollToTopOnNearTopItemChange, firstItemKey, $composer, $dirty & 0xE);
		}
		else {
			$composer.skipToGroupEnd();
		}
		RestartScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart block keeps the original $changed rather than $dirty, so a restart
			// recomputes the change bits from scratch.
			endRestartGroup.block = new ComposableLambdaAdapter($this$requestScrollToTopOnNearTopItemChange, items, itemKey, $changed, 23);
		}
	}

	public static final void requestScrollToTopEffect(final b $this$requestScrollToTopEffect, final Object firstItemKey, Composer2 $composer, final int $changed) {
		$composer.startRestartGroup(-75745126);
		int $dirty = $changed;
		if (($changed & 0x6) == 0) {
			$dirty |= $composer.changed($this$requestScrollToTopEffect) ? 0x4 : 0x2;
		}
		if (($changed & 0x30) == 0) {
			// Caller bit 0x40 switches the comparison for firstItemKey from changed to
			// changedInstance.
			$dirty |= (($changed & 0x40) == 0 ? $composer.changed(firstItemKey) : $composer.changedInstance(firstItemKey)) ? 0x20 : 0x10;
		}
		// Mask 0x13 checks the receiver's and the key's unchanged bits plus bit 0, so for example
		// dirty 0x12 skips and 0x22 runs.
		if ($composer.shouldExecute($dirty & 0x1, ($dirty & 0x13) != 0x12)) {
			boolean atTopState = $this$requestScrollToTopEffect.e.a() == 0;
			int receiverDirty = $dirty & 0xE;
			Object rememberedValue0 = $composer.rememberedValue();
			ComposerEmpty empty = ComposerDefaults.EMPTY;
			// A fresh holder is created when the receiver changed (0x4) or nothing has been
			// remembered yet. Otherwise the same holder survives recompositions.
			if (receiverDirty == 0x4 || rememberedValue0 == empty) {
				rememberedValue0 = f.j(null);
				$composer.updateRememberedValue(rememberedValue0);
			}
			ValueSetter topItemState = (ValueSetter)rememberedValue0;
			boolean changed = $composer.changed(topItemState);
			// The non-short-circuit | makes every changed check run on each composition. The
			// effect lambda is rebuilt when the key, the holder, the atTopState value or the
			// receiver changed.
			boolean invalid = (($dirty & 0x70) == 0x20 || ($dirty & 0x40) != 0 && $composer.changedInstance(firstItemKey))
					| changed | $composer.changedBoolean(atTopState) | (receiverDirty == 0x4);
			Object effect = $composer.rememberedValue();
			if (invalid || effect == empty) {
				LazyListStateExtKt$RequestScrollToTopOnNearTopItemChange$2$1 scrollEffect = new LazyListStateExtKt$RequestScrollToTopOnNearTopItemChange$2$1(firstItemKey, atTopState, $this$requestScrollToTopEffect, topItemState, null);
				$composer.updateRememberedValue(scrollEffect);
				effect = scrollEffect;
			}
			// The remembered lambda is handed over with the receiver and firstItemKey as its two
			// keys.
			ComposeEffects.rememberCoroutineTwoKeys($this$requestScrollToTopEffect, firstItemKey, (Function2)effect, $composer);
		}
		else {
			$composer.skipToGroupEnd();
		}
		RestartScope scopeUpdateScope = $composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			// The restart block captures the original $changed, so recomposition repeats the same
			// change detection with the same arguments.
			scopeUpdateScope.block = new ComposeWrapperLambda($this$requestScrollToTopEffect, firstItemKey, $changed, 7);
		}
	}
}
