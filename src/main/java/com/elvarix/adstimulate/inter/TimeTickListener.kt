package com.elvarix.adstimulate.inter

/**
 * Receives periodic time updates as formatted strings plus a timestamp.
 */
interface TimeTickListener {

    /**
     * 时间滴答
     * @param ymd 年月日
     * @param date 月日
     * @param times 时间戳
     */
    fun timeTick(ymd: String, date: String, times:Long? = System.currentTimeMillis())
}
