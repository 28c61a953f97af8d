/*
 * Holds one text snippet with its color and whether it starts a new line.
 */
package com.cyroro.bzbnt.helper.ad.base

import com.dreamlin.data_core.model.BaseBean

data class Tips(
    //内容
    var content: String,
    //颜色
    var color: String,
    //位于新的行
    var newline: Boolean
) : BaseBean()
