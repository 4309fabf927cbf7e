/*
 * Function2 that stores a ComposableLambdaImpl together with eleven opaque arguments and two flag
 * words. On invoke it calls the lambda's l method with those arguments, the supplied composer and
 * the processed flags. The second invoke argument is only checked for null, and the result is
 * always Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeLambda implements Function2 {
    public final ComposableLambdaImpl composableContent;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object extraFirst;
    public final Object extraSecond;
    public final Object extraThird;
    public final int changedFlags;
    public final int changedFlags2;

    public ContentRecomposeLambda(ComposableLambdaImpl composableContent, Object first, Object second,
                                  Object third, Object fourth, Object fifth, Object sixth, Object seventh,
                                  Object eighth, Object extraFirst, Object extraSecond, Object extraThird,
                                  int changedFlags, int changedFlags2) {
        this.composableContent = composableContent;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
        this.extraThird = extraThird;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer2 fails the cast before anything is called.
        Composer2 composer = (Composer2)obj;
        ((Integer)obj2).getClass();

        // changedFlags goes through ComposeHelpers2.mixBits first and the lowest bit is set on the
        // result, while changedFlags2 is mixed with no bit added. ComposableInvokeLambda instead
        // sets the bit before mixing.
        this.composableContent.l(first, second, third, fourth, fifth, sixth, seventh, eighth, extraFirst, extraSecond, extraThird,
            composer, ComposeHelpers2.mixBits(changedFlags) | 1, ComposeHelpers2.mixBits(changedFlags2));

        return Unit.INSTANCE;
    }
}
