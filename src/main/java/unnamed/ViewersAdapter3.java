package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** Schema type of `Conversation.viewers` (ActorTypeSchema's `viewers { actors }`): the same `Viewers` type as ViewersObjectAdapter's; the GraphQL name comes from the holders' names. */
public abstract class ViewersAdapter3 {
    public static final ObjectType TYPE = ViewersObjectAdapter.type;
}
