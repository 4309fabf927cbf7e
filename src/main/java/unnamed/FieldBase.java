/*
 * Describes a selectable item exposing an id, text, label and selected flag.
 */
package unnamed;

public interface FieldBase {
    String id();

    String text();

    boolean selected();

    String getLabel();
}
