// Stand-in for the app's backend, mends: the temporary OSS credentials the app's server hands out
// (api/oss/token, answered as the OSS SDK's credential provider reads it, without the envelope), and
// the part of OSS (Aliyun's storage server) that uploads need: a PUT of an object signed with an
// issued token is kept ("objects": /bucket/key -> content type and bytes), and a GET of that path serves it.
package server;

import static server.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HexFormat;
import java.util.UUID;

final class MendsRoutes {
    private MendsRoutes() {
    }

    static void install(BackendServer s) {
        s.db.add("objects", new JsonObject());
        s.db.add("ossTokens", new JsonArray());
    }

    /** Answers the token path and object requests; false for any other request. */
    static boolean serveRaw(BackendServer s, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        JsonObject objects = s.db.getAsJsonObject("objects");
        if (path.equals("/api/oss/token")) {
            JsonObject t = new JsonObject();
            t.addProperty("StatusCode", 200);
            t.addProperty("AccessKeyId", "STS." + UUID.randomUUID());
            t.addProperty("AccessKeySecret", UUID.randomUUID().toString());
            t.addProperty("SecurityToken", UUID.randomUUID().toString());
            t.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            s.db.getAsJsonArray("ossTokens").add(t.get("SecurityToken"));
            BackendServer.send(ex, 200, "application/json", t.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (method.equals("PUT") && !path.startsWith("/api/")) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            // Only whether the token was issued here is checked; real OSS also verifies the
            // request's signature against the access key secret and refuses a token past its
            // Expiration, and this stub does neither.
            if (token == null || !values(s.db.get("ossTokens")).contains(token)) {
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>The security token you provided is invalid.</Message><RequestId>0</RequestId></Error>";
                BackendServer.send(ex, 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
                return true;
            }
            // The body is stored as sent; real OSS checks a Content-MD5 header against the body
            // when one is given and rejects a mismatch, and this stub ignores that header.
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject o = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            o.addProperty("type", type == null ? "application/octet-stream" : type);
            o.addProperty("data", Base64.getEncoder().encodeToString(body));
            // the SDK puts to an IP endpoint as //key with the bucket in the Host header (bucket.ip:port)
            String host = ex.getRequestHeaders().getFirst("Host");
            String bucket = host == null || host.indexOf('.') < 1 || Character.isDigit(host.charAt(0)) ? "" : host.substring(0, host.indexOf('.')) + "/";
            String raw = ex.getRequestURI().getRawSchemeSpecificPart().split("\\?")[0];   // "//key" parses as an authority
            objects.add("/" + bucket + URLDecoder.decode(raw, StandardCharsets.UTF_8).replaceFirst("^/+", ""), o);
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            BackendServer.send(ex, 200, "text/plain", new byte[0]);
            return true;
        }
        JsonObject o = obj(objects.get(path));
        if (o == null || !method.equals("GET")) return false;
        BackendServer.send(ex, 200, str(o, "type"), Base64.getDecoder().decode(str(o, "data")));
        return true;
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
