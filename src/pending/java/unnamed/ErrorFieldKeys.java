/*
 * Holds two shared ProtoFieldInfo descriptors, named message and code, created once in the static
 * initializer.
 */
package unnamed;

public abstract class ErrorFieldKeys {
    public static final ProtoFieldInfo MESSAGE_KEY;
    public static final ProtoFieldInfo CODE_KEY;

    static {
        MESSAGE_KEY = ProtoFieldInfo.create(2, 18, "message");
        CODE_KEY = ProtoFieldInfo.create(3, 24, "code");
    }
}
