package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection trees for the directConversations query. Each list is built from its leaf fields
 * upward and shared as a sub-selection by the lists above it.
 */
public abstract class ConversationSchema2
{
    public static final List pageInfoSelections;
    public static final List presenceSelections;
    public static final List userSelections;
    public static final List rawTextSelections;
    public static final List mimeTypeSelections;
    public static final List authorSelections;
    public static final List messageSelections;
    public static final List activitySelections;

    public static final List conversationSelections;
    public static final List edgeSelections;
    public static final List connectionSelections;
    public static final List directConversationsSelections;

    /**
     * The blocks must run in this order because each block reads lists assigned by earlier ones.
     * For example, user reads presence, and conversation reads user and activity. Moving a block
     * above a list it reads would leave that sub-selection missing.
     */
    static
    {
        // --- pageInfoSelections ---
        // Order: __typename, PageInfo fragment
        {
            // The same one-name set is passed both as the fragment's type condition and, via
            // emptyListFromSet, as its derived selections, so both stay tied to PageInfo.
            Set set = SetsKt.setOf("PageInfo");

            // __typename is requested next to the fragment so the response names the concrete type
            // that the fragment condition is checked against.
            ResponseField typename = new ResponseField(
                    "__typename",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // A named fragment reference rather than inline fields, so PageInfo's fields come from
            // that fragment.
            Selection query = ModelUtils2.fragmentOf(
                    FragmentDefaults.LIST,
                    "PageInfo",
                    set,
                    ModelUtils2.emptyListFromSet(set),
                    FragmentDefaults.LIST
            );

            pageInfoSelections = CollectionsKt.listOf(typename, query);
        }

        // --- presenceSelections ---
        // Order: isOnline, snoozedUntil, statusSymbol
        {
            // Wrappers vary per field: isOnline is wrapped in DelegatingTypeAdapter, while
            // snoozedUntil and statusSymbol use the bare type. Each wrapper has to match how the
            // schema declares that field's nullability.
            ResponseField isOnline = new ResponseField(
                    "isOnline",
                    new DelegatingTypeAdapter(BooleanScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField snoozedUntil = new ResponseField(
                    "snoozedUntil",
                    DateTimeScalar.dateTimeType,
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField statusSymbol = new ResponseField(
                    "statusSymbol",
                    StringScalar.TYPE,
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            presenceSelections = CollectionsKt.listOf(isOnline, snoozedUntil, statusSymbol);
        }

        // --- userSelections ---
        // Order: id, displayName, initials, pictureUrl, presence
        {
            ResponseField id = new ResponseField(
                    "id",
                    new DelegatingTypeAdapter(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField displayName = new ResponseField(
                    "displayName",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField initials = new ResponseField(
                    "initials",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // pictureUrl keeps the bare type while the other user strings are wrapped. Keep this
            // difference unless the schema changes.
            ResponseField pictureUrl = new ResponseField(
                    "pictureUrl",
                    StringScalar.TYPE,
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // The last two arguments must both come from presenceSelections. If they were taken
            // from different lists, the derived and raw sub-selections could disagree.
            ResponseField presence = new ResponseField(
                    "presence",
                    TypeWrappers.nonNull(UserPresenceHolder.USER_PRESENCE),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(presenceSelections),
                    presenceSelections
            );

            userSelections = CollectionsKt.listOf(id, displayName, initials, pictureUrl, presence);
        }

        // --- rawTextSelections ---
        {
            ResponseField rawText = new ResponseField(
                    "rawText",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            rawTextSelections = CollectionsKt.listOf(rawText);
        }

        // --- mimeTypeSelections ---
        {
            ResponseField mimeType = new ResponseField(
                    "mimeType",
                    StringScalar.TYPE,
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            mimeTypeSelections = CollectionsKt.listOf(mimeType);
        }

        // --- authorSelections ---
        // Order: id, firstName, lastName, displayName
        {
            // This duplicates the id and displayName fields from userSelections but is a separate
            // list. Changes to one do not carry over to the other.
            ResponseField id = new ResponseField(
                    "id",
                    new DelegatingTypeAdapter(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField firstName = new ResponseField(
                    "firstName",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField lastName = new ResponseField(
                    "lastName",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField displayName = new ResponseField(
                    "displayName",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            authorSelections = CollectionsKt.listOf(id, firstName, lastName, displayName);
        }

        // --- messageSelections ---
        // Order: id, body, attachments, from
        {
            ResponseField id = new ResponseField(
                    "id",
                    new DelegatingTypeAdapter(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // body: non-null list of non-null items with rawTextSelections sub-selection
            ResponseField body = new ResponseField(
                    "body",
                    new DelegatingTypeAdapter(new ListTypeAdapter(TypeWrappers.nonNull(MessageBodyType.TYPE))),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(rawTextSelections),
                    rawTextSelections
            );

            // attachments: non-null list of non-null items with mimeTypeSelections sub-selection
            ResponseField attachments = new ResponseField(
                    "attachments",
                    new DelegatingTypeAdapter(new ListTypeAdapter(TypeWrappers.nonNull(AttachmentType.TYPE))),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(mimeTypeSelections),
                    mimeTypeSelections
            );

            // The sender reuses authorSelections, so adding an author field here also adds it
            // everywhere authorSelections is used.
            ResponseField from = new ResponseField(
                    "from",
                    TypeWrappers.nonNull(UserType.USER_TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(authorSelections),
                    authorSelections
            );

            messageSelections = CollectionsKt.listOf(id, body, attachments, from);
        }

        // --- activitySelections ---
        // Order: __typename, id, createdAt, direction, DirectMessage (inline fragment)
        {
            // __typename lets the parser see whether an activity is a DirectMessage before
            // applying the inline fragment below.
            ResponseField typename = new ResponseField(
                    "__typename",
                    new DelegatingTypeAdapter(StringScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField id = new ResponseField(
                    "id",
                    new DelegatingTypeAdapter(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField createdAt = new ResponseField(
                    "createdAt",
                    new DelegatingTypeAdapter(DateTimeScalar.dateTimeType),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            ResponseField direction = new ResponseField(
                    "direction",
                    TypeWrappers.nonNull(ActivityDirection.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // The inline fragment's messageSelections apply only when the activity's type is
            // DirectMessage. Other activity types return just the four common fields.
            Set types = SetsKt.setOf("DirectMessage");

            // The type set and messageSelections are passed both raw and through
            // fragmentSelections. Both must use the same values.
            CachedQuery directMessage = new CachedQuery(
                    "DirectMessage",
                    types,
                    SelectionUtils.fragmentSelections(types, messageSelections),
                    messageSelections
            );

            activitySelections = CollectionsKt.listOf(typename, id, createdAt, direction, directMessage);
        }

        // --- conversationSelections ---
        // Order: id, unreadActivityCount, participants, mostRecentActivity
        {
            ResponseField id = new ResponseField(
                    "id",
                    new DelegatingTypeAdapter(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // unreadActivityCount is read as an Int. The declared type, not this code, decides
            // whether a missing count is allowed.
            ResponseField unreadCount = new ResponseField(
                    "unreadActivityCount",
                    new DelegatingTypeAdapter(IntTypes.INT_TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // participants: non-null list of non-null users with userSelections
            ResponseField participants = new ResponseField(
                    "participants",
                    new DelegatingTypeAdapter(new ListTypeAdapter(new DelegatingTypeAdapter(UserType.USER_TYPE))),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(userSelections),
                    userSelections
            );

            // mostRecentActivity uses the bare activity type, unlike the wrapped fields around it,
            // and carries the full activitySelections tree including the DirectMessage fragment.
            ResponseField mostRecentActivity = new ResponseField(
                    "mostRecentActivity",
                    DirectConversationActivityHolder.DIRECT_CONVERSATION_ACTIVITY,
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(activitySelections),
                    activitySelections
            );

            conversationSelections = CollectionsKt.listOf(id, unreadCount, participants, mostRecentActivity);
        }

        // --- edgeSelections ---
        {
            // Each edge exposes only its node, and the node carries the whole conversation tree.
            ResponseField node = new ResponseField(
                    "node",
                    TypeWrappers.nonNull(DirectConversationType.DIRECT_CONVERSATION),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(conversationSelections),
                    conversationSelections
            );

            edgeSelections = CollectionsKt.listOf(node);
        }

        // --- connectionSelections ---
        // Order: pageInfo, edges
        {
            // pageInfo reuses the PageInfo fragment list defined first, so paging cursors come
            // back with every page.
            ResponseField pageInfo = new ResponseField(
                    "pageInfo",
                    TypeWrappers.nonNull(PageInfoHolder4.PAGE_INFO),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(pageInfoSelections),
                    pageInfoSelections
            );

            // The edges list's type is built from the edge type, while its sub-selection comes
            // from edgeSelections. The two must describe the same object.
            ResponseField edges = new ResponseField(
                    "edges",
                    new DelegatingTypeAdapter(new ListTypeAdapter(TypeWrappers.nonNull(DirectConversationEdges.directConversationEdge))),
                    null,
                    CollectionsKt.emptyList(),
                    SelectionUtils.selectionsOf(edgeSelections),
                    edgeSelections
            );

            connectionSelections = CollectionsKt.listOf(pageInfo, edges);
        }

        // --- directConversationsSelections ---
        // Root field with the after/before/first/last paging arguments
        {
            // Root field of the query. Each paging argument reads the operation variable with the
            // same name, so renaming one here also requires renaming the variable the request
            // supplies.
            ResponseField directConversations = new ResponseField(
                    "directConversations",
                    TypeWrappers.nonNull(DirectConversationConnectionType.directConversationConnection),
                    null,
                    ModelUtils2.emptyConditions(),
                    ModelUtils2.listOfArray(
                            new Argument[]{
                                    new Argument(ContactDirectives.AFTER, new Present(new VariableRef("after"))),
                                    new Argument(ContactDirectives.BEFORE, new Present(new VariableRef("before"))),
                                    new Argument(ContactDirectives.FIRST, new Present(new VariableRef("first"))),
                                    new Argument(ContactDirectives.LAST, new Present(new VariableRef("last")))
                            },
                            connectionSelections
                    ),
                    connectionSelections
            );

            directConversationsSelections = CollectionsKt.listOf(directConversations);
        }
    }
}
