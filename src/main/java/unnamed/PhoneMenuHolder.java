package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Schema type of a call status's `phoneMenu`; the GraphQL name comes from the holder's name. */
public abstract class PhoneMenuHolder {
    public static final ObjectType INSTANCE;

    static {
        List empty = CollectionsKt.emptyList();
        INSTANCE = new ObjectType("PhoneMenu", empty, empty, CollectionsKt.emptyList());
    }
}
