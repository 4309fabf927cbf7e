/*
 * Base for types that each carry one fixed string value.
 */
package unnamed;

public abstract class SkinToneType {
    public final String value;

    public SkinToneType(String value) {
        this.value = value;
    }
}
