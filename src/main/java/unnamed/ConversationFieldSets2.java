/*
 * Builds, once at class load, the nested selection tree for a conversation-event subscription as
 * constant lists. The innermost level is a single non-null __typename field. An `activity` field
 * of the conversation-activity interface type wraps it, and fragments gated on
 * ConversationActivityAdded and ConversationActivityUpdated each select that `activity` field.
 * Those two fragments plus a top-level __typename form EVENT_SELECTIONS, which becomes the child
 * list of the root `onConversationEvent` field taking a phoneChannelId variable. Each level must
 * exist before the level that contains it, so the order of the static block matters.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.InterfaceType;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Declared abstract and given nothing but static constants, so it only serves as a holder for
 * them.
 */
public abstract class ConversationFieldSets2 {
    /**
     * The *_ACTIVITY_SELECTIONS lists are the leaves, the *_SELECTIONS lists wrap them in
     * `activity`, and ROOT_SELECTIONS sits on top of all of them.
     */
    public static final List ADDED_ACTIVITY_SELECTIONS;
    public static final List ADDED_SELECTIONS;
    public static final List UPDATED_ACTIVITY_SELECTIONS;
    public static final List UPDATED_SELECTIONS;
    public static final List EVENT_SELECTIONS;
    public static final List ROOT_SELECTIONS;

    static {
        List abtProperties;
        List activityTypeFields;
        List errorTypeFields;
        CompiledNotNullType stringScalarType = new CompiledNotNullType(StringScalarType.type);
        abtProperties = CollectionsKt.emptyList();
        activityTypeFields = CollectionsKt.emptyList();
        errorTypeFields = CollectionsKt.emptyList();
        // A __typename field with a null alias and three empty lists; every `activity` selection
        // ends in this leaf.
        List typenameField = CollectionsKt.listOf(new CompiledField("__typename", stringScalarType, (String) null, abtProperties, activityTypeFields, errorTypeFields));
        ADDED_ACTIVITY_SELECTIONS = typenameField;
        InterfaceType conversationActivityType = ConversationActivityConfig.CONVERSATION_ACTIVITY;
        CompiledNotNullType conversationActivityAdapter = new CompiledNotNullType(conversationActivityType);
        List noProperties = CollectionsKt.emptyList();
        // The derived list from StringBuilders.toFieldList is passed next to the raw leaf list,
        // which goes last as the child selections.
        List typenameFields = StringBuilders.toFieldList(typenameField);
        List activityField = CollectionsKt.listOf(new CompiledField("activity", conversationActivityAdapter, (String) null, noProperties, (List)
                typenameFields, (List) typenameField));
        ADDED_SELECTIONS = activityField;
        // The updated branch rebuilds the added branch with new objects instead of reusing the
        // ADDED_* lists, so the two are equal in content but are separate instances.
        CompiledNotNullType typenameFragmentType = new CompiledNotNullType(StringScalarType.type);
        List fragmentAbtProperties = CollectionsKt.emptyList();
        List fragmentActivityTypeFields = CollectionsKt.emptyList();
        List fragmentErrorTypeFields = CollectionsKt.emptyList();
        List typenameFragmentField = CollectionsKt.listOf(new CompiledField("__typename", typenameFragmentType, (String) null,
                (List) fragmentAbtProperties, fragmentActivityTypeFields, fragmentErrorTypeFields));
        UPDATED_ACTIVITY_SELECTIONS = typenameFragmentField;
        CompiledNotNullType conversationActivityFragmentType = new CompiledNotNullType(conversationActivityType);
        List fragmentNoProperties = CollectionsKt.emptyList();
        List fragmentTypenameFields = StringBuilders.toFieldList(typenameFragmentField);
        List activityFragmentField = CollectionsKt.listOf(new CompiledField("activity", conversationActivityFragmentType, (String) null,
                fragmentNoProperties, fragmentTypenameFields, typenameFragmentField));
        UPDATED_SELECTIONS = activityFragmentField;
        CompiledNotNullType typenameEventType = new CompiledNotNullType(StringScalarType.type);
        List eventProperties = CollectionsKt.emptyList();
        List eventActivityTypeFields = CollectionsKt.emptyList();
        List eventErrorTypeFields = CollectionsKt.emptyList();
        CompiledField typenameEvent = new CompiledField("__typename", typenameEventType, (String) null, eventProperties, eventActivityTypeFields, eventErrorTypeFields);

        // The one-element type-condition set goes to the fragment as a list and also to
        // StringBuilders.toFragmentList together with the activity selection.
        Set setOf = SetsKt.setOf("ConversationActivityAdded");
        List typenameFields2 = StringBuilders.toFragmentList(setOf, activityField);
        CompiledFragment activityAdded = new CompiledFragment("ConversationActivityAdded", CollectionsKt.toList(setOf), typenameFields2, activityField);

        Set setOf2 = SetsKt.setOf("ConversationActivityUpdated");
        List typenameFields3 = StringBuilders.toFragmentList(setOf2, activityFragmentField);
        CompiledFragment activityUpdated = new CompiledFragment("ConversationActivityUpdated", CollectionsKt.toList(setOf2), typenameFields3, activityFragmentField);

        // The order is the root __typename first, then the added fragment, then the updated
        // fragment.
        EVENT_SELECTIONS = CollectionsKt.listOf(new CompiledSelection[]{typenameEvent, activityAdded, activityUpdated});
        CompiledNotNullType eventType = new CompiledNotNullType(IdFieldHolder.idField);
        List eventConditions = CollectionsKt.emptyList();
        // Binds the argument name phoneChannelId to the operation variable of the same name, so
        // its value is supplied when the subscription runs, not fixed here.
        Map phoneChannelArguments = MapsKt.mapOf(TuplesKt.to("phoneChannelId", new CompiledVariable("phoneChannelId")));
        // The argument map is wrapped in Optional.Present and combined with
        // SubscriptionConstants.scopeKeyA and EVENT_SELECTIONS by CodeHelpers.wrapInList.
        List eventArguments = CodeHelpers.wrapInList(SubscriptionConstants.scopeKeyA, new Optional.Present(phoneChannelArguments), EVENT_SELECTIONS);
        ROOT_SELECTIONS = CollectionsKt.listOf(new CompiledField("onConversationEvent", eventType, (String) null, eventConditions, eventArguments,
                EVENT_SELECTIONS));
    }
}
