/*
 * Mutable label and value holder that carries its own InspectorProperties.
 */
package unnamed;

public final class InspectorInfo {

    public String label;
    public Object value;

    public final InspectorProperties lock = new InspectorProperties();

    public InspectorInfo() {
    }
}
