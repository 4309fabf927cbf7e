/*
 * A CompositeTypeRef subclass that only passes its string to the superclass.
 */
package unnamed;

public final class CustomMessageException extends CompositeTypeRef {
    public CustomMessageException(String str) {
        super(str);
    }
}
