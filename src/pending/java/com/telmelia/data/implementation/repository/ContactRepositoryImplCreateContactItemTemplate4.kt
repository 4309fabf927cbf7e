/*
 * Maps a template response to its domain form and does nothing else.
 */
package com.telmelia.data.implementation.repository

import unnamed.TemplateResponse
import unnamed.toDomain

internal class ContactRepositoryImplCreateContactItemTemplate4() {
    suspend operator fun invoke (template: TemplateResponse) = template.toDomain()
}
