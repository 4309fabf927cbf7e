/*
 * Holds one shared ProtoFieldSpec, created from 1, 10 and "values".
 */
package unnamed;

public abstract class QueryDefaults {
    public static final ProtoFieldSpec valuesLimit = ProtoFieldSpec.create(1, 10, "values");
}
