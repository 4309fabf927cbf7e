/*
 * At class load, creates one ProtoFieldInfo named "values" with the arguments 1 and 10.
 */
package unnamed;

public abstract class ValueLimits {
    public static final ProtoFieldInfo DEFAULT_VALUES;

    static {
        ProtoFieldInfo create;
        create = ProtoFieldInfo.create(1, 10, "values");
        DEFAULT_VALUES = create;
    }
}
