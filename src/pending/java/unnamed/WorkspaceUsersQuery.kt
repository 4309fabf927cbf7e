package unnamed

data class WorkspaceUsersQuery(
    val first: PresentOptional,
    val after: OptionalValue
) : GraphqlQuery {

    override fun adapter(): QueryAdapter = ADAPTER

    /**
     * Cursor paging: pass pageInfo.endCursor back as after for the next page while hasNextPage is
     * true.
     */
    override fun document(): String =
        "query WorkspaceUsers(\$first: Int, \$after: String) { me { id userOrganization { organization { id users(first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { node { __typename id displayName isDeleted ...UserAvatar } } } } } } }  fragment AvatarPresence on UserPresence { isOnline snoozedUntil }  fragment UserAvatar on User { id initials pictureUrl presence { __typename ...AvatarPresence } }"

    /**
     * Names written here must match the $first and $after variables declared in document().
     */
    override fun serializeVariables(writer: JsonOutput, scalarAdapters: ScalarAdapterRegistry) {
        writer.name("first")
        // first is always written, even when its value is null.
        BuiltInAdapters.present(BuiltInAdapters.nullableInt).toJson(writer, scalarAdapters, first)
        // "after" is only sent when a value was supplied
        if (after is PresentOptional) {
            writer.name("after")
            BuiltInAdapters.present(BuiltInAdapters.nullableString).toJson(writer, scalarAdapters, after)
        }
    }

    override fun rootField(): RootField = ROOT_FIELD

    override fun id(): String = "fd3fbec0fe3e124952c21673939728f08326ec62738d898494903d5d39209e6d"

    override fun name(): String = "WorkspaceUsers"

    companion object {
        val ADAPTER: QueryAdapter = QueryAdapter(ObjectResponseAdapter(WorkspaceUsersDataAdapter, false))

        val ROOT_FIELD: RootField = RootField(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            WorkspaceUsersSelections.root
        )
    }
}
