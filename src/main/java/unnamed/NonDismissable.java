/*
 * BoundsMapper variant whose isEnabled default always returns false.
 */
package unnamed;

public interface NonDismissable extends BoundsMapper {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
