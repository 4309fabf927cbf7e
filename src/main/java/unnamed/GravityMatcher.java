/*
 * Tests position and extent against start and end, using the bitmask in gravity. Four 3-bit groups
 * each gate one comparison: position against start in bits 0-2, position against end in 4-6,
 * extent against start in 8-10, and extent against end in 12-14. A group of zero skips its check.
 * The method returns false as soon as a comparison's result bit is not allowed.
 */
package unnamed;

public final class GravityMatcher {
    public int extent;
    public int gravity;
    public int position;
    public int start;
    public int end;

    // Each 3-bit group of gravity lists the allowed comparison results: greater = 1, equal = 2, less = 4
    public final boolean matchesGravity() {
        int gravity = this.gravity;
        if ((gravity & 7) != 0) {
            int position = this.position;
            int start = this.start;
            int resultStart = position > start ? 1 : position == start ? 2 : 4;
            if ((resultStart & gravity) == 0) {
                return false;
            }
        }
        if ((gravity & 0x70) != 0) {
            int position = this.position;
            int end = this.end;
            int resultEnd = position > end ? 1 : position == end ? 2 : 4;
            // Example: gravity 0x20 allows only position == end. With position 5 and end 5 the
            // result is 2, shifted to 0x20, which matches, so this check passes.
            if ((resultEnd << 4 & gravity) == 0) {
                return false;
            }
        }
        if ((gravity & 0x700) != 0) {
            int extent = this.extent;
            int start = this.start;
            int resultStart = extent > start ? 1 : extent == start ? 2 : 4;
            if ((resultStart << 8 & gravity) == 0) {
                return false;
            }
        }
        if ((gravity & 0x7000) != 0) {
            int extent = this.extent;
            int end = this.end;
            int resultEnd = extent > end ? 1 : extent == end ? 2 : 4;
            if ((resultEnd << 12 & gravity) == 0) {
                return false;
            }
        }
        return true;
    }
}
