/*
 * Holds the Apollo interface type named "Group", built once when the class loads and shared as a
 * constant.
 */
package unnamed;

import com.apollographql.apollo.api.InterfaceType;
import kotlin.collections.CollectionsKt;

public abstract class GroupConstants {
    public static final InterfaceType groupType;

    static {
        groupType = new InterfaceType.Builder("Group").build();
    }
}
