/*
 * Immutable width and height pair for SizeSpec, with no range checks.
 */
package unnamed;

public final class Dimensions implements SizeSpec {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
