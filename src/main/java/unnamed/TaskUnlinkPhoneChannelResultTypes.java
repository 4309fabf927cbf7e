/*
 * Holds one Apollo UnionType named TaskUnlinkPhoneChannelResult, created once when the class
 * initializes.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class TaskUnlinkPhoneChannelResultTypes {
    public static final UnionType taskUnlinkPhoneChannelResultType;

    static {
        taskUnlinkPhoneChannelResultType = new UnionType("TaskUnlinkPhoneChannelResult");
    }
}
