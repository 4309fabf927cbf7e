package com.telmelia.logging.context

/** The kind of operation a service context traces, under its binary name. */
typealias `ServiceContext$Operation` = unnamed.ServiceContext.Operation
