/*
 * Builds, once at class load, the selection tree for the phoneNumberUnblock mutation. It is a
 * non-null field of the UNBLOCK_RESULT type, and its input argument is an object that maps
 * phoneNumber to the phoneNumber variable. Its result selects __typename, a reason on
 * BlocklistUnexpectedError and the phoneNumber on PhoneNumberUnblockSuccess. The static block
 * fills the leaf lists first because the fragments and the top field capture whatever lists exist
 * when they are built; built earlier, they would hold null.
 */
package unnamed;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class PhoneNumberUnblockSelections {
   public static final List reasonSelections;
   public static final List phoneNumberSelections;
   public static final List resultSelections;
   public static final List<CompiledSelection> phoneNumberUnblockSelections;

   static {
      // Both leaf fields are non-null strings with no arguments or sub-selections of their own.
      reasonSelections = CollectionsKt.listOf(
            new CompiledField("reason", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      );
      phoneNumberSelections = CollectionsKt.listOf(
            new CompiledField("phoneNumber", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      );
      // __typename is selected next to the two fragments so the response can show which of the two
      // result types arrived.
      CompiledField typename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set blocklistPossibleTypes = SetsKt.setOf("BlocklistUnexpectedError");
      // Each fragment's possible types is a one-element list that holds only its own type name.
      CompiledFragment blocklistError = new CompiledFragment("BlocklistUnexpectedError", CollectionsKt.toList(blocklistPossibleTypes), CollectionsKt.emptyList(), reasonSelections);
      Set phoneNumberUnblockPossibleTypes = SetsKt.setOf("PhoneNumberUnblockSuccess");
      resultSelections = CollectionsKt.listOf(
            new CompiledSelection[]{
                  typename,
                  blocklistError,
                  new CompiledFragment("PhoneNumberUnblockSuccess", CollectionsKt.toList(phoneNumberUnblockPossibleTypes), CollectionsKt.emptyList(), phoneNumberSelections)
            }
      );
      // The same resultSelections list goes both into CodeHelpers.wrapInList with the input
      // argument and into the field as its sub-selections. The map nests the phoneNumber variable
      // inside an input object rather than passing it directly.
      phoneNumberUnblockSelections = CollectionsKt.listOf(
            new CompiledField(
                  "phoneNumberUnblock",
                  new CompiledNotNullType(PhoneNumberUnblockResults.UNBLOCK_RESULT),
                  null,
                  CollectionsKt.emptyList(),
                  CodeHelpers.wrapInList(
                        MutationSchema.inputArg14, new Optional.Present(MapsKt.mapOf(TuplesKt.to("phoneNumber", new CompiledVariable("phoneNumber")))), resultSelections
                  ),
                  resultSelections
            )
      );
   }
}
