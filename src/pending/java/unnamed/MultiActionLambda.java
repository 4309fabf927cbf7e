/*
 * A single Function1 whose caseIndex picks one of twelve numbered branches or the default one.
 * Each branch reads the same three captured values and the invoke argument in its own way.
 * Depending on the case, invoke loads one conversation with its related rows from a database,
 * fills a lazy list, registers a cache-scope cleaner, or adds attributes and tags to an Extras
 * object. Other cases open an offer link, build upload state, or write values into a semantics
 * receiver. The runtime types of firstArg, secondArg and the argument are fixed by the case, so
 * the constructor values must match the branch or its casts fail. Every throwable escaping a
 * branch is rethrown as is.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telmelia.feature.sync.SyncVoiceTokenWorker;
import com.telmelia.graphql.pagination.LoadStateWrapper$PageState;
import com.stripe.android.core.model.StripeFile;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.SelfieUploadState;
import com.stripe.android.identity.networking.SingleSideDocumentUploadState;
import com.stripe.android.identity.networking.Status;
import com.stripe.android.identity.networking.UploadedResult;
import com.stripe.android.identity.states.FaceDetectorTransitioner$Selfie;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class MultiActionLambda implements Function1 {
    /**
     * caseIndex selects the branch of invoke and never changes after construction. firstArg and
     * secondArg are typed per branch, and every branch reads flag.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;

    /**
     * Fixes the case to 11, which adds a service context, tags and attributes to an Extras
     * argument.
     */
    public MultiActionLambda(ServiceContext firstArg, SyncVoiceTokenWorker secondArg, boolean flag) {
        this.caseIndex = 11;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
    }

    /**
     * Takes an explicit caseIndex. It differs from the next constructor only in parameter order,
     * and both store the same four fields.
     */
    public MultiActionLambda(Object firstArg, boolean flag, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    public MultiActionLambda(boolean flag, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes the case to 3, storing the String as firstArg and the RoomId as secondArg to match the
     * casts in that branch.
     */
    public MultiActionLambda(RoomId secondArg, String firstArg, boolean flag) {
        this.caseIndex = 3;
        this.flag = flag;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Reads the four fields into locals and dispatches on caseIndex. The argument's type depends
     * on the branch: for example a Connection2 for case 0, an Extras for cases 3 and 11, and a
     * List for case 4.
     */
    @Override
    public final Object invoke(Object contextArg) {
        try {
            int caseIndex = this.caseIndex;
            Object secondArg = this.secondArg;
            boolean flag = this.flag;
            Object firstArg = this.firstArg;
            switch (caseIndex) {
                // Loads one conversation with all its relations in two passes over the same
                // statement. The first pass collects keys, the repository batch-fills each map,
                // and the second pass builds the result from the first row.
                case 0:
                    String conversationId = (String) firstArg;
                    final RelationBatchLoader repository = (RelationBatchLoader) secondArg;
                    Connection2 db = (Connection2) contextArg;
                    db.getClass();
                    // The first parameter is the conversation id. The second is flag as 1 or 0: 1
                    // makes the CASE yield 1 so soft-deleted rows match too, while 0 keeps only
                    // rows whose deletedAt is NULL.
                    final String sql = "\n        SELECT * \n        FROM conversation \n        WHERE id = ? AND \n            CASE\n                WHEN ? \n                THEN 1\n                ELSE deletedAt IS NULL\n            END              \n    ";
                    SqlStatement statement = db.prepare(sql);
                    ConversationWithRelations conversationWithRelations = null;
                    try {
                        statement.bindText(1, conversationId);
                        statement.bindLong(2, flag ? 1 : 0);
                        // Column positions are looked up by name once, and a missing column throws
                        // before any row is read.
                        int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int lastActivityIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastActivityId");
                        int lastActivityAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastActivityAt");
                        int deletedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                        int createdAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int snoozedUntilIndex = StatementUtil.getColumnIndexOrThrow(statement, "snoozedUntil");
                        int mutedUntilIndex = StatementUtil.getColumnIndexOrThrow(statement, "mutedUntil");
                        int unreadActivitiesIndex = StatementUtil.getColumnIndexOrThrow(statement, "unreadActivities");
                        int unreadCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "unreadCount");
                        int userIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "userId");
                        int phoneNumberIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "phoneNumberId");
                        int directNumberIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "directNumberId");
                        int sidIndex = StatementUtil.getColumnIndexOrThrow(statement, "sid");
                        int phoneNumberIndex = StatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
                        int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
                        int isLocalDraftIndex = StatementUtil.getColumnIndexOrThrow(statement, "isLocalDraft");
                        int isLikelySpamIndex = StatementUtil.getColumnIndexOrThrow(statement, "isLikelySpam");
                        // Each map is keyed by conversation id, except activityBundles, which is
                        // keyed by lastActivityId. Single-value maps are seeded with null and list
                        // maps with an empty ArrayList before the fetch calls receive them.
                        final IndexedMap draftActivities = new IndexedMap(0);
                        final IndexedMap activityBundles = new IndexedMap(0);
                        final IndexedMap relatedItems = new IndexedMap(0);
                        final IndexedMap relatedEntries = new IndexedMap(0);
                        final IndexedMap membersCounts = new IndexedMap(0);
                        final IndexedMap pinnedConversations = new IndexedMap(0);
                        final IndexedMap relatedRecords = new IndexedMap(0);
                        final IndexedMap relatedRows = new IndexedMap(0);
                        final IndexedMap agentStatuses = new IndexedMap(0);
                        while (statement.step()) {
                            draftActivities.put(statement.getString(idIndex), null);
                            // A null lastActivityId adds no key to activityBundles, and the lookup
                            // in the second pass then yields null.
                            String lastActivityKey = statement.isNull(lastActivityIdIndex) ? null : statement.getString(lastActivityIdIndex);
                            if (lastActivityKey != null) {
                                activityBundles.put(lastActivityKey, null);
                            }
                            String itemsKey = statement.getString(idIndex);
                            // The containsKey checks keep an existing list when the same id
                            // appears on more than one row. The put calls for single-value maps
                            // just overwrite a null with a null.
                            if (!relatedItems.containsKey(itemsKey)) {
                                relatedItems.put(itemsKey, new ArrayList());
                            }
                            String entriesKey = statement.getString(idIndex);
                            if (!relatedEntries.containsKey(entriesKey)) {
                                relatedEntries.put(entriesKey, new ArrayList());
                            }
                            membersCounts.put(statement.getString(idIndex), null);
                            pinnedConversations.put(statement.getString(idIndex), null);
                            String recordsKey = statement.getString(idIndex);
                            if (!relatedRecords.containsKey(recordsKey)) {
                                relatedRecords.put(recordsKey, new ArrayList());
                            }
                            String rowsKey = statement.getString(idIndex);
                            if (!relatedRows.containsKey(rowsKey)) {
                                relatedRows.put(rowsKey, new ArrayList());
                            }
                            agentStatuses.put(statement.getString(idIndex), null);
                        }
                        // reset rewinds the statement so the second pass starts at the first row
                        // again.
                        statement.reset();
                        // Each of the nine fetch calls receives the open connection and one map.
                        // They run before the second pass so its lookups read the filled values.
                        repository.fetchDraftActivities(db, draftActivities);
                        repository.fetchActivityBundles(db, activityBundles);
                        repository.fetchRelatedItems(db, relatedItems);
                        repository.fetchRelatedEntries(db, relatedEntries);
                        repository.fetchMembersCounts(db, membersCounts);
                        repository.fetchPinnedConversations(db, pinnedConversations);
                        repository.fetchRelatedRecords(db, relatedRecords);
                        repository.fetchRelatedRows(db, relatedRows);
                        repository.fetchAgentStatuses(db, agentStatuses);
                        // Only the first matching row becomes a result. With no match,
                        // conversationWithRelations stays null and null is returned.
                        if (statement.step()) {
                            String id = statement.getString(idIndex);
                            String lastActivityId = statement.isNull(lastActivityIdIndex) ? null : statement.getString(lastActivityIdIndex);
                            String lastActivityAt = statement.isNull(lastActivityAtIndex) ? null : statement.getString(lastActivityAtIndex);
                            String deletedAt = statement.isNull(deletedAtIndex) ? null : statement.getString(deletedAtIndex);
                            // id, createdAt, updatedAt and userId are read without an isNull
                            // check, unlike the optional columns around them.
                            String createdAt = statement.getString(createdAtIndex);
                            String updatedAt = statement.getString(updatedAtIndex);
                            String snoozedUntil = statement.isNull(snoozedUntilIndex) ? null : statement.getString(snoozedUntilIndex);
                            String mutedUntil = statement.isNull(mutedUntilIndex) ? null : statement.getString(mutedUntilIndex);
                            String unreadActivities = statement.isNull(unreadActivitiesIndex) ? null : statement.getString(unreadActivitiesIndex);
                            repository.getStringBooleanMapConverter();
                            // The unreadActivities text is turned into a map by
                            // StringBooleanMapConverter, and a null column value is handed to it
                            // as null.
                            Map unreadActivityMap = StringBooleanMapConverter.parseStringBooleanMap(unreadActivities);
                            int unreadCount = (int) statement.getLong(unreadCountIndex);
                            String userId = statement.getString(userIdIndex);
                            String phoneNumberId = statement.isNull(phoneNumberIdIndex) ? null : statement.getString(phoneNumberIdIndex);
                            String directNumberId = statement.isNull(directNumberIdIndex) ? null : statement.getString(directNumberIdIndex);
                            String sid = statement.isNull(sidIndex) ? null : statement.getString(sidIndex);
                            String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getString(phoneNumberIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getString(nameIndex);
                            // Integer flags become booleans by comparison with zero, so 1 or 2
                            // gives true and only 0 gives false.
                            boolean isLocalDraft = ((int) statement.getLong(isLocalDraftIndex)) != 0;
                            boolean isLikelySpam = ((int) statement.getLong(isLikelySpamIndex)) != 0;
                            UpdateRow updateRow = new UpdateRow(id, lastActivityId, lastActivityAt, deletedAt, createdAt, updatedAt, snoozedUntil, mutedUntil, unreadActivityMap, unreadCount, userId, phoneNumberId, directNumberId, sid, phoneNumber, name, isLocalDraft, isLikelySpam);
                            DraftActivityWithRelations draftActivityWithRelations = (DraftActivityWithRelations) draftActivities.get(statement.getString(idIndex));
                            String activityKey = statement.isNull(lastActivityIdIndex) ? null : statement.getString(lastActivityIdIndex);
                            // The bundle is looked up only when this row has a lastActivityId,
                            // matching the keys collected in the first pass.
                            ActivityBundle activityBundle = activityKey != null ? (ActivityBundle) activityBundles.get(activityKey) : null;
                            // MapsKt.getValue throws when the key is absent. The list maps were
                            // seeded for every id in the first pass, whereas the single-value maps
                            // use get and may give null.
                            Object itemsValue = MapsKt.getValue(relatedItems, statement.getString(idIndex));
                            itemsValue.getClass();
                            List itemList = (List) itemsValue;
                            Object entriesValue = MapsKt.getValue(relatedEntries, statement.getString(idIndex));
                            entriesValue.getClass();
                            conversationWithRelations = new ConversationWithRelations(updateRow, draftActivityWithRelations, activityBundle, itemList, (List) entriesValue, (ConversationMembersCount) membersCounts.get(statement.getString(idIndex)), (PinnedConversationEntity) pinnedConversations.get(statement.getString(idIndex)), (List) MapsKt.getValue(relatedRecords, statement.getString(idIndex)), (List) MapsKt.getValue(relatedRows, statement.getString(idIndex)), (ConversationAgentStatus) agentStatuses.get(statement.getString(idIndex)));
                        }
                        return conversationWithRelations;
                    } finally {
                        // The statement is closed whether a result, null or an exception leaves
                        // the try.
                        statement.close();
                    }

                // Builds the entries of a lazy list of call flows: an optional spam callout, one
                // entry per loaded item, and a loading entry while the next page loads.
                case 1:
                    CallFlows callFlows = (CallFlows) firstArg;
                    Function1 onNavigateToSpamSettings = (Function1) secondArg;
                    LazyListBuilder buildLazyList = (LazyListBuilder) contextArg;
                    buildLazyList.getClass();

                    if (flag) {
                        CallFlowsContent spamCallout = new CallFlowsContent(9, onNavigateToSpamSettings);
                        LazyListBuilder.item(buildLazyList, "spam_callout",
                                new androidx.compose.runtime.internal.a(-1816519602, spamCallout, true), 2);
                    }

                    final SizedItemCollection sizedItemCollection = callFlows.items;
                    // With placeholders enabled, the count leaves them out. For example, a size of
                    // 25 with 3 placeholders before and 2 after gives 20 entries, while with
                    // placeholders off all 25 are used.
                    int size = sizedItemCollection.getLoadStateWrapper().placeholdersEnabled ? sizedItemCollection.size() - sizedItemCollection.getPlaceholdersBefore() - sizedItemCollection.getPlaceholdersAfter() : sizedItemCollection.size();
                    // Keys come from the collection's itemKey built with a ScreenEventMapper, and
                    // each entry's content wraps callFlows and the spam settings callback in a
                    // NetworkType.
                    Function1 keyFactory = sizedItemCollection.itemKey(new ScreenEventMapper(15));
                    androidx.compose.runtime.internal.a itemContent = new androidx.compose.runtime.internal.a(531417916, new NetworkType(7, callFlows, onNavigateToSpamSettings), true);
                    LazyListBuilder.items(buildLazyList, size, keyFactory, itemContent, 4);

                    // The nextPageLoading entry is added after the items, and only while pageState
                    // is LOADING.
                    if (sizedItemCollection.getLoadStateWrapper().pageState == LoadStateWrapper$PageState.LOADING) {
                        LazyListBuilder.item(buildLazyList, "nextPageLoading", CallFlowsSingletons.loadingItem, 2);
                    }

                    return Unit.INSTANCE;

                // Builds a ParamsListener from flag, the tag list and the BackStackEntryParams,
                // and adds it to that entry's scope cleaners. It then returns a ParamsSubscription
                // holding the same entry and listener.
                case 2:
                    BackStackEntryParams bindCacheScopeCleaner = (BackStackEntryParams) firstArg;
                    List cacheTagsForScope = (List) secondArg;
                    CacheScope it = (CacheScope) contextArg;
                    ParamsListener paramsListener = new ParamsListener(flag, cacheTagsForScope, bindCacheScopeCleaner);
                    bindCacheScopeCleaner.scope.cleaners.add(paramsListener);
                    return new ParamsSubscription(3, bindCacheScopeCleaner, paramsListener);

                // Adds call-hold attributes to an Extras argument. isOnHold is written as the text
                // true or false, the room id comes from roomId.value, and two tags are appended.
                case 3:
                    RoomId roomId = (RoomId) secondArg;
                    String userId = (String) firstArg;
                    Extras putAttributes = (Extras) contextArg;
                    putAttributes.getClass();
                    putAttributes.putAttribute("isOnHold", String.valueOf(flag));
                    putAttributes.setRoomId(roomId.value);
                    putAttributes.putAttribute("participantId", userId);
                    putAttributes.tags.add("CALL_FLOW");
                    putAttributes.tags.add("CALL_HOLD");
                    return Unit.INSTANCE;

                // Acts only when flag is true. onDismiss runs first, then the first offer's item
                // is parsed as a URI and opened with an ACTION_VIEW intent. An empty offer list
                // leaves just the dismissal.
                case 4:
                    Function0 onDismiss = (Function0) firstArg;
                    Context context = (Context) secondArg;
                    List offers = (List) contextArg;
                    offers.getClass();
                    if (flag) {
                        onDismiss.invoke();
                        Range2 firstOffer = (Range2) CollectionsKt.firstOrNull(offers);
                        if (firstOffer != null) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse((String) firstOffer.item));
                            context.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;

                // Returns what uploadState.f gives for flag, the captured message and the captured
                // error.
                case 5:
                    String message = (String) firstArg;
                    IllegalStateException error = (IllegalStateException) secondArg;
                    SingleSideDocumentUploadState uploadState = (SingleSideDocumentUploadState) contextArg;
                    uploadState.getClass();
                    return uploadState.f(flag, message, error);

                case 6:
                    File file = (File) firstArg;
                    Throwable failure = (Throwable) secondArg;
                    SingleSideDocumentUploadState documentState = (SingleSideDocumentUploadState) contextArg;
                    // The message names the file: a File named scan.jpg gives Failed to upload
                    // file : scan.jpg.
                    return documentState.f(flag, "Failed to upload file : " + file.getName(), failure);

                // Wraps the file from the pair's first element in a SUCCESS Resource with no
                // error. It then returns SelfieUploadState.a applied to the current state, with
                // the resource in an argument slot chosen by flag and the selfie's ordinal.
                case 7:
                    Pair pair = (Pair) firstArg;
                    FaceDetectorTransitioner$Selfie selfie = (FaceDetectorTransitioner$Selfie) secondArg;
                    SelfieUploadState selfieState = (SelfieUploadState) contextArg;
                    StripeFile stripeFile = (StripeFile) pair.getFirst();
                    Status status = Status.SUCCESS;
                    UploadedResult uploadedResult = new UploadedResult(stripeFile, null, null);
                    Resource resource = new Resource(status, uploadedResult, null, null);
                    selfieState.getClass();
                    selfie.getClass();
                    // With flag true, ordinals 0, 1 and 2 place the resource in the first, fifth
                    // and third slots. With flag false they use the second, sixth and fourth
                    // slots. Ordinals 3 and 4 use the seventh and eighth slots either way.
                    if (flag) {
                        int ordinal = selfie.ordinal();
                        if (ordinal == 0) {
                            return SelfieUploadState.a(selfieState, resource, null, null, null, null, null, null, null, 254);
                        }
                        if (ordinal == 1) {
                            return SelfieUploadState.a(selfieState, null, null, null, null, resource, null, null, null, 239);
                        }
                        if (ordinal == 2) {
                            return SelfieUploadState.a(selfieState, null, null, resource, null, null, null, null, null, 251);
                        }
                        if (ordinal == 3) {
                            return SelfieUploadState.a(selfieState, null, null, null, null, null, null, resource, null, 191);
                        }
                        if (ordinal == 4) {
                            return SelfieUploadState.a(selfieState, null, null, null, null, null, null, null, resource, 127);
                        }
                        // Any other ordinal goes to NoWhenBranch.raise.
                        NoWhenBranch.raise();
                        return null;
                    }
                    int ordinal = selfie.ordinal();
                    if (ordinal == 0) {
                        return SelfieUploadState.a(selfieState, null, resource, null, null, null, null, null, null, 253);
                    }
                    if (ordinal == 1) {
                        return SelfieUploadState.a(selfieState, null, null, null, null, null, resource, null, null, 223);
                    }
                    if (ordinal == 2) {
                        return SelfieUploadState.a(selfieState, null, null, null, resource, null, null, null, null, 247);
                    }
                    if (ordinal == 3) {
                        return SelfieUploadState.a(selfieState, null, null, null, null, null, null, resource, null, 191);
                    }
                    if (ordinal == 4) {
                        return SelfieUploadState.a(selfieState, null, null, null, null, null, null, null, resource, 127);
                    }
                    NoWhenBranch.raise();
                    return null;

                // The label goes to f.i first. flag then decides whether onClick is passed to f.d
                // wrapped in a ClickLambda or Unit is set under d.j.
                case 8:
                    String label = (String) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    bvd semantics = (bvd) contextArg;
                    semantics.getClass();
                    androidx.compose.ui.semantics.f.i(semantics, label);
                    androidx.compose.ui.semantics.f.q(semantics, 0);
                    if (flag) {
                        androidx.compose.ui.semantics.f.d(semantics, null, new ClickLambda(27, onClick));
                    } else {
                        semantics.a(androidx.compose.ui.semantics.d.j, Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;

                // flag selects which pair of keys, a.y and a.A or a.z and a.B, receives
                // SemanticsActionLambda values. It also picks the pager.c instances, built with 0
                // and 1 or with 2 and 3, and each one carries the pager state and coroutine scope.
                case 9:
                    androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) firstArg;
                    CoroutineScope coroutineScope = (CoroutineScope) secondArg;
                    bvd semantics2 = (bvd) contextArg;
                    if (flag) {
                        androidx.compose.foundation.pager.c primaryAction = new androidx.compose.foundation.pager.c(pagerState, coroutineScope, 0);
                        KProperty[] delegatedProperties = androidx.compose.ui.semantics.f.a_3;
                        semantics2.a(androidx.compose.ui.semantics.a.y, new SemanticsActionLambda(null, primaryAction));
                        androidx.compose.foundation.pager.c secondaryAction = new androidx.compose.foundation.pager.c(pagerState, coroutineScope, 1);
                        semantics2.a(androidx.compose.ui.semantics.a.A, new SemanticsActionLambda(null, secondaryAction));
                    } else {
                        androidx.compose.foundation.pager.c primaryAction = new androidx.compose.foundation.pager.c(pagerState, coroutineScope, 2);
                        KProperty[] delegatedProperties = androidx.compose.ui.semantics.f.a_3;
                        semantics2.a(androidx.compose.ui.semantics.a.z, new SemanticsActionLambda(null, primaryAction));
                        androidx.compose.foundation.pager.c secondaryAction = new androidx.compose.foundation.pager.c(pagerState, coroutineScope, 3);
                        semantics2.a(androidx.compose.ui.semantics.a.B, new SemanticsActionLambda(null, secondaryAction));
                    }
                    return Unit.INSTANCE;

                // When flag is true, f.n is applied with 0 first. The UriMapper action around the
                // adapter is set under a.v whatever the flag, and the text goes to f.o last.
                case 10:
                    String text = (String) firstArg;
                    AssociatedFileLayout$AssocFileAdapter adapter = (AssociatedFileLayout$AssocFileAdapter) secondArg;
                    bvd semantics3 = (bvd) contextArg;
                    if (flag) {
                        androidx.compose.ui.semantics.f.n(semantics3, 0);
                    }
                    UriMapper adapterAction = new UriMapper(adapter, 0);
                    KProperty[] delegatedProperties = androidx.compose.ui.semantics.f.a_3;
                    semantics3.a(androidx.compose.ui.semantics.a.v, new SemanticsActionLambda(null, adapterAction));
                    androidx.compose.ui.semantics.f.o(semantics3, text);
                    return Unit.INSTANCE;

                // Adds call-token attributes to an Extras argument: the service context, two tags,
                // the string form of caller.g.c under worker_tags, and force_refresh as the text
                // true or false.
                case 11:
                    ServiceContext serviceContext = (ServiceContext) firstArg;
                    SyncVoiceTokenWorker caller = (SyncVoiceTokenWorker) secondArg;
                    Extras putAttributes2 = (Extras) contextArg;
                    putAttributes2.getClass();
                    putAttributes2.setServiceContext(serviceContext);
                    putAttributes2.tags.add("CALL_FLOW");
                    putAttributes2.tags.add("CALL_TOKEN");
                    putAttributes2.putAttribute("worker_tags", caller.g.c.toString());
                    putAttributes2.putAttribute("force_refresh", String.valueOf(flag));
                    return Unit.INSTANCE;

                // Any caseIndex outside 0 to 11 lands here. The phone number text is resolved
                // against the captured Context before it is passed to f.i.
                default:
                    Context context2 = (Context) firstArg;
                    ValueProvider8 phoneNumberString = (ValueProvider8) secondArg;
                    bvd semantics4 = (bvd) contextArg;
                    semantics4.getClass();
                    androidx.compose.ui.semantics.f.i(semantics4, ((ResolvableString) phoneNumberString.getValue()).g0(context2));
                    // A CallId is set under d.G only when flag is false.
                    if (!flag) {
                        CallId callId = new CallId("");
                        androidx.compose.ui.semantics.g semanticsPropertyKey = androidx.compose.ui.semantics.d.G;
                        KProperty property = androidx.compose.ui.semantics.f.a_3[19];
                        semantics4.a(semanticsPropertyKey, callId);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every branch's throwable, checked or not, leaves through sneakyThrow unchanged. The
            // throw keyword here is never reached because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no check and the original object is thrown. At the
        // call site T is inferred as RuntimeException, which is why invoke needs no throws clause.
        throw (T) thrown;
    }
}
