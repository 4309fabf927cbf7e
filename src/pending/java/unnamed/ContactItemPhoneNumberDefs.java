package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemPhoneNumberDefs {
    public static final GraphQLObjectType contactItemPhoneNumber;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        // Built once at class load, and both lists given to the type are empty.
        contactItemPhoneNumber = new GraphQLObjectType("ContactItemPhoneNumber", emptyList, emptyList2);
    }
}
