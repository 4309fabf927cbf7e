/*
 * Two-argument callback that takes a Composer and an Integer and forwards stored arguments to one
 * of two UI functions. Variant 0, set by the first constructor, calls CallsKt.format with a
 * CallId, a modifier and a text style. Variant 1, set by the second constructor, calls
 * TaskDetailUiKt.TaskDetailTextField with two strings and an Integer. Both constructors fill the
 * shared fields, so what each field holds depends on the variant.
 */
package unnamed;

import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskDetailActionLambda implements Function2 {
    public final int variant;
    public final CharSequence text;
    public final Object secondValue;
    public final Object thirdValue;
    public final boolean flag;
    public final int firstNumber;
    public final int secondNumber;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int defaultMask;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        // text, secondValue and thirdValue are cast back to the types the matching constructor
        // stored. If the variant and the stored values disagree, the casts throw
        // ClassCastException.
        CharSequence text = this.text;
        switch (i) {
            case 0:
                CallId callId = (CallId) text;
                ComposeModifier composeModifier = (ComposeModifier) second;
                TextStyle2 textStyle2 = (TextStyle2) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked. The flags passed on come from mixBits
                // with a fixed 1 here, and a fixed 27649 in the other branch, not from obj2.
                int changedFlags = ComposeHelpers2.mixBits(1);
                CallsKt.format(callId, composeModifier, textStyle2, this.flag, this.firstNumber, this.secondNumber, this.firstCallback, this.secondCallback, composer, changedFlags, this.defaultMask);
                return Unit.INSTANCE;
            default:
                String str = (String) text;
                String str2 = (String) second;
                Integer num = (Integer) third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Argument order differs from branch 0: firstCallback comes right after the text,
                // and the Integer comes after secondNumber.
                TaskDetailUiKt.TaskDetailTextField(str, this.firstCallback, str2, this.firstNumber, this.flag, this.secondNumber, num, this.secondCallback, composer2, ComposeHelpers2.mixBits(27649), this.defaultMask);
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed argument is accepted but not stored, because invoke rebuilds the flags with
     * mixBits.
     */
    public TaskDetailActionLambda(CallId callId, ComposeModifier composeModifier, TextStyle2 textStyle2, boolean z, int i, int i2, Function1 function1, Function1 function12, int changed, int defaults) {
        this.variant = 0;
        this.text = callId;
        this.secondValue = composeModifier;
        this.thirdValue = textStyle2;
        this.flag = z;
        this.firstNumber = i;
        this.secondNumber = i2;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.defaultMask = defaults;
    }

    /**
     * Sets variant 1; here secondValue holds a String and thirdValue an Integer, which is what the
     * default branch's casts expect.
     */
    public TaskDetailActionLambda(String str, Function1 function1, String str2, int i, boolean z, int i2, Integer num, Function1 function12, int changed, int defaults) {
        this.variant = 1;
        this.text = str;
        this.firstCallback = function1;
        this.secondValue = str2;
        this.firstNumber = i;
        this.flag = z;
        this.secondNumber = i2;
        this.thirdValue = num;
        this.secondCallback = function12;
        this.defaultMask = defaults;
    }
}
