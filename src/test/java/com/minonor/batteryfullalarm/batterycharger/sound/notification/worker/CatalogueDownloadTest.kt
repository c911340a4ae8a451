/*
 * Robolectric tests of the first-start download of the animation catalogue and its files, against
 * a MockWebServer. The dispatcher serves the catalogue JSON and a small JSON body for each file,
 * and for cut.json it drops the connection mid-body. An OkHttp interceptor sends every request to
 * the server, and ApiHolder.api is replaced with a Retrofit client built on it. Each test starts
 * SplashActivity, then checks the files stored under filesDir/animation/<folder>/.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.worker

import com.minonor.batteryfullalarm.batterycharger.sound.notification.StartTestSupport
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote.RemoteApi
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import s3.ApiHolder
import java.io.File

/**
 * A first start fetches the animation catalogue and downloads each category's files (one worker
 * per category) under filesDir/animation/<folder>/. Catalogue and files come from a local server:
 * here every request the app makes goes to it.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueDownloadTest {
    private val server = MockWebServer()
    /**
     * Eight category folders; each holds 1.json and 2.json, and love also lists cut.json.
     */
    private val categories = listOf("anime", "animal", "love", "sport", "natural", "cool", "circle", "charged")
    /**
     * A getter, so the folder is looked up on the current application each time.
     */
    private val animationDir get() = File(RuntimeEnvironment.getApplication().filesDir, "animation")

    /**
     * The body names its own folder and file, so a stored file shows which request it came from;
     * for example, sport/2.json stores {"v":"5.7","nm":"sport/2.json"}.
     */
    private fun content(folder: String, name: String) = "{\"v\":\"5.7\",\"nm\":\"$folder/$name\"}"

    /**
     * Builds a data object keyed by folder. Each value has folderName and an animations array of
     * absolute server URLs, such as "love" listing 1.json, cut.json and 2.json, in that order.
     */
    private fun catalogue(): String = categories.joinToString(",", "{\"data\":{", "}}") { folder ->
        val names = if (folder == "love") listOf("1.json", "cut.json", "2.json") else listOf("1.json", "2.json")
        val urls = names.joinToString(",") { "\"${server.url("/files/$folder/$it")}\"" }
        "\"$folder\":{\"folderName\":\"$folder\",\"animations\":[$urls]}"
    }

    @Before
    fun serveTheCatalogue() {
        StartTestSupport.freshInstall()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                if (path == "/animation.json") return MockResponse().setBody(catalogue())
                // A path such as /files/love/2.json splits into folder love and name 2.json.
                val (folder, name) = path.removePrefix("/files/").split("/")
                if (name == "cut.json") {
                    // The connection drops halfway through the file.
                    return MockResponse().setBody("x".repeat(64 * 1024))
                        .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
                }
                return MockResponse().setBody(content(folder, name))
            }
        }
        server.start()
        // Rewrites the scheme, host and port of every request, so URLs the app gets from the
        // catalogue or from anywhere else also reach the mock server.
        val toLocalServer = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        // Replaces the shared API object before the splash starts, so the catalogue request goes
        // to the server's /animation.json.
        ApiHolder.api = Retrofit.Builder().baseUrl(server.url("/")).client(toLocalServer)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(RemoteApi::class.java)
    }

    @After
    fun stop() {
        // Shuts the server down after each test, since every test starts its own.
        server.shutdown()
    }

    @Test
    fun firstStartDownloadsEveryCategory() {
        // Starting the splash is the only trigger; the test then waits for the files.
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // 8 folders × 2 files = 16 expected files; cut.json is not among them.
        val stored = categories.flatMap { folder -> listOf("1.json", "2.json").map { File(File(animationDir, folder), it) } }
        // runUntil, given 30 and the check, must return true once all 16 files exist.
        assertTrue(StartTestSupport.runUntil(30) { stored.all { it.exists() } })
        // A stored file must equal the served body exactly.
        assertEquals(content("sport", "2.json"), File(File(animationDir, "sport"), "2.json").readText())
    }

    @Test
    fun aFailedDownloadLeavesNoFile() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val love = File(animationDir, "love")
        assertTrue(StartTestSupport.runUntil(30) { File(love, "1.json").exists() && File(love, "2.json").exists() })
        // The dropped download leaves no cut.json behind.
        assertFalse(File(love, "cut.json").exists())
        // The love folder holds exactly the two complete files, with nothing partial beside them.
        assertEquals(listOf("1.json", "2.json"), love.list()!!.sorted())
        // No file whose name starts with love- may remain in cacheDir after the failed download.
        assertTrue(RuntimeEnvironment.getApplication().cacheDir.listFiles().orEmpty().none { it.name.startsWith("love-") })
    }
}
