package unnamed;

/*
 * Members of TextHelpers that wait on names not in the build yet (PackedValue, TextStyle2, Span2,
 * ContextBridge, SizeModifier, FailureHelper, PhoneMetadata, and the compiled composer's end(boolean),
 * which unnamed.Composer does not have; addUInt and multiplyULong call the stdlib's UInt/ULong
 * constructor-impl, a name Java cannot write); they belong in the class and go back into it once these
 * compile.
 */

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class TextHelpersWaiting {
    public static void appendBoxed(long j, String str, StringBuilder sb) {
        sb.append((Object) PackedValue.box(j));
        sb.append(str);
    }

    /**
     * Closes three groups in call order, innermost first, and each flag goes to the group closed
     * at that step.
     */
    public static void endGroups(Composer composer, boolean z, boolean z2, boolean z3) {
        composer.end(z);
        composer.end(z2);
        composer.end(z3);
    }

    /**
     * This is an unsigned add that wraps on overflow, so 0xFFFFFFFF plus 1 gives 0.
     */
    public static int addUInt(int i, int i2) {
        return UInt.constructor_impl(UInt.constructor_impl(i) + i2);
    }

    public static int hashWithStyle(TextStyle2 textStyle2, int i, int i2) {
        return (textStyle2.hashCode() + i) * i2;
    }

    /**
     * This is an unsigned multiply that wraps modulo 2^64.
     */
    public static long multiplyULong(long j, long j2) {
        return ULong.constructor_impl(ULong.constructor_impl(j) * j2);
    }

    /**
     * The height node is set up first, and only the fill-width modifier is returned.
     */
    public static ComposeModifier spacerThenFillWidth(EmptyModifier emptyModifier, float f, Composer composer, EmptyModifier emptyModifier2, float f2) {
        ModelUtils.setupLayoutNode(composer, SizeModifier.height(emptyModifier, f));
        return SizeModifier.fillMaxWidth(emptyModifier2, f2);
    }

    public static Span2 spanFrom(CoroutineContext coroutineContext) {
        Span2 span = Span2.fromContext(ContextBridge.fromCoroutineContext(coroutineContext));
        return span;
    }

    /**
     * The exception is created only if fail returns, and it is returned rather than thrown.
     */
    public static KotlinNothingValueException nothingValue(String str) {
        FailureHelper.fail(str);
        return new KotlinNothingValueException();
    }

    /**
     * The map key is the last argument, str4, and the first three build the metadata.
     */
    public static Pair pairWithMetadata(String str, String str2, String str3, String str4) {
        return TuplesKt.to(str4, new PhoneMetadata(str, str2, str3));
    }

    /**
     * The content runs with i as its changed flags before its group closes.
     */
    public static void invokeThenEnd(int i, Composer composer, Function2 function2, boolean z) {
        function2.invoke(composer, Integer.valueOf(i));
        composer.end(z);
    }

    public static void invokeThenEndTwice(int i, Function2 function2, Composer composer, boolean z, boolean z2) {
        function2.invoke(composer, Integer.valueOf(i));
        composer.end(z);
        composer.end(z2);
    }
}
