/*
 * Exposes the AutofillTypes singleton as a constant inherited by implementing types.
 */
package unnamed;

public interface AttributeDefaults {
    AutofillTypes instance = AutofillTypes.INSTANCE;
}
