package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

/**
 * The compiled selections of the HomeAccountSummary query under the name the query reads them by:
 * ContactSelections2 (phoneChannel(id: $phoneChannelId) with its id, name, symbol,
 * unread conversation count, unresponded calls' total count and phone number).
 */
public abstract class HomeAccountSummarySelections {
    @SuppressWarnings("unchecked")
    public static final List<CompiledSelection> root = ContactSelections2.phoneChannelSelections;
}
