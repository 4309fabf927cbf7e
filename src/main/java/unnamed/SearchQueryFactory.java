/*
 * Builds the search filter input from inbox IDs, a messages-only flag, an optional date range and
 * the selected entity types, and holds the 400 ms search debounce as a Duration packed into a
 * long. Filters use Apollo Optional, where Absent leaves a field out of the request and Present
 * sends it.
 */
package unnamed;

import com.telmelia.graphql.api.type.PredictiveSearchType;
import com.telmelia.navigation.GlobalSearchEntityType;

import com.apollographql.apollo.api.Optional;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;

public abstract class SearchQueryFactory {
    public static final long debounceDuration;

    static {
        Duration.Companion companion = Duration.Companion;
        debounceDuration = DurationKt.toDuration(400, DurationUnit.MILLISECONDS);
    }

    public static final SearchFiltersInput buildSearchQuery(List inboxIds, boolean messagesOnly, DateFilter dateFilter, List selectedEntityTypes) {
        boolean empty = ((Collection) inboxIds).isEmpty();
        Optional absent = Optional.Absent.INSTANCE;
        // An empty inbox list means no inbox restriction, not a filter that matches nothing.
        Optional inboxFilter = !empty ? new Optional.Present(inboxIds) : absent;
        List listOf;
        // messagesOnly overrides selectedEntityTypes entirely. Otherwise Conversation, Contact and
        // Team map in that order to CONVERSATION, CONTACT and USER, and an empty selection still
        // sends an empty list wrapped in Present.
        if (messagesOnly) {
            listOf = CollectionsKt.listOf(PredictiveSearchType.MESSAGE);
        } else {
            List createListBuilder = CollectionsKt.createListBuilder();
            if (selectedEntityTypes.contains(GlobalSearchEntityType.Conversation)) {
                createListBuilder.add(PredictiveSearchType.CONVERSATION);
            }
            if (selectedEntityTypes.contains(GlobalSearchEntityType.Contact)) {
                createListBuilder.add(PredictiveSearchType.CONTACT);
            }
            if (selectedEntityTypes.contains(GlobalSearchEntityType.Team)) {
                createListBuilder.add(PredictiveSearchType.USER);
            }
            listOf = CollectionsKt.build(createListBuilder);
        }
        Optional.Present typeFilter = new Optional.Present(listOf);
        Optional afterFilter;
        if (dateFilter != null) {
            Instant instant = dateFilter.afterDate;
            afterFilter = new Optional.Present(instant);
        } else {
            afterFilter = absent;
        }
        Optional beforeFilter = absent;
        // Both bounds come from the same dateFilter and are sent as Present whenever it exists,
        // whatever values they hold.
        if (dateFilter != null) {
            Instant instant2 = dateFilter.beforeDate;
            beforeFilter = new Optional.Present(instant2);
        }
        return new SearchFiltersInput(typeFilter, inboxFilter, beforeFilter, afterFilter, Optional.Absent.INSTANCE);
    }
}
