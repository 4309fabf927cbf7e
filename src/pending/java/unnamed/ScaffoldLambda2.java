package unnamed;

import androidx.compose.runtime.Composer;
import com.telmelia.ui.flashmessage.FlashMessageComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several call sites; kind picks what to render with content. Kinds 8
 * and above 10 show FlashMessageHost. Every other kind makes the same
 * androidx.compose.material3.c.d call.
 */
public final class ScaffoldLambda2 implements Function2 {
    public final int kind;
    public final androidx.compose.material3.i0 content;

    public ScaffoldLambda2(androidx.compose.material3.i0 state, int kind) {
        // Kind is not range-checked. Any value outside 0 to 10 takes the default branch.
        this.kind = kind;
        this.content = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.material3.i0 content = this.content;
        // z stays false. It only feeds the ternaries in kinds 6 and up, which reduce to the plain
        // comparison used in kinds 0 to 5.
        boolean z = false;
        switch (i) {
            case 0:
                Composer it = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0 and 1 of the second argument drive shouldRun. Example: 3 gives (1, true)
                // and 2 gives (0, false).
                if (it.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 0 to 7, 9 and 10 make this identical call, so they render the same for
                    // the same content.
                    androidx.compose.material3.c.d(this.content, null, null, it, 6, 6);
                } else {
                    // On the skip path content is never read, and the lambda still returns Unit.
                    it.skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (it2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it2, 6, 6);
                } else {
                    it2.skipGroup();
                }
                return Unit.INSTANCE;
            case 2:
                Composer it3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (it3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it3, 6, 6);
                } else {
                    it3.skipGroup();
                }
                return Unit.INSTANCE;
            case 3:
                Composer it4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (it4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it4, 6, 6);
                } else {
                    it4.skipGroup();
                }
                return Unit.INSTANCE;
            case 4:
                Composer it5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (it5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it5, 6, 6);
                } else {
                    it5.skipGroup();
                }
                return Unit.INSTANCE;
            case 5:
                Composer it6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (it6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it6, 6, 6);
                } else {
                    it6.skipGroup();
                }
                return Unit.INSTANCE;
            case 6:
                Composer it7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (it7.shouldExecute((intValue7 & 3) != 2 ? true : z, intValue7 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it7, 6, 6);
                } else {
                    it7.skipGroup();
                }
                return Unit.INSTANCE;
            case 7:
                Composer it8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (it8.shouldExecute((intValue8 & 3) != 2 ? true : z, intValue8 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it8, 6, 6);
                } else {
                    it8.skipGroup();
                }
                return Unit.INSTANCE;
            case 8:
                Composer it9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (it9.shouldExecute((intValue9 & 3) != 2 ? true : z, intValue9 & 1)) {
                    // Kind 8 matches the default branch exactly, so kind 8 and unknown kinds
                    // behave alike.
                    FlashMessageComposables.FlashMessageHost(content, null, it9, 6);
                } else {
                    it9.skipGroup();
                }
                return Unit.INSTANCE;
            case 9:
                Composer it10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (it10.shouldExecute((intValue10 & 3) != 2 ? true : z, intValue10 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it10, 6, 6);
                } else {
                    it10.skipGroup();
                }
                return Unit.INSTANCE;
            case 10:
                Composer it11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (it11.shouldExecute((intValue11 & 3) != 2 ? true : z, intValue11 & 1)) {
                    androidx.compose.material3.c.d(this.content, null, null, it11, 6, 6);
                } else {
                    it11.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer it12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (it12.shouldExecute((intValue12 & 3) != 2 ? true : z, intValue12 & 1)) {
                    FlashMessageComposables.FlashMessageHost(content, null, it12, 6);
                } else {
                    it12.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
