package com.cyroro.bzbnt.entity

/** The invite page's data; amounts in 1/10000 yuan. */
data class InviteData(
    val income: Long = 0,
    val amount: Long = 0,
    val newCoopConf: StepReward? = null,
    val friendDiffReward: Int = 0,
    val validCondition: Int = 0
)
