/*
 * Keeps four shared MultiRoleHolder defaults, wrapping an integer, a store singleton, a boolean
 * and a double. All four are built with the same second constructor argument.
 */
package unnamed;

public abstract class DefaultValues10 {
    public static final MultiRoleHolder defaultInt = new MultiRoleHolder(Integer.valueOf(4), 28);
    public static final MultiRoleHolder defaultStore = new MultiRoleHolder(CacheStore2.INSTANCE, 28);
    public static final MultiRoleHolder defaultBoolean = new MultiRoleHolder(Boolean.TRUE, 28);
    public static final MultiRoleHolder defaultDouble = new MultiRoleHolder(Double.valueOf(1.0d), 28);
}
