package app.market

import com.dreamlin.data_core.database.entity.MarketRoom

/** Market rooms. Blocking: call off the main thread. */
class RoomDao(private val dao: com.dreamlin.data_core.database.RoomDao) {

    /**
     * A new room is free for every range until its stay or an order on it overlaps that range.
     */
    fun insert(room: MarketRoom) = dao.insert(room)

    fun update(room: MarketRoom) = dao.update(room)

    /** Rooms free over [checkInDate, checkOutDate): neither the room's stay nor a saved order on it overlaps. */
    fun getAvailableRooms(checkInDate: Long, checkOutDate: Long): List<MarketRoom> =
        dao.getBookedRoomIds(checkInDate, checkOutDate).let { booked ->
            dao.getAvailableRooms(checkInDate, checkOutDate).filter { it.roomId !in booked }
        }
}
