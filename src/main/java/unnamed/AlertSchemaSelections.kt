package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType

/**
 * The root type and selections MarkAllAlertsAsOpenedMutation builds its root field from: the
 * selections are AlertSchema2's.
 */
object AlertSchemaSelections {
    @JvmField
    val mutationType: ObjectType = MutationSchema.mutationType

    /** `alertMarkAllAsOpened { __typename ... on AlertUnexpectedError { reason } }` */
    @JvmField
    val markAllFields: List<CompiledSelection> = AlertSchema2.markAllFields as List<CompiledSelection>
}
