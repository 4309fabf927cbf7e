/*
 * A CallQualityRatingEvent that carries one CallQualityRatingState.Option. Equality, hash and text
 * all come from that single field.
 */
package unnamed;

import com.telmelia.feature.rating.call.CallQualityRatingState;

public final class DismissWithResult2 implements CallQualityRatingEvent {
    public final CallQualityRatingState.Option option;

    public DismissWithResult2(CallQualityRatingState.Option option) {
        this.option = option;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // Options are compared with ==, so by identity rather than equals; any other type gives
        // false.
        return object instanceof DismissWithResult2 ? this.option == ((DismissWithResult2)object).option : false;
    }

    @Override
    public final int hashCode() {
        // option is dereferenced directly, so a null option throws NullPointerException here.
        return this.option.hashCode();
    }

    @Override
    public final String toString() {
        return "DismissWithResult(option=" + this.option + ')';
    }
}
