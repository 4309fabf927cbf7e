/*
 * A no-argument callback that turns one filter-related click into an action for onNavigate, chosen
 * by the type number given at construction. Types 1 and 3 and any unlisted number open a filter
 * screen built from the current filters. Types 0, 2 and 4 build an updated copy of the filters and
 * send it as ApplyFilters. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.contactlist.filters.AccessFilterScreen;
import com.telmelia.featurev2.contactlist.filters.CreatorFilterScreen;
import com.telmelia.navigation.CompanyFilterScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterNavigationAction
implements Function0 {
    public final int type;
    public final Function1 onNavigate;
    public final ContactList$ContactFilters filters;

    public FilterNavigationAction(Function1 onNavigate, ContactList$ContactFilters filters, int type) {
        this.type = type;
        this.onNavigate = onNavigate;
        this.filters = filters;
    }

    public final Object invoke() {
        int type = this.type;
        ContactList$ContactFilters filters = this.filters;
        Function1 onNavigate = this.onNavigate;
        switch (type) {
            // Any type outside 0 to 4, such as 5 or -1, lands here and opens the access filter
            // screen.
            default: {
                AccessFilterScreen screen = new AccessFilterScreen(filters);
                onNavigate.invoke(new OpenScreen(screen));
                return Unit.INSTANCE;
            }
            case 4: {
                // In the last argument a set bit means that parameter keeps its default: 11 is
                // binary 1011, so only the third argument, null, is applied.
                ContactList$ContactFilters updated = ContactList$ContactFilters.copyWithDefaults$default(filters, null, null, null, null, 11);
                onNavigate.invoke(new ApplyFilters(updated));
                return Unit.INSTANCE;
            }
            case 3: {
                CreatorFilterScreen screen = new CreatorFilterScreen(filters);
                onNavigate.invoke(new OpenScreen(screen));
                return Unit.INSTANCE;
            }
            case 2: {
                List list = CollectionsKt.emptyList();
                // Mask 13 is binary 1101, so only the second argument, the empty list, is applied.
                ContactList$ContactFilters updated = ContactList$ContactFilters.copyWithDefaults$default(filters, null, list, null, null, 13);
                onNavigate.invoke(new ApplyFilters(updated));
                return Unit.INSTANCE;
            }
            case 1: {
                List companies = filters.companies;
                CompanyFilterScreen screen = new CompanyFilterScreen(companies);
                onNavigate.invoke(new OpenScreen(screen));
                return Unit.INSTANCE;
            }
            // Type 0 has no body, so it leaves the switch and runs the code below it.
            case 0: 
        }
        List list = CollectionsKt.emptyList();
        // Mask 14 is binary 1110, so only the first argument is applied, replacing that list with
        // an empty one.
        ContactList$ContactFilters updated = ContactList$ContactFilters.copyWithDefaults$default(filters, list, null, null, null, 14);
        onNavigate.invoke(new ApplyFilters(updated));
        return Unit.INSTANCE;
    }
}
