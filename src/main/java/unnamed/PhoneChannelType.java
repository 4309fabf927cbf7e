package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * The schema's PhoneChannel object type (the type of the `phoneChannel` fields), as the compiled
 * selections name it: PaginationArguments.phoneChannel.
 */
public abstract class PhoneChannelType {
    public static final ObjectType type = PaginationArguments.phoneChannel;
    /** The same type, under the names the selection holders also read it by. */
    public static final ObjectType TYPE = type;
    public static final ObjectType phoneChannel = type;
    public static final ObjectType phoneChannelType = type;
}
