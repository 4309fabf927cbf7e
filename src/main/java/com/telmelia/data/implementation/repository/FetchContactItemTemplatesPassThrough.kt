/*
 * Hands back the given template list as the same list reference, unchanged.
 */
package com.telmelia.data.implementation.repository

import unnamed.Template

private suspend fun ContactRepositoryImpl.fetchContactItemTemplatesPassThrough(it: List<Template>) = it
