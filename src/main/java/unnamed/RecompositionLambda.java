/*
 * Holds a ComposableLambdaImpl together with fourteen captured arguments and two changed-flag
 * words. When invoked with a Composer, it calls the block again with those same stored arguments.
 * Each call passes the stored values unchanged, so the block sees the arguments it had when this
 * object was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecompositionLambda implements Function2 {
    public final ComposableLambdaImpl block;
    public final Object captured1;
    public final Object captured10;
    public final Object captured11;
    public final Object captured12;
    public final Object captured13;
    public final Object captured14;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    /**
     * changed and changed1 are the two flag words that go to the block after the captured
     * arguments. invoke runs each one through updateChangedFlags before passing it on.
     */
    public final int changed;
    public final int changed1;

    public RecompositionLambda(ComposableLambdaImpl block, Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Object captured8, Object captured9, Object captured10, Object captured11, Object captured12, Object captured13, Object captured14, int changed, int changed1) {
        this.block = block;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured9 = captured9;
        this.captured10 = captured10;
        this.captured11 = captured11;
        this.captured12 = captured12;
        this.captured13 = captured13;
        this.captured14 = captured14;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments go in the order captured1 through captured14, then the composer, then both
        // flag words. The first flag word gets its lowest bit set with | 1 after
        // updateChangedFlags, and the second word is passed with no extra bit.
        this.block.invoke(this.captured1, this.captured2, this.captured3, this.captured4, this.captured5, this.captured6, this.captured7, this.captured8, this.captured9, this.captured10, this.captured11, this.captured12, this.captured13, this.captured14, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1, RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
