package com.dreamlin.data_core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dreamlin.data_core.database.entity.MarketRoom;

import java.util.List;

/**
 * Stays are half-open [checkIn, checkOut). A room booked for days 10 to 12 is free again for a
 * stay starting on day 12.
 */
@Dao
public interface RoomDao {
    /**
     * Rooms with roomId 0 get a generated id.
     */
    @Insert
    void insert(MarketRoom... rooms);

    /**
     * Matched on roomId; a room with no saved row changes nothing.
     */
    @Update
    void update(MarketRoom room);

    /** Rooms not ordered, or whose booked stay does not overlap [checkIn, checkOut). */
    @Query("SELECT * FROM market_room WHERE ordered = 0 OR roomCheckOutDate <= :checkIn "
            + "OR roomCheckInDate >= :checkOut ORDER BY roomId")
    List<MarketRoom> getAvailableRooms(long checkIn, long checkOut);

    /** Rooms of the saved orders whose stay overlaps [checkIn, checkOut). */
    @Query("SELECT room_roomId FROM market_order WHERE orderCheckInDate < :checkOut AND orderCheckOutDate > :checkIn")
    List<Long> getBookedRoomIds(long checkIn, long checkOut);
}
