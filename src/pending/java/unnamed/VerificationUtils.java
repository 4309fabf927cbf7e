/*
 * Holds one shared TaggedLogger created with a fixed tag string.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final TaggedLogger LOGGER = new TaggedLogger("PhoneskyVerificationUtils", 3);
}
