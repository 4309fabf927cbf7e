package unnamed

/**
 * The settings key of one [field] ("user", "org", "name", "logo", "access_token",
 * "refresh_token") of the workspace [workspaceId].
 */
fun workspaceKey(workspaceId: String, field: String): String =
    "com.telmelia.identity.workspace.$workspaceId.$field"
