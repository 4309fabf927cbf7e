package unnamed;

import androidx.compose.runtime.Composer;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback whose content is fixed by caseIndex when it is built. The first argument
 * must be a Composer and the second a boxed int of change flags; any other type throws
 * ClassCastException.
 */
public final class ConditionalContentLambda implements Function2 {
    /**
     * Values 0 to 28 pick a case; the cases drawing action-button texts (1, 10, 11, 12, 22, 25,
     * 27), the trash button (17) and the new-snippet icon button (any other value) draw nothing.
     */
    public final int caseIndex;

    public ConditionalContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch returns Unit.INSTANCE, so callers never get a value back, only the side effect
     * on the composer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case draws its content only when the composer asks for it; otherwise the group is skipped.
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing a null flags argument throws NullPointerException before anything is
                // drawn.
                int changed = (Integer) changedObject;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For example, changed = 2 gives (0, false), changed = 3 gives (1, true) and
                // changed = 0 gives (0, true).
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // This content needs no label; it passes null and 0 and leaves the rest to
                    // showPendingReviewInfo.
                    PendingReviewInfo.showPendingReviewInfo(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Case 14 renders the same dismiss text with identical arguments. A change to
                    // one should be mirrored in the other.
                    TextComposable.Text(UiHelpers6.getStringResource(R.string.dismiss, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    TextComposable.Text(UiHelpers6.getStringResource(R.string.allow_notifications, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    TextComposable.Text(UiHelpers6.getStringResource(R.string.dismiss, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // This label is a literal rather than a string resource, so it stays the same
                    // text in every locale. It also passes 6 in the slot where the resource-based
                    // Text calls pass 0.
                    TextComposable.Text("Search participants", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Masking with changed & 1 gives the same bit as 1 & changed in the other cases.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
