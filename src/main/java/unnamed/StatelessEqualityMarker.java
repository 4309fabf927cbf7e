/*
 * Makes every instance equal to every other instance and hashes all of them to the same constant,
 * −3, so equals and hashCode stay consistent.
 */
package unnamed;

public final class StatelessEqualityMarker {
    public StatelessEqualityMarker() {
        super();
    }
    
    @Override
    public final boolean equals(java.lang.Object other) {
        if (other instanceof StatelessEqualityMarker) {
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return -3;
    }
}
