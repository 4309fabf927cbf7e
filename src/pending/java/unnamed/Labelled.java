/*
 * Adds name, value and description string getters to TextResources.
 */
package unnamed;

public interface Labelled extends TextResources {
    String getName();

    String getValue();

    String getDescription();
}
