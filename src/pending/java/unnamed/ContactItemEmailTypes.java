package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEmailTypes {
    /**
     * Type descriptor named ContactItemEmail with empty lists for both list arguments.
     */
    public static final CompiledType CONTACT_ITEM_EMAIL = new CompiledType("ContactItemEmail", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
