package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The object type of a multi-select template's `options` items and of a multi-select item's `value` items (`name`,
 * `color`), as the compiled selections name it; its GraphQL name is the output counterpart of the schema's input of
 * the same fields, `ContactTemplateMultiSelectItemOptionInput`.
 */
public abstract class MultiSelectOptionType {
    public static final ObjectType type = new ObjectType("ContactTemplateMultiSelectItemOption", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
