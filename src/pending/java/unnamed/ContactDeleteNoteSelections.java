package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactDeleteNoteSelections {
   /**
    * Declared before unexpectedErrorTypes because field initializers run in order; moved below, it
    * would still be null there.
    */
   public static final List unexpectedErrorArgs = CollectionsKt.listOf(
         new ResponseField("reason", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
   );
   /**
    * __typename first, then a fragment applying only to ContactUnexpectedError.
    */
   public static final List unexpectedErrorTypes = CollectionsKt.listOf(new Selection3[]{
         new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CachedQuery(
               "ContactUnexpectedError",
               SetsKt.setOf("ContactUnexpectedError"),
               StringBuilders.conditionsFor(SetsKt.setOf("ContactUnexpectedError"), unexpectedErrorArgs),
               unexpectedErrorArgs
         )
   });
   /**
    * Non-null contactDeleteNote field taking the noteId variable, read with unexpectedErrorTypes.
    */
   public static final List contactDeleteNoteSelections = CollectionsKt.listOf(
         new ResponseField(
               "contactDeleteNote",
               CallDiagnosticsUiKt.notNull(ScalarTypeDef.TYPE),
               null,
               ModelUtils2.emptyListResult(),
               CodeHelpers.wrapInList(MutationSchema.noteIdArg, new Present(new VariableRef("noteId")), unexpectedErrorTypes),
               unexpectedErrorTypes
         )
   );
}
