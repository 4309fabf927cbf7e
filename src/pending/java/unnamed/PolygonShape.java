/*
 * A BaseShape whose getType always returns the fixed tag polygon.
 */
package unnamed;

public final class PolygonShape extends BaseShape {
    @Override
    public final String getType() {
        return "polygon";
    }
}
