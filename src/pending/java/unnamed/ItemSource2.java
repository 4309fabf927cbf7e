/*
 * Supplies two item sets, a primary one and a secondary one.
 */
package unnamed;

public interface ItemSource2 {
    PrimaryItemSet getPrimaryItems();

    SecondaryItemSet getSecondaryItems();
}
