package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose behaviour depends on classId. Each INSTANCE field is a shared singleton for
 * one id, and it holds no other state.
 */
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
    public final int classId;

    /**
     * Any id outside 0 to 10 goes to the default branch of invoke.
     */
    public LambdaSingletons(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        // Ids 0 to 9 behave the same way. They run nothing of their own and only skip the group
        // when the composer says not to execute.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is bit 0 of the flags, and the second is whether the low two
                // bits differ from 2. Flags 2 give (0, false) and flags 3 give (1, true).
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // When the body is not executed, the whole group is skipped so the composer
                    // stays in step.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // The end(false) call below must close this group before returning. An early
                // return would leave the group open.
                composer11.startReplaceGroup(-511854661);
                // Read for their class initialization only.
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                WeakHashMap viewMap = ViewRegistry.views;
                InsetsValue insets = ColorScheme3.current(composer11).insets;
                // The padding is built from the current scheme's insets, with 48 as the second
                // argument.
                ContentPadding contentPadding = new ContentPadding(insets, 48);
                composer11.end(false);
                return contentPadding;
            default:
                ObjectPredicate objectPredicate = (ObjectPredicate) obj;
                long j = ((ColorUtils) obj2).value;
                // Returns Boolean.FALSE for the value 16 and a boxed ARGB Integer otherwise, so
                // callers get two different result types.
                return j == 16L ? (Object) Boolean.FALSE : Integer.valueOf(UiHelpers5.toArgb(j));
        }
    }
}
