/*
 * Orders keys by major number, then by minor number; label and key must not be null and play no
 * part in the comparison.
 */
package unnamed;

import java.util.Objects;

public final class SortableKey implements Comparable<SortableKey> {
    public final String key;
    public final int major;
    public final int minor;

    public final String label;

    public SortableKey(final int major, final int minor, final String label, final String key) {
        Objects.requireNonNull(label);
        Objects.requireNonNull(key);

        this.major = major;
        this.minor = minor;
        this.label = label;
        this.key = key;
    }

    @Override
    public int compareTo(final SortableKey o) {
        Objects.requireNonNull(o);

        final var majorDiff = major - o.major;
        // Example: keys (2, 5) and (2, 3) have majorDiff 0, so the result is 5 - 3 = 2 and the
        // first key sorts after the second.
        if (majorDiff == 0) {
            return minor - o.minor;
        } else {
            return majorDiff;
        }
    }
}
