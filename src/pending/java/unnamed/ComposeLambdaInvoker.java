/*
 * Holds a ComposableLambdaImpl together with eighteen captured arguments and two int flags. This
 * lets it be passed on as a Kotlin Function2 that takes a Composer and an Integer. Each invoke
 * passes the eighteen stored values unchanged to the lambda's s method. It also passes the
 * composer and both flags after running them through ComposeHelpers2.mixBits.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final ComposableLambdaImpl composableLambda;
    /**
     * stateA to stateR are passed by position, so their order must match the parameter order of s.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object stateH;
    public final Object stateI;
    public final Object stateJ;
    public final Object stateK;
    public final Object stateL;
    public final Object stateM;
    public final Object stateN;
    public final Object stateO;
    public final Object stateP;
    public final Object stateQ;
    public final Object stateR;
    public final int flagsA;
    public final int flagsB;

    public ComposeLambdaInvoker(ComposableLambdaImpl lambda,
                         Object a, Object b, Object c, Object d, Object e,
                         Object f, Object g, Object h, Object i, Object j,
                         Object k, Object l, Object m, Object n, Object o,
                         Object p, Object q, Object r, int flagsA, int flagsB) {
        this.composableLambda = lambda;
        this.stateA = a;
        this.stateB = b;
        this.stateC = c;
        this.stateD = d;
        this.stateE = e;
        this.stateF = f;
        this.stateG = g;
        this.stateH = h;
        this.stateI = i;
        this.stateJ = j;
        this.stateK = k;
        this.stateL = l;
        this.stateM = m;
        this.stateN = n;
        this.stateO = o;
        this.stateP = p;
        this.stateQ = q;
        this.stateR = r;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer, or the cast or the unboxing throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        int flagInt1 = ComposeHelpers2.mixBits(flagsA);
        int flagInt2 = ComposeHelpers2.mixBits(flagsB);
        // The first flag word has its lowest bit forced on after mixing, so a mixed value of 6 is
        // passed as 7. The second flag word is passed as mixed.
        composableLambda.s(stateA, stateB, stateC, stateD, stateE,
                stateF, stateG, stateH, stateI, stateJ,
                stateK, stateL, stateM, stateN, stateO,
                stateP, stateQ, stateR, composer, flagInt1 | 1, flagInt2);
        return Unit.INSTANCE;
    }
}
