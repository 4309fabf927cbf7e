/*
 * Abstract base that hands its long key and argument array straight to ParameterizedBase.
 */
package unnamed;

public abstract class ParameterizedValue extends ParameterizedBase {
    public ParameterizedValue(long key, Object[] args) {
        super(key, args);
    }
}
