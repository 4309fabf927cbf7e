/*
 * Every instance equals every other, so all share the fixed hash code -2.
 */
package unnamed;

public final class SingletonToken {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SingletonToken) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
