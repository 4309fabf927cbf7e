/*
 * Compose content lambda whose stored kind chooses the call to make with the stored content. Kind
 * 8 and the default call FlashMessageComposables.FlashMessageHost. Kinds 0–7, 9 and 10 call
 * androidx.compose.material3.c.d. Every branch casts the first argument to the composer and the
 * second to the changed-flags int, then asks the composer whether to run or skip.
 */
package unnamed;

import com.telmelia.ui.flashmessage.FlashMessageComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda2 implements Function2 {
    /**
     * Kinds 0 to 10 have their own case. Any other value, negative ones included, falls to the
     * default.
     */
    public final int kind;
    /**
     * The same reference is handed unchanged to every branch.
     */
    public final androidx.compose.material3.i0 content;

    public ScaffoldLambda2(androidx.compose.material3.i0 state, int kind) {
        this.kind = kind;
        this.content = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // This local is read only by the FlashMessageHost branches. The rest read the field, which
        // holds the same object.
        androidx.compose.material3.i0 content = this.content;
        // z stays false, so each "? true : z" below is equivalent to the bare comparison.
        boolean z = false;
        switch (i) {
            case 0:
                UiComposer it = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 and whether the low two bits differ from 2 go to shouldRun. Changed value
                // 2 gives (0, false), and 3 gives (1, true).
                if (it.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // Passes the content, two nulls, the composer and the ints 6 and 6.
                    androidx.compose.material3.c.d(this.content, null, null, it, 6, 6);
                } else {
                    // When shouldRun returns false, the group is skipped and nothing is emitted.
                    it.skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer it2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same test and call as case 0.
                if (it2.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    androidx.compose.material3.c.d(this.content, null, null, it2, 6, 6);
                } else {
                    it2.skipGroup();
                }
                return Unit.INSTANCE;
            case 2:
                UiComposer it3 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Same test and call as case 0.
                if (it3.shouldRun(intValue3 & 1, (intValue3 & 3) != 2)) {
                    androidx.compose.material3.c.d(this.content, null, null, it3, 6, 6);
                } else {
                    it3.skipGroup();
                }
                return Unit.INSTANCE;
            case 3:
                UiComposer it4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Same test and call as case 0.
                if (it4.shouldRun(intValue4 & 1, (intValue4 & 3) != 2)) {
                    androidx.compose.material3.c.d(this.content, null, null, it4, 6, 6);
                } else {
                    it4.skipGroup();
                }
                return Unit.INSTANCE;
            case 4:
                UiComposer it5 = (UiComposer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // Same test and call as case 0.
                if (it5.shouldRun(intValue5 & 1, (intValue5 & 3) != 2)) {
                    androidx.compose.material3.c.d(this.content, null, null, it5, 6, 6);
                } else {
                    it5.skipGroup();
                }
                return Unit.INSTANCE;
            case 5:
                UiComposer it6 = (UiComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // Same test and call as case 0.
                if (it6.shouldRun(intValue6 & 1, (intValue6 & 3) != 2)) {
                    androidx.compose.material3.c.d(this.content, null, null, it6, 6, 6);
                } else {
                    it6.skipGroup();
                }
                return Unit.INSTANCE;
            case 6:
                UiComposer it7 = (UiComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                // Equivalent to the bare comparison because z is false. Changed value 6 gives (0,
                // true), since 6 & 3 is 2.
                if (it7.shouldRun(intValue7 & 1, (intValue7 & 3) != 2 ? true : z)) {
                    androidx.compose.material3.c.d(this.content, null, null, it7, 6, 6);
                } else {
                    it7.skipGroup();
                }
                return Unit.INSTANCE;
            case 7:
                UiComposer it8 = (UiComposer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                // Same as case 6.
                if (it8.shouldRun(intValue8 & 1, (intValue8 & 3) != 2 ? true : z)) {
                    androidx.compose.material3.c.d(this.content, null, null, it8, 6, 6);
                } else {
                    it8.skipGroup();
                }
                return Unit.INSTANCE;
            case 8:
                UiComposer it9 = (UiComposer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // Same run check as the cases above, but this kind calls FlashMessageHost.
                if (it9.shouldRun(intValue9 & 1, (intValue9 & 3) != 2 ? true : z)) {
                    // Passes the content, null, the composer and 6.
                    FlashMessageComposables.FlashMessageHost(content, null, it9, 6);
                } else {
                    it9.skipGroup();
                }
                return Unit.INSTANCE;
            case 9:
                UiComposer it10 = (UiComposer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                // Same run check, and the same c.d call as case 0.
                if (it10.shouldRun(intValue10 & 1, (intValue10 & 3) != 2 ? true : z)) {
                    androidx.compose.material3.c.d(this.content, null, null, it10, 6, 6);
                } else {
                    it10.skipGroup();
                }
                return Unit.INSTANCE;
            case 10:
                UiComposer it11 = (UiComposer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                // Same as case 9.
                if (it11.shouldRun(intValue11 & 1, (intValue11 & 3) != 2 ? true : z)) {
                    androidx.compose.material3.c.d(this.content, null, null, it11, 6, 6);
                } else {
                    it11.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                UiComposer it12 = (UiComposer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // The default shares kind 8's FlashMessageHost call for every unmatched kind.
                if (it12.shouldRun(intValue12 & 1, (intValue12 & 3) != 2 ? true : z)) {
                    FlashMessageComposables.FlashMessageHost(content, null, it12, 6);
                } else {
                    it12.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
