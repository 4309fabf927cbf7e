/*
 * An exception type that hands its ErrorSource to BaseException's constructor.
 */
package unnamed;

public final class BaseWrapper extends BaseException {

    public BaseWrapper(ErrorSource source) {
        super(source);
    }
}
