/*
 * Value type for one fixed system user id string, exposed as the SYSTEM_USER singleton built in
 * the static block.
 */
package unnamed;

public final class SystemUserId extends NamedValue2 {
    public SystemUserId(String str) {
        super(str);
    }

    /**
     * Any two SystemUserId instances are equal whatever string they hold, which matches the
     * constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -822763667;
    }

    @Override
    public final String toString() {
        return "SystemUser";
    }

    static {
        SystemUserId systemUserId = new SystemUserId("SYSTEM_USER_SYNC_ID");
        SYSTEM_USER = systemUserId;
    }

    public static final SystemUserId SYSTEM_USER;
}
