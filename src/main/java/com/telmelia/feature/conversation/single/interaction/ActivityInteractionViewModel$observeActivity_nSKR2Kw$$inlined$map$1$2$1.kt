package com.telmelia.feature.conversation.single.interaction
