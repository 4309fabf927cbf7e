/*
 * Interface exposing ConfigHolderCompanion.INSTANCE to implementors as the implicitly static
 * constant config.
 */
package unnamed;

public interface ConfigHolder {
    public static final ConfigHolderCompanion config = ConfigHolderCompanion.INSTANCE;
}
