/*
 * Twelve shared Function2 instances, each bound to one branch of invoke by the classId given at
 * construction. Ids 0 to 9 act as empty composable bodies that only decide whether the composer
 * skips their group. Id 10 returns the bottom-sheet default window insets. Id 11 turns its second
 * argument into either an ARGB int or Boolean.FALSE.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaSingletons implements Function2 {
    public static final LambdaSingletons INSTANCE = new LambdaSingletons(0);
    public static final LambdaSingletons INSTANCE$1 = new LambdaSingletons(1);
    public static final LambdaSingletons INSTANCE$10 = new LambdaSingletons(10);
    public static final LambdaSingletons INSTANCE$11 = new LambdaSingletons(11);
    public static final LambdaSingletons INSTANCE$2 = new LambdaSingletons(2);
    public static final LambdaSingletons INSTANCE$3 = new LambdaSingletons(3);
    public static final LambdaSingletons INSTANCE$4 = new LambdaSingletons(4);
    public static final LambdaSingletons INSTANCE$5 = new LambdaSingletons(5);
    public static final LambdaSingletons INSTANCE$6 = new LambdaSingletons(6);
    public static final LambdaSingletons INSTANCE$7 = new LambdaSingletons(7);
    public static final LambdaSingletons INSTANCE$8 = new LambdaSingletons(8);
    public static final LambdaSingletons INSTANCE$9 = new LambdaSingletons(9);
    /**
     * classId is final, so an instance's branch never changes. Any value outside 0 to 10 takes the
     * default branch, not only 11.
     */
    public final int classId;
    /** The instances under the names their callers use. */
    public static final LambdaSingletons INSTANCE_0 = INSTANCE;
    /**
     * Static fields initialize in textual order, so each alias reads its target after it is set.
     * Placed above the INSTANCE$ fields, these aliases would be null.
     */
    public static final LambdaSingletons INSTANCE_1 = INSTANCE$1;
    public static final LambdaSingletons INSTANCE_2 = INSTANCE$2;
    public static final LambdaSingletons INSTANCE_3 = INSTANCE$3;
    public static final LambdaSingletons INSTANCE_4 = INSTANCE$4;
    public static final LambdaSingletons INSTANCE_5 = INSTANCE$5;
    public static final LambdaSingletons INSTANCE_6 = INSTANCE$6;
    public static final LambdaSingletons INSTANCE_7 = INSTANCE$7;
    public static final LambdaSingletons INSTANCE_8 = INSTANCE$8;
    public static final LambdaSingletons INSTANCE_9 = INSTANCE$9;
    public static final LambdaSingletons INSTANCE_10 = INSTANCE$10;
    public static final LambdaSingletons INSTANCE_11 = INSTANCE$11;

    public LambdaSingletons(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives a Composer and an Int flag for ids 0 to 10, and an ObjectPredicate and a
        // color source for the default branch. Arguments of the wrong type fail at the casts.
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of the flag equal 2, and
                // bit 0 goes in as the second. For flag 2, (2 & 3) != 2 is false and 2 & 1 is 0.
                // For flag 3 they are true and 1. When shouldExecute returns false, the group is
                // skipped. Otherwise nothing is drawn and Unit is returned.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Cases 1 to 9 repeat case 0 exactly, so the only difference between those instances
            // is their identity.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                // Unlike the other Composer cases, this one returns a value instead of Unit and
                // makes no skip check. The flag is only cast to Number, which throws when obj2 is
                // not one.
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // material3 ModalBottomSheet's default content insets, BottomSheetDefaults.windowInsets:
                // the safe-drawing insets limited to 48 (WindowInsetsSides.Top | Bottom).
                return BottomSheetDefaults.INSTANCE.getWindowInsets(composer11, 6);
            default:
                // The first argument is still cast, so a value that is not an ObjectPredicate
                // throws even though the result depends only on obj2.
                ObjectPredicate objectPredicate = (ObjectPredicate) obj;
                long j = ColorValue.of(obj2);
                // When the long from ColorValue.of equals 16, the result is Boolean.FALSE rather
                // than an Integer, so callers must handle both return types.
                return j == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorValue.toArgb(j));
        }
    }
}
