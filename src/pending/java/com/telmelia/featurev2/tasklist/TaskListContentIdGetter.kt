/*
 * Holds a function reference that returns a Task3's id.
 */
package com.telmelia.featurev2.tasklist

import unnamed.Task3

internal val idGetter = Task3::id
