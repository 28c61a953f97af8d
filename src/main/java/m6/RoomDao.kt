package m6

import com.dreamlin.data_core.database.entity.MarketRoom

/** Market rooms. Blocking: call off the main thread. */
class RoomDao(private val dao: com.dreamlin.data_core.database.RoomDao) {

    fun update(room: MarketRoom) = dao.update(room)

    /** Rooms free over [checkInDate, checkOutDate). */
    fun getAvailableRooms(checkInDate: Long, checkOutDate: Long): List<MarketRoom> =
        dao.getAvailableRooms(checkInDate, checkOutDate)
}
