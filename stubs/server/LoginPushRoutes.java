// Part of the backend stand-in (see BackendServer): the update package behind versionData's
// download_url ("{base}download/app.apk"). There is no build server here: the package is a zip
// (as an APK is) whose version.txt names the latest version the state offers.
package server;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class LoginPushRoutes {
    private LoginPushRoutes() {
    }

    /** The bytes of the update package for the version in the state's "version" row. */
    static byte[] download(JsonObject db) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(Routes.str(db.getAsJsonObject("version"), "version").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
