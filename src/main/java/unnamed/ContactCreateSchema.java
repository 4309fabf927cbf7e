/*
 * Builds the Apollo compiled selection tree for a contactCreate mutation, once, in the static
 * initializer. The result is the non-null union ContactCreateResult. The client always asks for
 * __typename, then reads contactId from ContactCreateSuccess or reason from
 * ContactUnexpectedError. The leaf lists are built first because the fragments and the top-level
 * field reuse them. Assigning them in a different order would hand null lists to the later
 * constructors.
 */
package unnamed;
import com.apollographql.apollo.api.UnionType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Has only static members, all set once in the static block below. Being abstract, it cannot
 * itself be instantiated.
 */
public abstract class ContactCreateSchema {
    public static final List contactCreateSelections;
    public static final List contactCreateTypes;
    public static final List contactIdSelections;
    public static final List reasonSelections;

    static {
        List contactIdConditions = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSubSelections = CollectionsKt.emptyList();
        // contactId is non-null, typed by IdFieldHolder.idField, and has no conditions, arguments
        // or sub-selections.
        contactIdSelections = CollectionsKt.listOf(new CompiledField("contactId",new CompiledNotNullType(IdFieldHolder.idField),null,contactIdConditions,contactIdArguments,contactIdSubSelections));
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSubSelections = CollectionsKt.emptyList();
        // Unlike contactId, reason is a nullable string, so an error result may carry no reason.
        reasonSelections = CollectionsKt.listOf(new CompiledField("reason",StringScalarType.INSTANCE,null,reasonConditions,reasonArguments,reasonSubSelections));
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSubSelections = CollectionsKt.emptyList();
        // __typename is non-null because every GraphQL object reports its concrete type, which is
        // how the response is matched to one union member.
        CompiledField typenameField = new CompiledField("__typename",new CompiledNotNullType(StringScalarType.INSTANCE),null,typenameConditions,typenameArguments,typenameSubSelections);
        Set successTypes = SetsKt.setOf("ContactCreateSuccess");
        // Reads contactIdSelections, so it must run after that list is assigned.
        CompiledFragment successFragment = new CompiledFragment("ContactCreateSuccess", CollectionsKt.toList(successTypes), StringBuilders.selectionsFor(successTypes, contactIdSelections), contactIdSelections);
        Set errorTypes = SetsKt.setOf("ContactUnexpectedError");
        // The selection order is __typename, then the success fragment, then the error fragment.
        contactCreateTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField,successFragment,new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(errorTypes), StringBuilders.selectionsFor(errorTypes, reasonSelections), reasonSelections)});
        CompiledNotNullType contactCreateType = new CompiledNotNullType(new UnionType("ContactCreateResult"));
        List contactCreateConditions = CollectionsKt.emptyList();
        // Binds the argument from MutationSchema.inputArg17 to the operation variable "input", so
        // the operation must declare a variable with exactly that name.
        List contactCreateArguments = CodeHelpers.wrapInList(MutationSchema.inputArg17, new Optional.Present(new CompiledVariable("input")), ContactCreateSchema.contactCreateTypes);
        // The contactCreate field's type is non-null.
        contactCreateSelections = CollectionsKt.listOf(new CompiledField("contactCreate",contactCreateType,null,contactCreateConditions,contactCreateArguments,ContactCreateSchema.contactCreateTypes));
    }
}
