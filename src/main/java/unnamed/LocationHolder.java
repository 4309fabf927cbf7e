/*
 * Mutable wrapper for one int location, where Integer.MIN_VALUE means no location is set.
 */
package unnamed;

public final class LocationHolder {
    public int location;

    /**
     * Any other value, including 0 and negatives, counts as valid.
     */
    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("{ location = ");
        builder.append(this.location);
        return builder.append(" }").toString();
    }

    public LocationHolder(int location) {
        this.location = location;
    }
}
