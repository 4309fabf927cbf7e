/*
 * Declares one method that renders an implementing object as text.
 */
package unnamed;

public interface Labeled {
    String asText();
}
