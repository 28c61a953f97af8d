package com.dreamlin.data_core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached entity as JSON under its id (e.g. the logged-in user). */
@Entity(tableName = "entities")
data class EntityCache(@PrimaryKey val id: String, val entity: String)
