/*
 * Key type that passes the fixed id GROUP_SYNC_ID to NamedValue2 and exposes it through the
 * GROUP_SYNC constant.
 */
package unnamed;

public final class GroupSyncIdKey extends NamedValue2 {

    public static final GroupSyncIdKey GROUP_SYNC = new GroupSyncIdKey("GROUP_SYNC_ID");

    @Override
    public boolean equals(Object other) {
        // Any two instances compare equal whatever their id, which matches the constant hash code.
        if (this == other) return true;
        if (!(other instanceof GroupSyncIdKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1312915916;
    }

    @Override
    public String toString() {
        return "Group";
    }

    public GroupSyncIdKey(String id) {
        super(id);
    }
}
