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
     * Picks the content: 13 is the "Allow notifications" label and 14 the "Dismiss" label of the
     * notification permission prompt's buttons; the other values draw nothing.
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
        }
        return Unit.INSTANCE;
    }
}
