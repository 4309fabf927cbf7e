package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's ContactTemplate object type (the type of an organization's `contactTemplate`: its `id` and `items`),
 * as the compiled selections name it (ContactTemplateSchemaFields read it through R8's merged `ConversationAiAction`,
 * a Compose lambda class that declares no type).
 */
public abstract class ContactTemplateType {
    public static final ObjectType type = new ObjectType("ContactTemplate", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
