/*
 * Hands out the AndroidRole serializer by delegating to AndroidRole's companion object.
 */
package com.telmelia.feature.permissions;

import kotlinx.serialization.KSerializer;

public final class AndroidRoleSerializer {
    public final KSerializer<AndroidRole> serializer() {
        return AndroidRole.Companion.serializer();
    }
}
