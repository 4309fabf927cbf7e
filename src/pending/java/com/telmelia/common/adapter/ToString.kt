package com.telmelia.common.adapter

import sw.t_2

/**
 * Runtime-retained annotation for fields, functions and parameters.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@t_2
annotation class ToString
