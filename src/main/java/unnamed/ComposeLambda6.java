/*
 * Re-invokes a stored composable lambda as a Function2 of a Composer and an Integer. The
 * constructor only stores the fifteen arguments and two flag words. invoke passes each flag word
 * through RecomposeScopeImplKt.updateChangedFlags, then forwards all fifteen arguments in their
 * captured order, the given composer and both recomputed words to content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
	public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object arg5;
	public final Object arg6;
	public final Object arg7;
	public final Object arg8;
	public final Object arg9;
	public final Object arg10;
	public final Object arg11;
	public final Object arg12;
	public final Object arg13;
	public final Object arg14;
	public final Object arg15;
	/**
	 * arg16 and arg17 hold the constructor's changed and changed1 flag words, not call arguments.
	 */
	public final int arg16;
	public final int arg17;

	public ComposeLambda6(androidx.compose.runtime.internal.ComposableLambdaImpl content, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, int changed, int changed1) {
		this.content = content;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = arg4;
		this.arg5 = arg5;
		this.arg6 = arg6;
		this.arg7 = arg7;
		this.arg8 = arg8;
		this.arg9 = arg9;
		this.arg10 = arg10;
		this.arg11 = arg11;
		this.arg12 = arg12;
		this.arg13 = arg13;
		this.arg14 = arg14;
		this.arg15 = arg15;
		this.arg16 = changed;
		this.arg17 = changed1;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// The Integer argument is only cast and null-checked, so its value never reaches content.
		// Content gets these recomputed stored flags, with the low bit set on the first word
		// alone.
		int mixBits = RecomposeScopeImplKt.updateChangedFlags(this.arg16) | 1;
		int mixBits2 = RecomposeScopeImplKt.updateChangedFlags(this.arg17);
		this.content.invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, composer, mixBits, mixBits2);
		return Unit.INSTANCE;
	}
}
