package com.telmelia.data.implementation.repository

import unnamed.VoicemailEntity
import unnamed.toDomainModel

/**
 * Stateless; turns a stored VoicemailEntity into its domain model.
 */
internal class FetchAccountMapper {
    operator fun invoke(entityModel: VoicemailEntity) = entityModel.toDomainModel()
}
