package com.dreamlin.data_core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A room of the market. Prices are in cents; a saved order writes its stay dates (day-aligned
 * millis), ordered and checkIn onto the room.
 */
@Entity(tableName = "market_room")
data class MarketRoom(
    @PrimaryKey(autoGenerate = true) val roomId: Long = 0,
    val roomType: String,
    val roomNum: String,
    val roomNormalPrice: Long,
    val roomHolidaysPrice: Long,
    var roomCheckInDate: Long = 0,
    var roomCheckOutDate: Long = 0,
    var checkIn: Boolean = false,
    var ordered: Boolean = false
)
