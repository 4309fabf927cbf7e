/*
 * Builds, once at class initialization, the Apollo compiled selection tree for a contactAddNote
 * mutation field. The field takes one argument bound to the variable "input" and returns a
 * non-null result. That result selects __typename plus one inline fragment for each of four result
 * types: success, not-editable error, validation error and unexpected error. Each fragment's field
 * list is also exposed as its own public list, so the lists and the fragments share the same
 * CompiledField objects. Statement order matters because every list must be assigned before the
 * fragment and the top-level field that reference it are built.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactAddNoteSelections {
   public static final List successFields;
   public static final List contactNotEditableFields;
   public static final List validationErrorFields;
   public static final List unexpectedErrorFields;
   public static final List resultTypes;
   public static final List contactAddNoteField;

   static {
      CompiledType idType;
      // The bare ID type is kept in idType so contactId below can use it as nullable, while noteId
      // wraps it as non-null.
      CompiledNotNullType nonNullId = new CompiledNotNullType(idType = IdFieldHolder.type);
      successFields = CollectionsKt.listOf(new CompiledField("noteId", nonNullId, null,
              CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      contactNotEditableFields = CollectionsKt.listOf(new CompiledField("contactId", idType, null,
              CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      CompiledType stringType;
      // The String type is captured here and reused for the unexpected-error reason and, wrapped
      // as non-null, for __typename.
      validationErrorFields = CollectionsKt.listOf(new CompiledField("reason", stringType = StringScalarType.type, null,
              CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      // Both error types select a nullable reason with the same shape, but each list holds its own
      // CompiledField instance.
      unexpectedErrorFields = CollectionsKt.listOf(new CompiledField("reason", stringType, null,
              CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      CompiledNotNullType nonNullString = new CompiledNotNullType(stringType);
      // __typename is selected at the top of the result so the response carries the concrete type
      // name that decides which fragment applies.
      CompiledField typenameField = new CompiledField("__typename", nonNullString, null,
              CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // Each fragment follows one pattern: a one-name type set, conditions derived from that set
      // and the field list by StringBuilders.fragmentSelections, then a CompiledFragment given the
      // type name, the set as a list, those conditions and the fields.
      Set successTypes = SetsKt.setOf("ContactAddNoteSuccess");
      List successConditions = StringBuilders.fragmentSelections(successTypes, successFields);
      CompiledFragment successFragment = new CompiledFragment("ContactAddNoteSuccess", CollectionsKt.toList(successTypes), successConditions, successFields);
      Set notEditableTypes = SetsKt.setOf("ContactNotEditableError");
      List notEditableConditions = StringBuilders.fragmentSelections(notEditableTypes, contactNotEditableFields);
      CompiledFragment notEditableFragment = new CompiledFragment("ContactNotEditableError", CollectionsKt.toList(notEditableTypes), notEditableConditions, contactNotEditableFields);
      Set validationTypes = SetsKt.setOf("ContactNoteValidationError");
      List validationConditions = StringBuilders.fragmentSelections(validationTypes, validationErrorFields);
      CompiledFragment validationFragment = new CompiledFragment("ContactNoteValidationError", CollectionsKt.toList(validationTypes), validationConditions, validationErrorFields);
      Set unexpectedTypes = SetsKt.setOf("ContactUnexpectedError");
      List unexpectedConditions = StringBuilders.fragmentSelections(unexpectedTypes, unexpectedErrorFields);
      // The selection list is ordered with __typename first, then the four fragments; the
      // unexpected-error fragment is built inline as the last element.
      resultTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField, successFragment, notEditableFragment, validationFragment,
              new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(unexpectedTypes), unexpectedConditions, unexpectedErrorFields)});
      // The field's declared type is the non-null form of the result type held by
      // ContactAddNoteResults.
      CompiledNotNullType resultType = new CompiledNotNullType(ContactAddNoteResults.CONTACT_ADD_NOTE_RESULT);
      List conditions = CollectionsKt.emptyList();
      CompiledArgumentDefinition inputArgument = MutationSchema.inputArgument;
      CompiledVariable inputVariable = new CompiledVariable("input");
      // The argument definition from MutationSchema is bound to the input variable through a
      // present Optional, and CodeHelpers.wrapInList builds the argument list from these values,
      // with resultTypes passed as well.
      List arguments = CodeHelpers.wrapInList(inputArgument, new Optional.Present(inputVariable), resultTypes);
      // contactAddNote gets no conditions, the input argument list, and the same resultTypes list
      // as its sub-selections.
      contactAddNoteField = CollectionsKt.listOf(new CompiledField("contactAddNote", resultType, null, conditions, arguments, resultTypes));
   }
}
