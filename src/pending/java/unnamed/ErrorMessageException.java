/*
 * A CompositeTypeRef subclass that only passes its string to the parent constructor.
 */
package unnamed;

public final class ErrorMessageException extends CompositeTypeRef {

    public ErrorMessageException(String str) {
        super(str);
    }
}
