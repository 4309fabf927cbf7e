package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionHolder {
    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        // Created once at class initialization, with empty lists for both list arguments.
        contactSuggestion = new GraphQLObjectType("ContactSuggestion", emptyList, emptyList2);
    }

    public static final GraphQLObjectType contactSuggestion;
}
