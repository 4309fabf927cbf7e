/*
 * Finds the first template whose key matches the params' template key.
 */
package com.telmelia.domain.implementation.workspace.usecase

import unnamed.Template
import unnamed.TemplateParams

private fun List<Template>.findTemplate(params: TemplateParams): Template {
    // Throws NoSuchElementException when no template matches.
    return first { it.key == params.templateKey }
}
