/*
 * A MemberSelectionAction with one shared INSTANCE and no members of its own.
 */
package unnamed;

public final class DefaultInstanceProvider implements MemberSelectionAction {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
}
