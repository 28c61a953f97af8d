/*
 * Runs plain JVM tests, without Robolectric, on three data-layer helpers. TimeUtils is checked for
 * clearing the time of day and stepping whole days. UseCase is checked for running its work off
 * the caller's thread and delivering results on the given scope. NetHelper.newRetrofit is checked
 * for honouring an api.host system property.
 */
package com.dreamlin.data_core

import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetHelper
import com.dreamlin.data_core.interactor.UseCase
import com.dreamlin.utils.TimeUtils
import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataCoreTest {

    /**
     * clearTime zeroes hours through milliseconds, so 15:30:45 becomes 00:00:00.000. Adding one
     * day to 28 February 2024 gives the 29th, since 2024 is a leap year. Clearing a 09:00 time on
     * that day leaves exactly one day in milliseconds between the two.
     */
    @Test
    fun timeUtilsWorkInWholeDays() {
        val calendar = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 28, 15, 30, 45) }
        TimeUtils.clearTime(calendar)
        assertEquals("2024-02-28 00:00:00.000", TimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd HH:mm:ss.SSS"))
        val next = TimeUtils.toCalendar(calendar.timeInMillis).apply { add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals("2024-02-29", TimeUtils.format(next.timeInMillis, "yyyy-MM-dd"))
        next.set(Calendar.HOUR_OF_DAY, 9)
        TimeUtils.clearTime(next)
        assertEquals(TimeUnit.DAYS.toMillis(1), next.timeInMillis - calendar.timeInMillis)
    }

    /**
     * The use case is called with 21 and with 0. run executes away from the "caller" thread, while
     * each result comes back on the caller scope's thread: 21 gives Right(42) and 0 gives
     * Left(ClientException 2001). The latch waits for both, and results are compared as a set
     * because the delivery order is not fixed.
     */
    @Test
    fun useCaseRunsOffTheCallerAndDeliversOnItsScope() {
        val caller = Executors.newSingleThreadExecutor { Thread(it, "caller") }
        val done = CountDownLatch(2)
        // Coroutine debug mode (tests run with -ea) appends " @coroutine#n" to thread names.
        fun thread() = Thread.currentThread().name.substringBefore(" @")
        val threads = ConcurrentLinkedQueue<String>()
        // A plain list, written only from callbacks on the single caller thread.
        val results = mutableListOf<String>()
        val useCase = object : UseCase<Int, Either<Exception, Int>>() {
            override suspend fun run(params: Int): Either<Exception, Int> {
                threads += thread()
                return if (params > 0) Either.Right(params * 2) else Either.Left(ClientException(2001, "bad"))
            }
        }
        val scope = CoroutineScope(caller.asCoroutineDispatcher())
        for (params in listOf(21, 0)) {
            useCase(params, scope) { result ->
                results += thread() + ":" +
                    result.fold({ (it as ClientException).code.toString() }, { it.toString() })
                done.countDown()
            }
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        caller.shutdown()
        assertEquals(setOf("caller:42", "caller:2001"), results.toSet())
        threads.forEach { assertNotEquals("caller", it) }
    }

    /**
     * With api.host set, the scheme and host of the given URL are replaced and the /shua-bzbnt/
     * path is kept. With api.host cleared, the URL passes through unchanged. Any earlier value of
     * the property is put back in finally.
     */
    @Test
    fun apiHostReplacesSchemeAndHostKeepingThePath() {
        val saved = System.getProperty("api.host")
        try {
            System.setProperty("api.host", "http://127.0.0.1:18080")
            assertEquals("http://127.0.0.1:18080/shua-bzbnt/",
                NetHelper.newRetrofit("https://bp-api.service.example/shua-bzbnt/").baseUrl().toString())
            System.clearProperty("api.host")
            assertEquals("https://gank.io/api/v2/", NetHelper.newRetrofit("https://gank.io/api/v2/").baseUrl().toString())
        } finally {
            if (saved != null) System.setProperty("api.host", saved)
        }
    }
}
