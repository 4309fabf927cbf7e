/*
 * Builds, once at class load, the compiled selection tree for the onConversationTypingUsersEvent
 * subscription field. The pieces nest bottom-up. A non-null Int count sits inside a TypingUsers
 * object, and that object is selected only inside the ConversationTypingUsersUpdate fragment. The
 * fragment sits beside __typename and conversationId in typingUsersTypes. typingUsersQuery wraps
 * that list under the root field, which takes a phoneChannelId variable.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationTypingUsersSchema {
    public static final List countFields;
    public static final List typingUsersFields;
    public static final List typingUsersTypes;
    public static final List<CompiledSelection> typingUsersQuery;

    static {
        CompiledNotNullType countType = new CompiledNotNullType(IntTypes.INT_TYPE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // count is a leaf field, so its three trailing lists are empty.
        countFields = CollectionsKt.listOf(new CompiledField("count", countType, null, emptyList, emptyList2, emptyList3));
        CompiledNotNullType typingUsersType = new CompiledNotNullType(new ObjectType.Builder("TypingUsers").build());
        List emptyList4 = CollectionsKt.emptyList();
        // countSelections is derived from countFields by StringBuilders.fieldSelections and passed
        // alongside countFields when the typingUsers field is built.
        List countSelections = StringBuilders.fieldSelections(countFields);
        typingUsersFields = CollectionsKt.listOf(new CompiledField("typingUsers", typingUsersType, null, emptyList4, countSelections, countFields));
        CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.INSTANCE);
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        List emptyList7 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("__typename", typenameType, null, emptyList5, emptyList6, emptyList7);
        // conversationId uses the type held in IdFieldHolder.idField, wrapped as not null.
        CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        CompiledField responseField2 = new CompiledField("conversationId", idType, null, emptyList8, emptyList9, emptyList10);
        Set of = SetsKt.setOf("ConversationTypingUsersUpdate");
        // The fragment's extra list comes from StringBuilders.fragmentSelections over the same
        // possible-type set and typingUsersFields.
        List updateSelections = StringBuilders.fragmentSelections(of, typingUsersFields);
        // Every event type selects only __typename and conversationId; typingUsers comes only
        // through the ConversationTypingUsersUpdate fragment.
        typingUsersTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, responseField2, new CompiledFragment("ConversationTypingUsersUpdate", CollectionsKt.toList(of), updateSelections, typingUsersFields)});
        // The root field's type is the ConversationTypingUsersEvent interface, so concrete event
        // types are told apart by __typename.
        CompiledNotNullType eventType = new CompiledNotNullType(new InterfaceType.Builder("ConversationTypingUsersEvent").build());
        List emptyListResult = CollectionsKt.emptyList();
        // The argument definition is the shared SubscriptionConstants.scopeKeyB, and its value
        // maps phoneChannelId to the operation variable of the same name.
        CompiledArgumentDefinition scopeKey = SubscriptionConstants.scopeKeyB;
        Map map = MapsKt.mapOf(TuplesKt.to("phoneChannelId", new CompiledVariable("phoneChannelId")));
        List arguments = CodeHelpers.wrapInList(scopeKey, new Optional.Present(map), typingUsersTypes);
        typingUsersQuery = CollectionsKt.listOf(new CompiledField("onConversationTypingUsersEvent", eventType, null, emptyListResult, arguments, typingUsersTypes));
    }
}
