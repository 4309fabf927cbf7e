package com.telmelia.storage.room.dao
