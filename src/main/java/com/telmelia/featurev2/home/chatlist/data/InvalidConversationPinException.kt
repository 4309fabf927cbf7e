/*
 * Declares an Exception subclass that carries no message, cause or extra data.
 */
package com.telmelia.featurev2.home.chatlist.data

class InvalidConversationPinException
    : Exception()
