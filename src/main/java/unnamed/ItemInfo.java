package unnamed;

/**
 * Getters only: name, description, icon and color are ints, and ids are strings.
 */
public interface ItemInfo {
    boolean isEnabled();

    int getIconRes();

    int getColor();

    int getOrder();

    int getDescription();

    String getGroupId();

    String getId();

    int getName();
}
