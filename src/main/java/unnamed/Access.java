/*
 * Wraps one ContactAccessFilter so it can be passed and compared as a single object; equality and
 * hashing depend only on that value.
 */
package unnamed;

import com.telmelia.graphql.api.type.ContactAccessFilter;

public final class Access {
    public final ContactAccessFilter value;

    public Access(ContactAccessFilter contactAccessFilter) {
        this.value = contactAccessFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Access) {
                Access access = (Access) other;
                // Values are compared by reference with ==, not with equals().
                if (this.value == access.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value makes hashCode throw NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Access(value=" + this.value + ")";
    }
}
