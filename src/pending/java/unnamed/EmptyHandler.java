/*
 * AttachmentSource with no members of its own, shared as one static instance.
 */
package unnamed;

public final class EmptyHandler implements AttachmentSource {
    public static final EmptyHandler instance;

    static {
        instance = new EmptyHandler();
    }
}
