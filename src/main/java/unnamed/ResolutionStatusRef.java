package unnamed;

import com.apollographql.apollo.api.UnionType;

/** Schema type of an activity thread's `resolutionStatus` union; the GraphQL name comes from the holder's name. */
public abstract class ResolutionStatusRef {
    public static final UnionType TYPE = new UnionType("ResolutionStatus");
}
