/*
 * Extends Labelled with a title getter, for items that carry both.
 */
package unnamed;

public interface Named extends Labelled {
    String getTitle();
}
