package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType

/**
 * Selections of the alert mutations' documents, for the root field of each operation (the
 * normalized cache walks them).
 */
object AlertSchemaSelections {
    @JvmField
    val mutationType: ObjectType = MutationSchema.mutationType

    private val stringType = StringScalarType.type

    private val unexpectedErrorType: ObjectType = ObjectType.Builder("AlertUnexpectedError").build()

    // The result type's name follows its siblings AlertMarkAllAsReadResult and
    // AlertMarkAllAsUnopenedResult.
    private val markAllAsOpenedResultType = UnionType("AlertMarkAllAsOpenedResult", unexpectedErrorType)

    private val unexpectedErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("reason", CompiledNotNullType(stringType)).build(),
    )

    /** `alertMarkAllAsOpened { __typename ... on AlertUnexpectedError { reason } }` */
    @JvmField
    val markAllFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("alertMarkAllAsOpened", CompiledNotNullType(markAllAsOpenedResultType))
            .selections(
                listOf(
                    CompiledField.Builder("__typename", CompiledNotNullType(stringType)).build(),
                    CompiledFragment.Builder("AlertUnexpectedError", listOf("AlertUnexpectedError"))
                        .selections(unexpectedErrorFields)
                        .build(),
                ),
            )
            .build(),
    )
}
