package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection lists built once at class load. Each later list refers to an earlier one, so the
 * assignment order below matters.
 */
public abstract class UserSchema {
    public static final List userFields;
    public static final List userTypes;
    public static final List roleFields;
    public static final List isOnlineFields;
    public static final List actorFields;

    static {
        ScalarType string = GraphQLString.INSTANCE;
        List empty = CollectionsKt.emptyList();
        // roleFields and isOnlineFields must be assigned before userFields, because the
        // userOrganization and presence fields embed them as their sub-selections.
        roleFields = CollectionsKt.listOf(new ResponseField("role", new DelegatingTypeAdapter(string), null, empty, empty, empty));
        isOnlineFields = CollectionsKt.listOf(new ResponseField("isOnline", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, empty, empty, empty));
        List listOf = CollectionsKt.listOf(new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, empty, empty, empty), new ResponseField("displayName", new DelegatingTypeAdapter(string), null, empty, empty, empty), new ResponseField("firstName", new DelegatingTypeAdapter(string), null, empty, empty, empty), new ResponseField("lastName", new DelegatingTypeAdapter(string), null, empty, empty, empty), new ResponseField("initials", new DelegatingTypeAdapter(string), null, empty, empty, empty), new ResponseField("pictureUrl", string, null, empty, empty, empty), new ResponseField("email", new DelegatingTypeAdapter(string), null, empty, empty, empty), new ResponseField("userOrganization", CallDiagnosticsUiKt.createAccountHelper(UserOrganizationHolder.userOrganization), null, empty, StringBuilders.copyOf(roleFields), roleFields), new ResponseField("presence", CallDiagnosticsUiKt.createAccountHelper(UserPresenceHolder.USER_PRESENCE), null, empty, StringBuilders.copyOf(isOnlineFields), isOnlineFields));
        userFields = listOf;
        Set userTypeNames = SetsKt.setOf("User");
        // The user type selection is __typename followed by a fragment on "User" that reuses
        // userFields, so it depends on that list being built first.
        userTypes = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(string), null, empty, empty, empty), new FragmentSelection("User", userTypeNames, StringBuilders.conditionsFor(userTypeNames, listOf), listOf)});
        ErrorMessageException actorType = ActorAdapter.type;
        TaggedLogger logger = ContactDirectives.logger;
        // The actor field takes one argument, bound to the userId variable, and selects userTypes,
        // so userTypes must already be assigned here.
        List arguments = CodeHelpers.wrapInList(logger, new VariableArgument(new VariableRef("userId")), userTypes);
        actorFields = CollectionsKt.listOf(new ResponseField("actor", actorType, null, empty, arguments, userTypes));
    }
}
