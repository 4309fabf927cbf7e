/*
 * Captures a ComposableLambdaImpl together with twelve arguments and two flag words, and replays
 * that call when invoked with a Composer. The integer passed to invoke is only cast. Both stored
 * flag words go through RecomposeScopeImplKt.updateChangedFlags before being handed to the lambda
 * along with the composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaInvoker implements Function2 {
   public final ComposableLambdaImpl lambda;
   public final Object arg0;
   public final Object arg1;
   public final Object arg10;
   public final Object arg11;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Object arg6;
   public final Object arg7;
   public final Object arg8;
   public final Object arg9;
   /**
    * Both flag words are stored as given; invoke derives the two trailing int arguments from them
    * on every call rather than caching the results.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ComposableLambdaInvoker(ComposableLambdaImpl lambda, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int changedFlags, int defaultFlags) {
      this.lambda = lambda;
      this.arg0 = arg0;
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
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // OR-ing 1 after the update sets bit 0 of the first flag word on every replay, whatever
      // changedFlags held, so the value passed is always odd.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
      int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      this.lambda.invoke(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
