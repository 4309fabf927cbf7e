/*
 * Converts a polymorphic mention entity between JSON and Entity. fromJson first reads __typename,
 * then, for each of the user, group and organization fragments whose possible type matches,
 * rewinds the reader and lets that fragment's adapter read the object. toJson writes __typename
 * and then whichever fragment objects are non-null, so their fields sit side by side in one
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MentionEntityAdapter implements Adapter {
    public static final MentionEntityAdapter INSTANCE = new MentionEntityAdapter();
    public static final List typenameKeys = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        OnMentionEntityOrganization organization = null;
        String typename = null;
        // Reads only while the next key is __typename; the first other key stops this scan.
        while (reader.selectName(typenameKeys) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, context);
        }
        if (typename != null) {
            BooleanExpression userCondition = BooleanExpressions.possibleTypes("MentionEntityUser");
            // The possibleTypes conditions are matched against typename; the context's variable
            // set and deferred ids are passed to each check unchanged.
            Set variables = context.falseVariables;
            Set deferredFragmentIds = context.deferredFragmentIdentifiers;
            OnMentionEntityUser user;
            // Each check is independent: for typename "MentionEntityGroup" only the group branch
            // runs, and user and organization stay null.
            if (BooleanExpressions.evaluate(userCondition, variables, typename, deferredFragmentIds, null)) {
                // The rewind is needed because the typename scan already moved into the object;
                // each fragment adapter must start again from its beginning.
                reader.rewind();
                user = UserMentionAdapter.read(reader, context);
            } else {
                user = null;
            }
            OnMentionEntityGroup group;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MentionEntityGroup"), variables, typename, deferredFragmentIds, null)) {
                reader.rewind();
                group = GroupMentionAdapter.read(reader, context);
            } else {
                group = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MentionEntityOrganization"), variables, typename, deferredFragmentIds, null)) {
                reader.rewind();
                organization = OrganizationMentionAdapter.read(reader, context);
            }
            return new Entity(typename, user, group, organization);
        }
        // Reached only when no __typename key was read.
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object o) throws IOException {
        Entity entity = (Entity) o;
        writer.name("__typename");
        // __typename goes first; each fragment writer then appends its fields to the same object,
        // which the caller opens and closes.
        Adapters.StringAdapter.toJson(writer, context, entity.get__typename());
        OnMentionEntityUser user = entity.getOnMentionEntityUser();
        if (user != null) {
            UserMentionAdapter.write(writer, context, user);
        }
        OnMentionEntityGroup group = entity.getOnMentionEntityGroup();
        if (group != null) {
            GroupMentionAdapter.write(writer, context, group);
        }
        OnMentionEntityOrganization organization = entity.getOnMentionEntityOrganization();
        if (organization != null) {
            OrganizationMentionAdapter.write(writer, context, organization);
        }
    }
}
