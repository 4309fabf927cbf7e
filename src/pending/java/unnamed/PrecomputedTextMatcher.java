/*
 * isMicSequence is true only for a platform PrecomputedText or a PrecomputedTextWrapper; anything
 * else, including null, gives false.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends UtilityFactory {
    @Override
    public final boolean isMicSequence(CharSequence charSequence) {
        return (charSequence instanceof PrecomputedText) || (charSequence instanceof PrecomputedTextWrapper);
    }

    public PrecomputedTextMatcher(int i) {
        super(i);
    }
}
