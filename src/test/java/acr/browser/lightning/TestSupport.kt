/*
 * Helpers shared by the activity tests. open and dashboard grant the storage permissions, build an
 * activity and run the main looper idle, so work posted during startup is done before a test
 * looks. runUntil keeps stepping the looper while background work, such as requests to the local
 * config server, completes on other threads. AppTest snapshots Pengaturan's fields before each
 * test and writes them back after it.
 */
package acr.browser.lightning

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** Serves the given files on 127.0.0.1, the slow one a second late; a missing file answers 404. */
class ConfigServer(private val files: Map<String, String>, private val slow: String? = null) : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port, which url reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Records every requested path, leading slash removed, in arrival order. It is a thread-safe
     * list because handlers run on pool threads.
     */
    val served = java.util.concurrent.CopyOnWriteArrayList<String>()

    init {
        // A pool, so a request held up by the slow file does not stall the others.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            served.add(exchange.requestURI.path.removePrefix("/"))
            if (exchange.requestURI.path.removePrefix("/") == slow) Thread.sleep(1000)
            val body = files[exchange.requestURI.path.removePrefix("/")]?.toByteArray()
            // Length -1 sends no body for a 404. An empty file gives 0, which HttpServer treats as
            // chunked, and close ends it with no bytes.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    val url get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}

/** The config server's stand-in data, as shipped in stubs/config. */
fun shippedConfig() = File("stubs/config").listFiles()!!.associate { it.name to it.readText() }

/** Runs the main looper, and its clock by stepMs, until done() or timeoutMs of real time. */
fun runUntil(timeoutMs: Long = 10000, stepMs: Long = 0, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // Advances the looper clock by stepMs each round, and 0 only runs what is already due. The
        // 10 ms sleep lets other threads make progress, and false means timeoutMs of wall time
        // passed first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

/** Opens the screen from the intent, by default with both storage permissions granted. */
fun <T : Activity> open(type: Class<T>, intent: Intent? = null, granted: Boolean = true): T {
    // Granted before building, so permission checks made during creation see them.
    if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

fun dashboard(intent: Intent? = null, granted: Boolean = true) = open(StarterActivity1::class.java, intent, granted)

/** Keeps Pengaturan as it was before each test. */
abstract class AppTest {
    // Every field except INSTANCE. They are read and written with a null receiver, so these are
    // static values.
    private val saved = Pengaturan::class.java.declaredFields.filter { it.name != "INSTANCE" }
        .onEach { it.isAccessible = true }
    private var values = listOf<Any?>()

    @Before
    fun savePengaturan() {
        values = saved.map { it.get(null) }
    }

    @After
    fun restorePengaturan() {
        saved.zip(values).forEach { (field, value) -> field.set(null, value) }
    }
}
