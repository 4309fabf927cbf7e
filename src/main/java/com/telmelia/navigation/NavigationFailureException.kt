/*
 * An Exception whose nullable message and cause pass straight to the Exception constructor.
 */
package com.telmelia.navigation

public class NavigationFailureException(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
