/*
 * Creates one random UUID string when the class initializes and exposes it as a shared constant.
 */
package unnamed;

import java.util.UUID;

public abstract class UniqueIds
{
    public static final String uuid;
    
    static {
        String value = UUID.randomUUID().toString();
        uuid = value;
    }
}
