/*
 * Declares a holder of one value, with a shared default constant.
 */
package unnamed;

public interface ConstantValueHolder {

    public static final Defaults DEFAULT_VALUE = Defaults.INSTANCE;

    public abstract Object getValue();
}
