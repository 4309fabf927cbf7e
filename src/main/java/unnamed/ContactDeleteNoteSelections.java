/*
 * Describes, as static selection lists, what the contactDeleteNote mutation requests. The field is
 * non-null and takes the noteId variable as its argument. Its result selects __typename and, on
 * the ContactUnexpectedError type, a reason string. Each list is built from the one declared above
 * it, so the declaration order matters.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactDeleteNoteSelections {
   /**
    * The reason field is nullable here because StringScalarType.TYPE is not wrapped in
    * CompiledNotNullType. It has no arguments or sub-selections.
    */
   public static final List unexpectedErrorArgs = CollectionsKt.listOf(
         new CompiledField("reason", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
   );
   /**
    * Static initializers run top to bottom, so unexpectedErrorArgs must be declared above this
    * list or the fragment would receive null. __typename is selected next to the fragment so the
    * response can be matched against the fragment's one possible type.
    */
   public static final List unexpectedErrorTypes = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledFragment(
               "ContactUnexpectedError",
               CollectionsKt.toList(SetsKt.setOf("ContactUnexpectedError")),
               CollectionsKt.emptyList(),
               unexpectedErrorArgs
         )
   });
   /**
    * unexpectedErrorTypes is passed twice: to CodeHelpers.wrapInList together with the noteId
    * argument, and as the field's own sub-selections.
    */
   public static final List contactDeleteNoteSelections = CollectionsKt.listOf(
         new CompiledField(
               "contactDeleteNote",
               new CompiledNotNullType(ScalarTypeDef.TYPE),
               null,
               (List) ModelUtils2.emptyListResult(),
               CodeHelpers.wrapInList(MutationSchema.noteIdArg, new Optional.Present(new CompiledVariable("noteId")), unexpectedErrorTypes),
               unexpectedErrorTypes
         )
   );
}
