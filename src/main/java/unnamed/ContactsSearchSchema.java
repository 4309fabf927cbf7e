/*
 * Describes, as Apollo compiled selections, a non-null contactsV2 field whose sub-selection is the
 * single non-null Int field totalMatches. totalMatches is built first because the same list object
 * serves both as totalMatchesFields and as the selections of contactsV2.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactsSearchSchema {
    public static final List contactsFields;
    public static final List totalMatchesFields;

    static {
        List totalMatches = CollectionsKt.listOf(new CompiledField("totalMatches", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        totalMatchesFields = totalMatches;
        CompiledNotNullType contactsType = new CompiledNotNullType(ContactConnectionV2Types.contactConnectionV2Type);
        List arguments = ModelUtils2.emptyListResult();
        // The arguments come from CodeHelpers.wrapInList over a "filter" argument definition and
        // an Optional.Present holding CompiledVariable("filter"), which refers to the operation
        // variable of that name.
        contactsFields = CollectionsKt.listOf(new CompiledField("contactsV2", contactsType, null, arguments, CodeHelpers.wrapInList(new CompiledArgumentDefinition.Builder("filter").build(), new Optional.Present(new CompiledVariable("filter")), totalMatches), totalMatches));
    }
}
