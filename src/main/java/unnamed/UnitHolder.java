/*
 * Offers one shared, stateless UnitHolder instance through the INSTANCE field.
 */
package unnamed;

public final class UnitHolder {

    public static final UnitHolder INSTANCE = new UnitHolder();
}
