/*
 * Singleton ContextIntProvider that resolves the secondary_yellow_default colour from the given
 * context. equals treats every OutageWarningStyle as equal and hashCode returns a fixed constant,
 * so the two stay consistent; toString returns "OutageWarning".
 */
package unnamed;

import android.content.Context;

import com.telmelia.R;

public final class OutageWarningStyle extends ContextIntProvider {
    public static final OutageWarningStyle INSTANCE = new OutageWarningStyle();

    @Override
    public final int provideInt(Context context) {
        return context.getColor(R.color.secondary_yellow_default);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutageWarningStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1111853495;
    }

    @Override
    public final String toString() {
        return "OutageWarning";
    }
}
