package com.dreamlin.data_core.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An order; the booked room is kept with it as it was when the order was saved. Amounts in cents. */
@Entity(tableName = "market_order")
data class MarketOrder(
    @PrimaryKey(autoGenerate = true) val orderId: Long = 0,
    val residentName: String,
    val residentPhone: String,
    @Embedded(prefix = "room_") val residentRoom: MarketRoom,
    val orderTime: Long,
    val orderCheckInDate: Long,
    val orderCheckOutDate: Long,
    val orderTotalDay: Int,
    val orderPaymentState: Int,
    val orderPaymentRoomPrice: Long,
    val orderPaymentRoomPriceMethod: Int,
    val orderPaymentDeposit: Long,
    val orderPaymentDepositMethod: Int,
    val orderPaymentRequired: Long,
    val orderPaymentTipPrice: Long,
    val orderRemarks: String?
)
