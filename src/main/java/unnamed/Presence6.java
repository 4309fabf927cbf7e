/*
 * Immutable value holding one online flag. Equality and hash code depend only on that flag, so any
 * two instances with the same flag are interchangeable, for example as map keys.
 */
package unnamed;

public final class Presence6
{
    public final boolean isOnline;
    
    public Presence6(final boolean isOnline) {
        this.isOnline = isOnline;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if (!(other instanceof Presence6)) {
            return false;
        }
        final Presence6 that = (Presence6)other;
        return this.isOnline == that.isOnline;
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOnline);
    }
    
    @Override
    public final String toString() {
        return TextHelpers.concatBoolean("Presence(isOnline=", ")", this.isOnline);
    }
}
