/*
 * Declares a fragment subclass that adds no members to its superclass.
 */
package com.telmelia.feature.call

class CallPlaceholderFragment : Hilt_CallPlaceholderFragment()
