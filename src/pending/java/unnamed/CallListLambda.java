/*
 * Kotlin two-argument function that calls the CallList composable again with the state, callbacks,
 * list objects and header flag captured at construction, using the Composer it is invoked with.
 */
package unnamed;

import com.telmelia.featurev2.home.calllist.CallListComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallListLambda implements Function2 {

	/**
	 * Change flags captured when the lambda was created; invoke derives the flags it passes to
	 * CallList from them.
	 */
	public final int $$changed;
	public final androidx.compose.foundation.lazy.b $lazyState;
	public final boolean $showHeader;
	public final CallListUiState $state;
	public final boolean enabled;
	public final Function0 onAction;
	public final Function1 onSelect;
	public final ComposeModifier listState;

	public CallListLambda(CallListUiState state, boolean enabled, Function0 onAction, Function1 onSelect, ComposeModifier lazyListState, androidx.compose.foundation.lazy.b lazyState, boolean showHeader, int $$changed) {
		this.$state = state;
		this.enabled = enabled;
		this.onAction = onAction;
		this.onSelect = onSelect;
		this.listState = lazyListState;
		this.$lazyState = lazyState;
		this.$showHeader = showHeader;
		this.$$changed = $$changed;
	}

	@Override

	public final Object invoke(Object p1, Object p2) {
		Composer pCompose = (Composer) p1;
		((Number) p2).intValue();
		// Bit 0 is forced on in the captured flags before mixBits, and the result is what CallList
		// receives as its flags argument.
		int changedFlags = ComposeHelpers2.mixBits(this.$$changed | 1);
		CallListComposables.CallList(this.$state, this.enabled, this.onAction, this.onSelect, this.listState, this.$lazyState, this.$showHeader, pCompose, changedFlags);
		return Unit.INSTANCE;
	}
}
