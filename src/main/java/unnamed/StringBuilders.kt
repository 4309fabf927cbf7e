/*
 * Holds stateless static helpers for the JSON setup and the generated Apollo field and fragment
 * definitions. configure and configureJson write four flags onto the JsonBuilder they are handed
 * and return nothing, so they act only through that builder. Each selection helper ends in
 * fieldSelections(List) or fragmentSelections(Set, List), both of which return an empty list
 * whatever they are given, so a field built through them has no arguments and a fragment no
 * conditions. concatWithInts takes first and second before middle but writes middle between them:
 * ("[", 3, 7, ":", "]") gives "[3:7]".
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledType
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared helpers of the program's compiled lambdas.
 */
object StringBuilders {

    /**
     * The program's common settings of a kotlinx [JsonBuilder]. Every caller passes
     * (true, true, false, true): unknown keys are skipped, default values are written, null
     * properties are left out of the output, and a null or unknown value of a property with a
     * default falls back to that default. Callers turn lenient parsing on afterwards.
     */
    @JvmStatic
    fun configure(
        builder: JsonBuilder,
        ignoreUnknownKeys: Boolean,
        encodeDefaults: Boolean,
        explicitNulls: Boolean,
        coerceInputValues: Boolean,
    ) {
        // The flags land on the caller's builder, so they take effect in the Json that builder
        // makes; with true, an input key that no property matches is skipped instead of failing
        // the decode.
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        // With true, a property equal to its default is still written; with false, {"a":1} for a
        // property declared a = 1 would encode as {}.
        builder.encodeDefaults = encodeDefaults
        // With false, a null property is left out when encoding, and when decoding, a missing key
        // for a nullable property with no default reads as null instead of failing.
        builder.explicitNulls = explicitNulls
        // With true, {"level":null} for a non-nullable property declared level: Int = 3 decodes as
        // 3 rather than throwing.
        builder.coerceInputValues = coerceInputValues
    }

    /** The same settings as [configure], under the name other lambdas call. */
    @JvmStatic
    fun configureJson(
        builder: JsonBuilder,
        ignoreUnknownKeys: Boolean,
        encodeDefaults: Boolean,
        explicitNulls: Boolean,
        coerceInputValues: Boolean,
    ) = configure(builder, ignoreUnknownKeys, encodeDefaults, explicitNulls, coerceInputValues)

    /**
     * A compiled field's arguments where the generated code passes the field's own selections:
     * Apollo's `CompiledField.Builder` builds a field with no arguments unless given some.
     */
    @JvmStatic
    fun fieldSelections(selections: List<*>): List<CompiledArgument> = emptyList()

    /**
     * A compiled fragment's conditions where the generated code passes its type set and
     * selections: Apollo's `CompiledFragment.Builder` builds a fragment with no conditions.
     */
    @JvmStatic
    fun fragmentSelections(possibleTypes: Set<*>, selections: List<*>): List<CompiledCondition> = emptyList()

    /** A compiled field's conditions where the generated code passes the field's type: none, as [fragmentSelections]. */
    @JvmStatic
    fun fieldSelections(type: CompiledType): List<CompiledCondition> = emptyList()

    /** A compiled fragment's conditions (none), as [fragmentSelections]. */
    @JvmStatic
    fun wrapInList(possibleTypes: Set<*>, selections: List<*>): List<CompiledCondition> = emptyList()

    /** [prefix], [first], [middle], [second] and [suffix] joined, as TaggedLogger's process tag. */
    @JvmStatic
    fun concatWithInts(prefix: String, first: Int, second: Int, middle: String, suffix: String): String =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

    /* [fieldSelections] under the names the generated field definitions call it by. */
    @JvmStatic fun argumentsFor(selections: List<*>) = fieldSelections(selections)
    /**
     * Every alias here has a List<*> parameter, so it binds to the List overload of
     * fieldSelections, never the CompiledType one, and its type is List<CompiledArgument>.
     */
    @JvmStatic fun argumentsOf(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun asArgumentList(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun childrenOf(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun collectFieldNames(selections: List<*>) = fieldSelections(selections)
    /**
     * collectFields returns no fields; a caller reading the result's size always gets 0.
     */
    @JvmStatic fun collectFields(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun collectFromSelections(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun collectKeys(selections: List<*>) = fieldSelections(selections)
    /**
     * This one-argument conditionsOf gives List<CompiledArgument>; the two-argument conditionsOf
     * further down gives List<CompiledCondition>, and the argument count picks between them.
     */
    @JvmStatic fun conditionsOf(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun copyList(selections: List<*>) = fieldSelections(selections)
    /**
     * The result is a read-only empty list, not a copy of selections: copyOf(listOf(a, b)) gives
     * [].
     */
    @JvmStatic fun copyOf(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun emptyListFromSet(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun ensureList(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun fieldsOf(selections: List<*>) = fieldSelections(selections)
    /**
     * Nested selections are not walked; the result is empty at any depth.
     */
    @JvmStatic fun flatten(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun flattenSelections(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun fromSelections(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun keyArguments(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun keysOf(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun listFor(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun listFrom(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun listFromSelections(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun listOfFields(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun listOfSelections(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun nestedFields(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun nestedSelections(selections: List<*>) = fieldSelections(selections)
    /**
     * selectionKeys, like keysOf and collectKeys, gives no keys: the list it returns is empty.
     */
    @JvmStatic fun selectionKeys(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun selectionsOf(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun toFieldList(selections: List<*>) = fieldSelections(selections)
    @JvmStatic fun toListCopy(selections: List<*>) = fieldSelections(selections)
    /**
     * An empty selections list gives the same empty result as a full one.
     */
    @JvmStatic fun wrapList(selections: List<*>) = fieldSelections(selections)

    /* [fragmentSelections] under the names the generated fragment definitions call it by. */
    @JvmStatic fun bindPossibleTypes(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * Each alias here takes the two arguments fragmentSelections takes and passes them on
     * unchanged, so its type is List<CompiledCondition>.
     */
    @JvmStatic fun buildConditions(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun buildSelections(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun collectFieldsForTypes(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun collectFragmentKeys(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun collectFromFragment(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun collectTypedFields(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun conditionsFor(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * Same name as the one-argument conditionsOf above; only this two-argument form returns
     * conditions.
     */
    @JvmStatic fun conditionsOf(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun copyListWithSet(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun createSelectionList(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun fieldsFor(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun fieldsOfTypes(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * No filtering happens: filterByTypes(setOf("A", "B"), five selections) still gives an empty
     * list.
     */
    @JvmStatic fun filterByTypes(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun filterFields(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun filterTypes(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun flattenFor(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * fragmentConditions gives no conditions whatever possibleTypes holds, the same result
     * wrapInList and fragmentSelections give.
     */
    @JvmStatic fun fragmentConditions(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun fragmentSelectionKeys(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun fragmentSelectionsOf(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun fragmentsFor(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun fragmentsOf(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * fromTypes builds nothing from the types; the result is the empty condition list.
     */
    @JvmStatic fun fromTypes(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun inlineFragments(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun listFromPossibleTypes(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * An empty possibleTypes set gives the same empty list as a full one.
     */
    @JvmStatic fun listFromSet(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun possibleSelections(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun possibleTypesOf(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun selectionsFor(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun toFragmentFieldList(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * toFragmentList returns conditions, not fragments; its element type is CompiledCondition.
     */
    @JvmStatic fun toFragmentList(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun toSelectionList(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    @JvmStatic fun typeConditions(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
    /**
     * All of these, like wrapInList, end in the same empty result, so changing fragmentSelections
     * changes every one of them at once.
     */
    @JvmStatic fun wrapListWithSet(possibleTypes: Set<*>, selections: List<*>) = fragmentSelections(possibleTypes, selections)
}
