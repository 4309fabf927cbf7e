package com.telmelia.storage.room.datasource
