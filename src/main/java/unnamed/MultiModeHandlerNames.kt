package unnamed

import com.apollographql.apollo.api.Adapter

/*
 * The input writers of MultiModeHandler under the names their operations call them by:
 * each is the holder's instance of that mode.
 */

/** The SearchTagFacetInput writer (mode 5), under the name ContactTagFacetQuery calls. */
object SearchTagFacetInputAdapter {
    @Suppress("UNCHECKED_CAST")
    val instance: Adapter<SearchTagFacetInput> = MultiModeHandler.PARSER_FIVE as Adapter<SearchTagFacetInput>
}

/** The VoicePushTokenRegisterMobileInput writer (mode 15), under the name VoicePushTokenRegisterMobileMutation calls. */
object VoicePushTokenRegisterInputAdapter {
    @Suppress("UNCHECKED_CAST")
    val instance: Adapter<VoicePushTokenRegisterMobileInput> =
        MultiModeHandler.PARSER_FIFTEEN as Adapter<VoicePushTokenRegisterMobileInput>
}
