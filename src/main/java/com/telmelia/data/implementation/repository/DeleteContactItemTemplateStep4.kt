/*
 * Suspending ContactRepositoryImpl extension with an empty body, so calling it does nothing.
 */
package com.telmelia.data.implementation.repository

private suspend fun ContactRepositoryImpl.deleteContactItemTemplateStep4() {}
