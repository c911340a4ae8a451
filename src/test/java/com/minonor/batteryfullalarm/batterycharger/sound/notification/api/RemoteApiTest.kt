/*
 * Runs the Retrofit API from RemoteService against a MockWebServer. One test serves a full
 * catalogue and reads it back through getDataApp; the other serves a 404 and expects the error.
 * The server starts before each test and shuts down after it. Each test queues one response for
 * its one request, and getDataApp takes a full URL, so the call reaches the local server.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.api

import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote.RemoteService
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The animation catalogue through the Retrofit API that BaseApplication builds, from a local server.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteApiTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * One category's JSON: its folder name and two animation URLs built from it.
     */
    private fun category(folder: String) =
        """{"folderName":"$folder","animations":["https://cdn.test/$folder/1.json","https://cdn.test/$folder/2.json"]}"""

    @Test
    fun catalogueIsReadIntoDataAppResponse() {
        val names = listOf("anime", "animal", "love", "sport", "natural", "cool", "circle", "charged")
        // The eight categories become fields of a single data object.
        server.enqueue(MockResponse().setBody("""{"data":{${names.joinToString(",") { "\"$it\":${category(it)}" }}}}"""))

        val url = server.url("/animation.json").toString()
        // blockingGet waits for the call on the io scheduler, then returns the parsed response or
        // throws its error.
        val response = RemoteService().api.getDataApp(url).subscribeOn(Schedulers.io()).blockingGet()

        assertEquals("/animation.json", server.takeRequest().path)
        assertEquals("love", response.data.love.folderName)
        assertEquals(listOf("https://cdn.test/charged/1.json", "https://cdn.test/charged/2.json"), response.data.charged.animations)
    }

    @Test
    fun failedCallReachesTheErrorPath() {
        server.enqueue(MockResponse().setResponseCode(404))

        val single = RemoteService().api.getDataApp(server.url("/animation.json").toString()).subscribeOn(Schedulers.io())
        // A non-2xx reply comes out of blockingGet as an HttpException that carries the status
        // code.
        val error = assertThrows(HttpException::class.java) { single.blockingGet() }
        assertEquals(404, error.code())
    }
}
