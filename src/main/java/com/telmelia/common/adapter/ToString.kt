package com.telmelia.common.adapter

import com.squareup.moshi.JsonQualifier

/**
 * Runtime-retained annotation for fields, functions and parameters.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ToString
