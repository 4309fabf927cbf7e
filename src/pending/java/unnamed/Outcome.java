/*
 * Holds either a LottieComposition result or the Throwable that took its place, and each
 * constructor sets one of them and leaves the other null.
 */
package unnamed;

import java.util.Arrays;

public final class Outcome {
    public final Throwable error;
    public final LottieComposition value;

    public Outcome(LottieComposition lottieComposition) {
        this.value = lottieComposition;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Outcome) {
            Outcome other = (Outcome) obj;
            LottieComposition value = this.value;
            // Two successes match only when they hold the very same composition instance, while
            // two failures match when their errors have equal toString texts, even if they are
            // distinct exception objects.
            if (value != null && value == other.value) {
                return true;
            }
            Throwable error = this.error;
            if (error == null || other.error == null) {
                return false;
            }
            return error.toString().equals(other.error.toString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The error enters the hash as its toString text, the same form that equals compares.
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }

    public Outcome(Throwable error) {
        this.error = error;
        this.value = null;
    }
}
