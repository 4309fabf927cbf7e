/*
 * Builds, once at class load, the Apollo compiled-selection tree that says which fields a paged
 * direct-conversations query asks for and whether each one may be null. Each block in the static
 * initializer fills one public list. Composite fields embed lists built by earlier blocks as their
 * sub-selections, so the tree is built leaves-first: presence into user; rawText, mimeType and
 * author into message; message into activity; user and activity into conversation; then edge; then
 * pageInfo and edges into the connection; and finally the root directConversationsSelections. The
 * lists are shared static fields, and nothing here changes them after the initializer has run.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Holds only static lists, and because it is abstract it cannot be created with new.
 */
public abstract class ConversationSchema2
{
    /**
     * Each list below holds one selection level and is assigned once in the static initializer.
     * Its entries are CompiledField or CompiledFragment values, in the order they are passed to
     * listOf.
     */
    public static final List pageInfoSelections;
    public static final List presenceSelections;
    public static final List userSelections;
    public static final List rawTextSelections;
    public static final List mimeTypeSelections;
    public static final List authorSelections;
    public static final List messageSelections;
    public static final List activitySelections;

    /**
     * The four lists below form the paging structure: a conversation inside an edge, edges inside
     * a connection, and the connection under the root field.
     */
    public static final List conversationSelections;
    public static final List edgeSelections;
    public static final List connectionSelections;
    public static final List directConversationsSelections;

    /**
     * Blocks run top to bottom, and each composite field reads lists assigned by an earlier block.
     * A block cannot be moved above the lists it uses, because Java rejects reading a blank static
     * final field before it is assigned.
     */
    static
    {
        // --- pageInfoSelections ---
        // Order: __typename, PageInfo fragment
        {
            // A one-element set of type names. It is turned into a list for the fragment and also
            // passed to conditions, so both values come from the same set.
            Set set = SetsKt.setOf("PageInfo");

            // A non-null String with a null third argument and three empty lists. Every leaf field
            // in this file follows this shape, changing only the name and type.
            CompiledField typename = new CompiledField(
                    "__typename",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // Fragment on PageInfo whose fields come from PageInfoFragmentSelections.ROOT rather
            // than being listed here, so changing the page-info fields means changing that list.
            CompiledSelection query = new CompiledFragment("PageInfo", CollectionsKt.toList(set), ApolloNamesS32C.conditions(set), PageInfoFragmentSelections.ROOT);

            // __typename first and the fragment second; the connection's pageInfo field selects
            // this pair.
            pageInfoSelections = CollectionsKt.listOf(typename, query);
        }

        // --- presenceSelections ---
        // Order: isOnline, snoozedUntil, statusSymbol
        {
            // Wrappers vary per field: isOnline is wrapped in CompiledNotNullType, while
            // snoozedUntil and statusSymbol use the bare type. Each wrapper has to match how the
            // schema declares that field's nullability.
            CompiledField isOnline = new CompiledField(
                    "isOnline",
                    new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField snoozedUntil = new CompiledField(
                    "snoozedUntil",
                    LongScalar.TYPE,
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField statusSymbol = new CompiledField(
                    "statusSymbol",
                    StringScalarType.INSTANCE,
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // A leaf-only list. userSelections places it under the non-null presence field, so
            // every selected user carries these three fields.
            presenceSelections = CollectionsKt.listOf(isOnline, snoozedUntil, statusSymbol);
        }

        // --- userSelections ---
        // Order: id, displayName, initials, pictureUrl, presence
        {
            // A non-null id built from IdFieldHolder.idField recurs at every object level below,
            // so each user, author, message, activity and conversation is requested with its id.
            CompiledField id = new CompiledField(
                    "id",
                    new CompiledNotNullType(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField displayName = new CompiledField(
                    "displayName",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField initials = new CompiledField(
                    "initials",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // pictureUrl is the only nullable user field, so a user without a picture still fits
            // this selection.
            CompiledField pictureUrl = new CompiledField(
                    "pictureUrl",
                    StringScalarType.INSTANCE,
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // The one composite user field. presenceSelections goes in as the last argument, and
            // the fifth argument is derived from that same list, so the two must stay in step.
            // Every composite field down to edges repeats this pattern.
            CompiledField presence = new CompiledField(
                    "presence",
                    new CompiledNotNullType(UserPresenceHolder.USER_PRESENCE),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(presenceSelections),
                    presenceSelections
            );

            // conversationSelections uses this list for each participant; message senders use
            // authorSelections instead.
            userSelections = CollectionsKt.listOf(id, displayName, initials, pictureUrl, presence);
        }

        // --- rawTextSelections ---
        {
            // A text segment selects only its non-null rawText, and messageSelections applies this
            // to every element of body.
            CompiledField rawText = new CompiledField(
                    "rawText",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            rawTextSelections = CollectionsKt.listOf(rawText);
        }

        // --- mimeTypeSelections ---
        {
            // mimeType is nullable, so an attachment with no reported type still fits; it is the
            // only field selected per attachment.
            CompiledField mimeType = new CompiledField(
                    "mimeType",
                    StringScalarType.INSTANCE,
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
            // The author level shares id and displayName with a user but replaces initials,
            // pictureUrl and presence with firstName and lastName. All four fields are non-null.
            CompiledField id = new CompiledField(
                    "id",
                    new CompiledNotNullType(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField firstName = new CompiledField(
                    "firstName",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField lastName = new CompiledField(
                    "lastName",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField displayName = new CompiledField(
                    "displayName",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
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
            CompiledField id = new CompiledField(
                    "id",
                    new CompiledNotNullType(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // body: non-null list of non-null items with rawTextSelections sub-selection
            CompiledField body = new CompiledField(
                    "body",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TextSegmentType.TYPE))),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(rawTextSelections),
                    rawTextSelections
            );

            // attachments: non-null list of non-null items with mimeTypeSelections sub-selection
            CompiledField attachments = new CompiledField(
                    "attachments",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(MediaConstants.MEDIA))),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(mimeTypeSelections),
                    mimeTypeSelections
            );

            // from has the same UserType as participants but selects authorSelections, so a sender
            // gets first and last names while a participant gets initials, picture and presence.
            CompiledField from = new CompiledField(
                    "from",
                    new CompiledNotNullType(UserType.USER_TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(authorSelections),
                    authorSelections
            );

            // Null is rejected both for the lists and for their elements, but an empty body or
            // attachments list still satisfies these types.
            messageSelections = CollectionsKt.listOf(id, body, attachments, from);
        }

        // --- activitySelections ---
        // Order: __typename, id, createdAt, direction, DirectMessage (inline fragment)
        {
            // __typename is selected because the DirectMessage fragment below applies only when
            // the runtime type name matches it.
            CompiledField typename = new CompiledField(
                    "__typename",
                    new CompiledNotNullType(StringScalarType.INSTANCE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            CompiledField id = new CompiledField(
                    "id",
                    new CompiledNotNullType(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // createdAt uses the same LongScalar as snoozedUntil under presence, but here it is
            // wrapped as non-null.
            CompiledField createdAt = new CompiledField(
                    "createdAt",
                    new CompiledNotNullType(LongScalar.TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // Non-null and typed by the ActivityDirection enum, so every activity must carry one
            // direction value.
            CompiledField direction = new CompiledField(
                    "direction",
                    new CompiledNotNullType(ActivityDirection.type),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // Type condition for the inline fragment. It is turned into a list for the possible
            // types and also passed to fragmentSelections.
            Set types = SetsKt.setOf("DirectMessage");

            // An activity whose __typename is DirectMessage also yields the messageSelections
            // fields. Any other activity type gets only the four fields before it.
            CompiledFragment directMessage = new CompiledFragment("DirectMessage", CollectionsKt.toList(types), StringBuilders.fragmentSelections(types, messageSelections), messageSelections);

            activitySelections = CollectionsKt.listOf(typename, id, createdAt, direction, directMessage);
        }

        // --- conversationSelections ---
        // Order: id, unreadActivityCount, participants, mostRecentActivity
        {
            CompiledField id = new CompiledField(
                    "id",
                    new CompiledNotNullType(IdFieldHolder.idField),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // unreadActivityCount is a non-null Int and cannot be absent for any conversation.
            CompiledField unreadCount = new CompiledField(
                    "unreadActivityCount",
                    new CompiledNotNullType(IntTypes.INT_TYPE),
                    null,
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(),
                    CollectionsKt.emptyList()
            );

            // participants: non-null list of non-null users with userSelections
            CompiledField participants = new CompiledField(
                    "participants",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserType.USER_TYPE))),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(userSelections),
                    userSelections
            );

            // mostRecentActivity is the only nullable object at this level, so a conversation can
            // have null here. When present, it selects activitySelections.
            CompiledField mostRecentActivity = new CompiledField(
                    "mostRecentActivity",
                    DirectConversationActivityTypes.DIRECT_CONVERSATION_ACTIVITY,
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(activitySelections),
                    activitySelections
            );

            conversationSelections = CollectionsKt.listOf(id, unreadCount, participants, mostRecentActivity);
        }

        // --- edgeSelections ---
        {
            // Each edge holds one non-null conversation node and nothing else; no per-edge cursor
            // is selected.
            CompiledField node = new CompiledField(
                    "node",
                    new CompiledNotNullType(DirectConversationType.DIRECT_CONVERSATION),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(conversationSelections),
                    conversationSelections
            );

            edgeSelections = CollectionsKt.listOf(node);
        }

        // --- connectionSelections ---
        // Order: pageInfo, edges
        {
            // pageInfo is non-null and selects __typename plus the PageInfo fragment built in the
            // first block.
            CompiledField pageInfo = new CompiledField(
                    "pageInfo",
                    new CompiledNotNullType(PageInfoHolder4.PAGE_INFO),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(pageInfoSelections),
                    pageInfoSelections
            );

            // Null is not allowed for the edges list or for any edge in it, so an empty page must
            // arrive as an empty list.
            CompiledField edges = new CompiledField(
                    "edges",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DirectConversationEdges.directConversationEdge))),
                    null,
                    CollectionsKt.emptyList(),
                    StringBuilders.fieldSelections(edgeSelections),
                    edgeSelections
            );

            connectionSelections = CollectionsKt.listOf(pageInfo, edges);
        }

        // --- directConversationsSelections ---
        // Root field with the after/before/first/last paging arguments
        {
            // Unlike the fields above, the fifth argument is built by ApolloNamesS32C.arguments
            // from four paging arguments plus connectionSelections. Each argument wraps a
            // CompiledVariable in Optional.Present, so its value comes from the operation variable
            // of the same name when the query runs.
            CompiledField directConversations = new CompiledField(
                    "directConversations",
                    new CompiledNotNullType(DirectConversationConnectionType.directConversationConnection),
                    null,
                    CollectionsKt.emptyList(),
                    ApolloNamesS32C.arguments(new CompiledArgument[]{
                                    ApolloNamesS32C.argument(ContactDirectives.AFTER, new Optional.Present(new CompiledVariable("after"))),
                                    ApolloNamesS32C.argument(ContactDirectives.BEFORE, new Optional.Present(new CompiledVariable("before"))),
                                    ApolloNamesS32C.argument(ContactDirectives.FIRST, new Optional.Present(new CompiledVariable("first"))),
                                    ApolloNamesS32C.argument(ContactDirectives.LAST, new Optional.Present(new CompiledVariable("last")))
                            }, connectionSelections),
                    connectionSelections
            );

            // A single-entry root list; every other list in this class is reached through it.
            directConversationsSelections = CollectionsKt.listOf(directConversations);
        }
    }
}
