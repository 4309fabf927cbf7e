package com.telmelia.voice.telecom

/**
 * Table from connection state codes to their names.
 */
object StateMappingTable : HashMap<Int, String>()
