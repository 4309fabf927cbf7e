package com.telmelia.graphql.operation

import unnamed.ContactParams3
import unnamed.FieldParams

/** Creates the contact (ContactMutationOperation's create) and gives its id. */
suspend fun MutationOperation.execute(input: ContactParams3): Result<String> =
    executeOperation(this, input).map { it as String }

/** Finds or creates the template (FindOrCreateContactTemplateOperation) and gives its key. */
suspend fun MutationOperation.execute(input: FieldParams): Result<String> =
    executeOperation(this, input).map { it as String }
