/*
 * Converts each value of an upstream flow into a different value and passes it to another
 * FlowCollector, with an integer mode picking one conversion out of a fixed set. Modes 0 to 28
 * each expect one specific upstream type, and any other mode, negative ones included, gets the
 * avatar and unread-count conversion in the else branch. Each emit call casts the incoming value,
 * converts it, and calls collector.emit once. Mode 6 is the exception: it can emit nothing. Both
 * fields are fixed at construction and nothing else is shared. The caller must pair the mode with
 * a matching upstream type and collector type, since no branch checks that pairing.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.apollographql.apollo.exception.ApolloException
import com.telmelia.featurev2.callflowlist.data.mapDefaultCallFlow
import com.telmelia.featurev2.contactdetails.data.mapContact
import com.telmelia.featurev2.contactdetails.editaccess.data.mapAccessWorkspace
import com.telmelia.featurev2.contactdetails.editaccess.data.mapContactAccess
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.featurev2.home.Home
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.graphql.error.FeatureError
import com.telmelia.identity.workspace.loadWorkspaceInfo
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value according to [mode] and forwards the result to [collector]. */
class MappingFlowCollector<T>
    (val collector: FlowCollector<*>, val mode: Int) : FlowCollector<T> {

    /**
     * Accepts an extra argument and discards it, so objects built this way behave the same as ones
     * built with the primary constructor.
     */
    constructor(collector: FlowCollector<*>, ignored: Any?, mode: Int) : this(collector, mode)

    /**
     * This runs inside the upstream collection. Exceptions thrown by a branch, including the
     * converted query errors, propagate to whoever collects the flow.
     */
    override suspend fun emit(value: T) {
        // The casts of collector to FlowCollector<X> are unchecked because of erasure, so a wrong
        // mode does not fail here. Generic value casts such as List<RemoteFile> check only the raw
        // type, so a mismatch only surfaces later as a ClassCastException, where an element is
        // used.
        @Suppress("UNCHECKED_CAST")
        when (mode) {
            0 -> (collector as FlowCollector<VerificationState>).emit(
                VerificationState((value as Boolean))
            )                            // IdentityVerificationViewModel
            // A null Workspace emits null rather than skipping the value.
            1 -> (collector as FlowCollector<Any?>).emit(
                (value as Workspace?)?.userId
            )                                     // InboxTaskListPresenter
            // Modes 2 to 5 apply the same conversion, wrapping each RemoteFile in a FileValue and
            // keeping the list order.
            2 -> (collector as FlowCollector<List<FileValue>>).emit(
                (value as List<RemoteFile>).map { FileValue(it) }
            )                    // IncomingAudioActivityItemViewModel
            3 -> (collector as FlowCollector<List<FileValue>>).emit(
                (value as List<RemoteFile>).map { FileValue(it) }
            )                    // IncomingFileActivityItemViewModel
            4 -> (collector as FlowCollector<List<FileValue>>).emit(
                (value as List<RemoteFile>).map { FileValue(it) }
            )                    // IncomingMediaGalleryActivityItemViewModel
            5 -> (collector as FlowCollector<List<FileValue>>).emit(
                (value as List<RemoteFile>).map { FileValue(it) }
            )                    // IncomingMediaGalleryMinimizedActivityItemViewModel
            // Works as a filter: true is forwarded and false is dropped, so downstream sees only
            // true values.
            6 -> if (value as Boolean) (collector as FlowCollector<Boolean>).emit(value)  // KeepVoiceTokenRefreshedProcess
            // Emits true when a workspace is present and false for null.
            7 -> (collector as FlowCollector<Boolean>).emit((value as Workspace?) != null) // KeepVoiceTokenRefreshedProcess
            // The when has no else branch, so it compiles only because these two cases cover every
            // ActiveCall. A new ActiveCall variant needs a branch here.
            8 -> (collector as FlowCollector<Boolean?>).emit(
                when (value as ActiveCall) {     // KeypadViewModel
                    is OnlineStatus -> true
                    DisconnectedStatus -> false
                }
            )
            // Keeps only the number of each pair's first element and ignores the second element.
            9 -> (collector as FlowCollector<List<Any?>>).emit(
                (value as List<Pair<PhoneNumberEntity, *>>).map { it.first.number }
            )     // KeypadViewModel
            10 -> (collector as FlowCollector<Any?>).emit((value as DialerState).dialedNumber) // KeypadViewModel
            // Reads the stored workspace id and user id from the Preferences snapshot. If there is
            // no workspace id, it emits null without calling loadWorkspaceInfo. Otherwise it
            // passes the user id through even when that key is absent.
            11 -> { // KotlinInjectAppBridgeModule
                val preferences = value as Preferences
                val workspaceId = preferences[WorkspacePreferenceKeys.workspaceIdKey]
                (collector as FlowCollector<Any?>).emit(
                    if (workspaceId == null) null
                    else loadWorkspaceInfo(workspaceId, preferences[WorkspacePreferenceKeys.userIdKey])
                )
            }
            // Blank names become null, so a name of "  " emits null, the same as a missing entity,
            // number or name.
            12 -> (collector as FlowCollector<String?>).emit(
                (value as PhoneNumberWithUsersApiEntity?)?.phoneNumber?.name?.takeIf { it.isNotBlank() }
            )      // KotlinInjectAppBridgeModule
            // Pages are keyed by index and may be null. Sorting by key and then flattening gives
            // one list in page order, so {2:[c], 0:[a,b], 1:null} emits [a, b, c]. The log line
            // reports the size of the flattened list, 3 in that example.
            13 -> (collector as FlowCollector<List<Any?>>).emit(  // LazyPager
                (value as Map<Int, List<Any?>?>)
                    .toSortedMap()
                    .values
                    .filterNotNull()
                    .flatten()
                    .also { items: List<Any?> ->
                        Logger.d("LazyPager -> Mapping " + items.size + " items")
                    })
            // Modes 14 to 16 hand the whole response holder to the matching mapping function and
            // emit whatever it returns.
            14 -> (collector as FlowCollector<Any?>).emit(
                mapAccessWorkspace(value as ApolloResponseHolder<DataLoadAccessWorkspaceQuery.Data?>)
            )
            15 -> (collector as FlowCollector<Any?>).emit(
                mapContact(value as ApolloResponseHolder<DataLoadContactQuery.Data?>)
            )
            16 -> (collector as FlowCollector<Any?>).emit(
                mapContactAccess(value as ApolloResponseHolder<DataLoadContactAccessQuery.Data?>)
            )
            17 -> {
                val it: ApolloResponseHolder<DataLoadAccessFacetQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadAccessFacetQuery.Data?>
                // The exception is checked before requireData, so a failed query surfaces as the
                // FeatureError produced by toFeatureError. The !! then throws NullPointerException
                // if requireData yields null. Modes 17 to 21, 24 and 26 repeat this order.
                val err: ApolloException? = it.exception
                if (err != null) throw FeatureError.toFeatureError(err)
                val data: DataLoadAccessFacetQuery.Data = it.requireData()!!
                (collector as FlowCollector<Any?>).emit(
                    data.accessFacets.items.map { facet ->
                        AccessFacet(facet.access.name, facet.access.displayName)
                    })
            }
            // Each company facet becomes a ContactCompany built from its name alone.
            18 -> {
                val it: ApolloResponseHolder<DataLoadCompanyFacetQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadCompanyFacetQuery.Data?>
                val err: ApolloException? = it.exception
                if (err != null) throw FeatureError.toFeatureError(err)
                val data: DataLoadCompanyFacetQuery.Data = it.requireData()!!
                (collector as FlowCollector<Any?>).emit(
                    data.companyFacets.items.map { facet -> ContactCompany(facet.name) })
            }
            // Same as mode 18, except it emits the raw name strings instead of ContactCompany
            // objects.
            19 -> {
                val it: ApolloResponseHolder<DataLoadEditCompanyFacetQueryOptional.Data?> =
                    value as ApolloResponseHolder<DataLoadEditCompanyFacetQueryOptional.Data?>
                val err: ApolloException? = it.exception
                if (err != null) throw FeatureError.toFeatureError(err)
                val data: DataLoadEditCompanyFacetQueryOptional.Data = it.requireData()!!
                (collector as FlowCollector<Any?>).emit(
                    data.companyFacets.items.map { facet -> facet.name })
            }
            20 -> {
                val it: ApolloResponseHolder<DataLoadCreatorFacetsQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadCreatorFacetsQuery.Data?>
                val err: ApolloException? = it.exception
                if (err != null) throw FeatureError.toFeatureError(err)
                val data: DataLoadCreatorFacetsQuery.Data = it.requireData()!!
                // Each created-by facet becomes a CreatorFacet built from its user's id, email,
                // first name and last name.
                val items: List<DataLoadCreatorFacetsQuery.CreatedByFacet1> = data.contactFacets.createdBy
                (collector as FlowCollector<Any?>).emit(
                    items.map {
                        val n = it.user
                        CreatorFacet(n.id, n.email, n.firstName, n.lastName)
                    })
            }
            21 -> {
                val it: ApolloResponseHolder<DataLoadTagTemplateFacetsQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadTagTemplateFacetsQuery.Data?>
                val err: ApolloException? = it.exception
                if (err != null) throw FeatureError.toFeatureError(err)
                val data: DataLoadTagTemplateFacetsQuery.Data = it.requireData()!!
                val items: List<DataLoadTagTemplateFacetsQuery.TagTemplateFacet> = data.tagTemplateFacets.items
                (collector as FlowCollector<Any?>).emit(
                    items.mapNotNull { raw ->
                        val template = raw.tagTemplate ?: return@mapNotNull null
                        // Templates with a blank name are skipped
                        val name = template.name.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                        TagTemplateFacet(TagTemplateFacet.Template(template.id, name))
                    })
            }
            // No exception check here. A missing contactTemplate or fields yields an empty list,
            // and entries whose toContactTemplate returns null are dropped.
            22 -> {
                val it: ApolloResponseHolder<DataLoadContactTemplatesQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadContactTemplatesQuery.Data?>
                val items: List<DataLoadContactTemplatesQuery.CombinedGates1> =
                    it.requireData()!!.root.workspace.contactTemplate?.fields?.items
                        ?: emptyList<DataLoadContactTemplatesQuery.CombinedGates1>()
                (collector as FlowCollector<Any?>).emit(items.mapNotNull { it.toContactTemplate() })
            }
            // requireData's result is forced with !!, and a missing conversation or openTasks
            // count emits 0.
            23 -> (collector as FlowCollector<Any?>).emit(   // LoadConversationOpenTasksCount
                (value as ApolloResponseHolder<DataLoadConversationOpenTasksCountQuery.Data?>)
                    .requireData()
                    .let { data: DataLoadConversationOpenTasksCountQuery.Data? ->
                        data!!.conversation?.openTasks?.totalCount ?: 0
                    })
            24 -> {
                val it: ApolloResponseHolder<DataLoadDefaultCallFlowQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadDefaultCallFlowQuery.Data?>
                val err: ApolloException? = it.exception
                if (err != null) throw FeatureError.toFeatureError(err)
                val callFlow = mapDefaultCallFlow(it.requireData()!!)
                (collector as FlowCollector<Any?>).emit(callFlow)
            }
            25 -> {
                val it: ApolloResponseHolder<DataLoadAccountSummaryQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadAccountSummaryQuery.Data?>
                val err: ApolloException? = it.exception
                // Unlike the facet branches, this rethrows the ApolloException unconverted.
                if (err != null) throw err
                val user: DataLoadAccountSummaryQuery.User1? = it.requireData()!!.user
                // A null user gives a null channel and zero counts, and a null pictureUrl becomes
                // an empty string. The remaining AccountSummary arguments are fixed literals that
                // do not depend on the response.
                val channel: PhoneChannel? = user?.let { u ->
                    PhoneChannel(
                        u.id,
                        u.name,
                        u.pictureUrl ?: "",
                        u.phoneNumber.formatted
                    )
                }
                (collector as FlowCollector<Any?>).emit(
                    AccountSummary(
                        channel, user?.unreadCount ?: 0, user?.tasks?.count ?: 0, 0,
                        Home.TodoTaskUrgency.DEFAULT, true
                    )
                )
            }
            26 -> {
                val it: ApolloResponseHolder<DataLoadContactTagTemplatesQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadContactTagTemplatesQuery.Data?>
                val err: ApolloException? = it.exception
                if (err != null) throw FeatureError.toFeatureError(err)
                val data: DataLoadContactTagTemplatesQuery.Data = it.requireData()!!
                // Uses the same filtering as mode 21 but builds HomeTagTemplate objects.
                val items: List<DataLoadContactTagTemplatesQuery.TagTemplateFacet1> = data.tagTemplates.items
                (collector as FlowCollector<Any?>).emit(
                    items.mapNotNull { raw ->
                        val template = raw.tagTemplate ?: return@mapNotNull null
                        // Templates with a blank name are skipped
                        val name = template.name.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                        HomeTagTemplate(template.id, name)
                    })
            }
            27 -> {
                val it: ApolloResponseHolder<DataLoadInboxByIdQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadInboxByIdQuery.Data?>
                // There is no exception check before requireData. A missing inbox emits null
                // instead of skipping the value.
                val data: DataLoadInboxByIdQuery.Data = it.requireData()!!
                val inbox: DataLoadInboxByIdQuery.Inbox? = data.inbox
                (collector as FlowCollector<Any?>).emit(
                    inbox?.let { raw ->
                        InboxPicker.Inbox(
                            raw.id,
                            raw.name,
                            raw.symbol,
                            raw.phoneNumber.number
                        )
                    })
            }
            28 -> {
                val it: ApolloResponseHolder<DataLoadInboxListQuery.Data?> =
                    value as ApolloResponseHolder<DataLoadInboxListQuery.Data?>
                val data: DataLoadInboxListQuery.Data = it.requireData()!!
                // Edges lacking a node, a channel or an inbox are dropped rather than emitted as
                // null.
                val items: List<DataLoadInboxListQuery.InboxesField1> = data.inboxes.edges
                (collector as FlowCollector<Any?>).emit(
                    items.mapNotNull { raw ->
                        val inbox: DataLoadInboxListQuery.Inbox? = raw.node?.channel?.inbox
                        if (inbox == null) null
                        else InboxPicker.Inbox(
                            inbox.id,
                            inbox.name,
                            inbox.symbol,
                            inbox.phoneNumber.number
                        )
                    })
            }
            else -> { // LoadMeAvatarUnreadInboxCount
                val dt: ApolloResponseHolder<DataTestAvatarQuery.Data?> =
                    value as ApolloResponseHolder<DataTestAvatarQuery.Data?>
                val meData: DataTestAvatarQuery.Me = dt.requireData()!!.me
                // A null workspace is written into the template as the text "null", so id u1
                // without a workspace gives "u1::null".
                val name: String =
                    "${meData.id}::${meData.membership.workspace?.id}"
                // associate keeps the last entry for a repeated inboxId, so two unread states for
                // the same inbox leave only the later count.
                val perInbox = meData.inboxes
                    .mapNotNull { channelInbox -> channelInbox.node?.inbox?.unreadState }
                    .associate { it.inboxId to it.unreadCount } // inbox id -> unread count
                // Falls back to false when getDefaultRecipeBuilder returns null.
                val hasCampaignMessage: Boolean =
                    dt.getDefaultRecipeBuilder()?.hasCampaignMessage ?: false
                (collector as FlowCollector<Any?>).emit(MeAvatarUnreadInboxCounter(name, perInbox, hasCampaignMessage))
            }
        }
    }
}
