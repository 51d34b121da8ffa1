package host

import com.draratra.base.http.HttpClientKt
import server.BackendServer

/**
 * The backend stand-in on a free loopback port, started once per test JVM; the app reaches it
 * through its own setting HttpClientKt.BASE_URL, which must be set before the first request.
 */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { HttpClientKt.BASE_URL = it.url() }
    }
}
