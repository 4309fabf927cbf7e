/*
 * Admin role tag: every AdminRole equals every other AdminRole whatever tag it holds, which agrees
 * with the fixed hash code and fixed string.
 */
package unnamed;

public final class AdminRole extends TaggedString {
    public static final AdminRole ADMIN = new AdminRole("admin");

    public AdminRole(String tag) {
        super(tag);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return !(o instanceof AdminRole) ? false : true;
        }
    }

    public int hashCode() {
        return -1624582113;
    }

    public String toString() {
        return "Admin";
    }
}
