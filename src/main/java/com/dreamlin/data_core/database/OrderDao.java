package com.dreamlin.data_core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dreamlin.data_core.database.entity.MarketOrder;

import java.util.List;

/** Dates are day-aligned millis; a day is [start, end). */
@Dao
public interface OrderDao {
    /**
     * Returns the row id, which is the generated orderId.
     */
    @Insert
    long insert(MarketOrder order);

    /**
     * Newest first, since the generated orderId grows with each insert.
     */
    @Query("SELECT * FROM market_order ORDER BY orderId DESC")
    List<MarketOrder> getAllOrders();

    /** Orders placed that day. */
    @Query("SELECT COUNT(*) FROM market_order WHERE orderTime >= :start AND orderTime < :end")
    long countByDate(long start, long end);

    /** Orders whose stay covers that day (rooms occupied). */
    @Query("SELECT COUNT(*) FROM market_order WHERE orderCheckInDate <= :day AND orderCheckOutDate > :day")
    int countByDay(long day);

    /** Amount of the orders placed that day; null when there are none. */
    @Query("SELECT SUM(orderPaymentRequired) FROM market_order WHERE orderTime >= :start AND orderTime < :end")
    Long sumAmountByDate(long start, long end);

    /** Stays starting on or after the day, soonest first. */
    @Query("SELECT * FROM market_order WHERE orderCheckInDate >= :day ORDER BY orderCheckInDate, orderId")
    List<MarketOrder> getRecentOrders(long day);

    /** Stays covering the day. */
    @Query("SELECT * FROM market_order WHERE orderCheckInDate <= :day AND orderCheckOutDate > :day ORDER BY orderId DESC")
    List<MarketOrder> getCurrentOrders(long day);

    /**
     * Uses the same half-open range as countByDate: start is inclusive, end is exclusive.
     */
    @Query("SELECT * FROM market_order WHERE orderTime >= :start AND orderTime < :end ORDER BY orderId DESC")
    List<MarketOrder> getTodayOrders(long start, long end);
}
