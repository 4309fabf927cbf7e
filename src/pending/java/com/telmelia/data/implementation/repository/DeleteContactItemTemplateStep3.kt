/*
 * Deletes one template by id through the repository's localDataSource, passing the caller's
 * ServiceContext2 along as given.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext2

private suspend fun ContactRepositoryImpl.deleteContactItemTemplateStep3(parentContext: ServiceContext2, templateId: String) {
    this@deleteContactItemTemplateStep3.localDataSource.deleteTemplate(parentContext, templateId)
}
