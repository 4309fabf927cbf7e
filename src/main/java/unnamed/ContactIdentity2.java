/*
 * Holds a contact's display name, email and an untyped list of labels in public mutable fields.
 * Equality and hashing both use exactly these three fields, and any of them may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ContactIdentity2 {
    public String displayName;

    public String email;

    public List labels;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactIdentity2)) return false;
        final ContactIdentity2 other = (ContactIdentity2) o;
        return Objects.equals(this.displayName, other.displayName) &&
            Objects.equals(this.email, other.email) &&
            Objects.equals(this.labels, other.labels);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(displayName, email, labels);
    }
}
