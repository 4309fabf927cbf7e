package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MentionEntityAdapter implements GraphQlAdapter {
    public static final MentionEntityAdapter INSTANCE = new MentionEntityAdapter();
    public static final List typenameKeys = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(GraphQlJsonReader reader, AdapterContext context) {
        OrganizationMention organization = null;
        String typename = null;
        // Reads __typename while it is the next key. A repeated key keeps the last value, and the
        // loop stops at the first other name.
        while (reader.selectName(typenameKeys) == 0) {
            typename = (String) SharedUtils.readValue(ScalarAdapters.STRING, reader, context);
        }
        // No fragment can be chosen without __typename, so reading fails if it was not found
        // before the other fields.
        if (typename != null) {
            BooleanExpression userCondition = BooleanExpressions.possibleTypes("MentionEntityUser");
            Set variables = context.variables;
            Set deferredFragmentIds = context.deferredFragmentIds;
            UserMention user;
            // Each fragment is tested on its own against the typename, the variables and the
            // deferred fragment ids. More than one fragment may match.
            if (BooleanExpressions.evaluate(userCondition, variables, typename, deferredFragmentIds)) {
                // rewind returns to the start of the object, so the fragment adapter sees every
                // field, including __typename.
                reader.rewind();
                user = UserMentionAdapter.read(reader, context);
            } else {
                user = null;
            }
            GroupMention group;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MentionEntityGroup"), variables, typename, deferredFragmentIds)) {
                reader.rewind();
                group = GroupMentionAdapter.read(reader, context);
            } else {
                group = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MentionEntityOrganization"), variables, typename, deferredFragmentIds)) {
                reader.rewind();
                organization = OrganizationMentionAdapter.read(reader, context);
            }
            return new MentionEntity(typename, user, group, organization);
        }
        StateChecks.fail("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(GraphQlJsonWriter writer, AdapterContext context, Object o) {
        MentionEntity entity = (MentionEntity) o;
        // __typename is written first because fromJson only looks for it ahead of all other
        // fields.
        writer.name("__typename");
        ScalarAdapters.STRING.toJson(writer, context, entity.typename);
        // Only non-null fragments are written, and their fields go into the same object.
        UserMention user = entity.user;
        if (user != null) {
            UserMentionAdapter.write(writer, context, user);
        }
        GroupMention group = entity.group;
        if (group != null) {
            GroupMentionAdapter.write(writer, context, group);
        }
        OrganizationMention organization = entity.organization;
        if (organization != null) {
            OrganizationMentionAdapter.write(writer, context, organization);
        }
    }
}
