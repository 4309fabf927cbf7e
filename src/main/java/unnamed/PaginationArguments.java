/*
 * Static catalogue of CompiledArgumentDefinition objects for the pagination arguments first,
 * after, last, before, around and filter, each built from a name alone, plus the PhoneChannel and
 * Organization object types. Nothing here holds state beyond these finals, which are created once,
 * in declaration order, when the class initializes.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * Argument names for paginated fields. Names repeat because each field gets its own argument definition
 * instance.
 */
public abstract class PaginationArguments {

	/**
	 * Read in declaration order, the constants form runs of names: first and filter; then first,
	 * after, last, before, around, filter; then first through before; then all six again.
	 */
	public static final CompiledArgumentDefinition firstArgument = new CompiledArgumentDefinition.Builder("first").build();
	public static final CompiledArgumentDefinition filterArgument = new CompiledArgumentDefinition.Builder("filter").build();
	/**
	 * Suffixes such as Copy, Second and Third only keep same-named instances apart; the argument
	 * name comes from the Builder string.
	 */
	public static final CompiledArgumentDefinition firstArgumentCopy = new CompiledArgumentDefinition.Builder("first").build();
	public static final CompiledArgumentDefinition afterArgument = new CompiledArgumentDefinition.Builder("after").build();
	public static final CompiledArgumentDefinition lastArgument = new CompiledArgumentDefinition.Builder("last").build();
	public static final CompiledArgumentDefinition beforeArgument = new CompiledArgumentDefinition.Builder("before").build();
	public static final CompiledArgumentDefinition aroundArgument = new CompiledArgumentDefinition.Builder("around").build();
	public static final CompiledArgumentDefinition filterArgumentCopy = new CompiledArgumentDefinition.Builder("filter").build();
	public static final CompiledArgumentDefinition firstArgumentSecond = new CompiledArgumentDefinition.Builder("first").build();
	public static final CompiledArgumentDefinition afterArgumentCopy = new CompiledArgumentDefinition.Builder("after").build();
	public static final CompiledArgumentDefinition lastArgumentCopy = new CompiledArgumentDefinition.Builder("last").build();
	public static final CompiledArgumentDefinition beforeArgumentCopy = new CompiledArgumentDefinition.Builder("before").build();
	public static final CompiledArgumentDefinition firstArgumentThird = new CompiledArgumentDefinition.Builder("first").build();
	public static final CompiledArgumentDefinition afterArgumentSecond = new CompiledArgumentDefinition.Builder("after").build();
	public static final CompiledArgumentDefinition lastArgumentSecond = new CompiledArgumentDefinition.Builder("last").build();
	public static final CompiledArgumentDefinition beforeArgumentSecond = new CompiledArgumentDefinition.Builder("before").build();
	public static final CompiledArgumentDefinition aroundArgumentCopy = new CompiledArgumentDefinition.Builder("around").build();
	public static final CompiledArgumentDefinition filterArgumentSecond = new CompiledArgumentDefinition.Builder("filter").build();

	/**
	 * Built directly with three empty lists rather than taken from another type's constant.
	 */
	public static final ObjectType phoneChannel = new ObjectType("PhoneChannel", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

	/** The Organization type (OrganizationType's) and its `workspaceGroups` field's arguments, as GraphQLSelectionFields reads them. */
	public static final ObjectType organizationType = OrganizationType.type;
	/**
	 * These four unsuffixed names come after organizationType and are separate instances from
	 * every earlier definition with the same name.
	 */
	public static final CompiledArgumentDefinition after = new CompiledArgumentDefinition.Builder("after").build();
	public static final CompiledArgumentDefinition before = new CompiledArgumentDefinition.Builder("before").build();
	public static final CompiledArgumentDefinition first = new CompiledArgumentDefinition.Builder("first").build();
	public static final CompiledArgumentDefinition last = new CompiledArgumentDefinition.Builder("last").build();

}
