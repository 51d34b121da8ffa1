package host

import com.draratra.base.http.HttpClientKt
import com.draratra.base.utils.TaoAppOssUploadImage
import server.BackendServer

/**
 * The backend stand-in on a free loopback port, started once per test JVM; the app reaches it
 * through its own settings HttpClientKt.BASE_URL and TaoAppOssUploadImage.ENDPOINT (the stand-in
 * keeps the uploaded objects too), which must be set before the first request.
 */
object Backend {
    val server: BackendServer by lazy {
        // Port 0 lets the system pick a free port, and the addresses are set only on the first
        // read of server.
        BackendServer.start(0).also {
            HttpClientKt.BASE_URL = it.url()
            TaoAppOssUploadImage.ENDPOINT = it.url()
        }
    }
}
