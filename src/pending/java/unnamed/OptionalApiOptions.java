/*
 * Google Play services optional API options holding a boolean flag and a label, both copied from a
 * MultiTypeHolder2 builder. DEFAULT is built with the flag set to false, and its label is whatever
 * the builder's second slot holds. Equality and hashing use the flag and the label.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class OptionalApiOptions implements Api.ApiOptions.Optional {
    public static final OptionalApiOptions DEFAULT;

    public final boolean flag;
    public final String label;

    static {
        MultiTypeHolder2 builder = new MultiTypeHolder2(15);
        builder.first = Boolean.FALSE;
        // Shared default instance, built once when the class is loaded.
        DEFAULT = new OptionalApiOptions(builder);
    }

    public OptionalApiOptions(MultiTypeHolder2 builder) {
        // The builder's first slot must hold a Boolean; a null there throws NullPointerException
        // when unboxed.
        this.flag = ((Boolean) builder.first).booleanValue();
        this.label = (String) builder.second;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionalApiOptions)) {
            return false;
        }
        OptionalApiOptions optionalApiOptions = (OptionalApiOptions) obj;
        // Objects.equal(null, null) is always true, so the result always comes from comparing the
        // flag and the label.
        if (Objects.equal(null, null)) {
            return this.flag == optionalApiOptions.flag && Objects.equal(this.label, optionalApiOptions.label);
        }
        return false;
    }

    public final int hashCode() {
        // The leading null is the same for every instance, so the hash varies only with flag and
        // label, consistent with equals.
        return Objects.hashCode(null, Boolean.valueOf(this.flag), this.label);
    }
}
