package unnamed;

import java.security.SecureRandom;

/**
 * Shared {@link SecureRandom} instance.
 */
public abstract class SecureRandomHolder {
    /**
     * One instance for the whole process, created when this class loads.
     */
    public static final SecureRandom random = new SecureRandom();
}
