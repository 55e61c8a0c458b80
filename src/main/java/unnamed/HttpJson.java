/*
 * Blocking HTTP helper: it opens a connection, applies the headers, POSTs a JSON body when one is
 * given, and parses a 200 response into a JsonElement. Any other status becomes an IOException,
 * and the connection is always disconnected in the finally block.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Sends a request whose answer is JSON: a GET, or a POST of body when there is one.
 */
public final class HttpJson {
    private HttpJson() {
    }

    public static JsonElement send(String url, Map<String, String> headers, JsonObject body) throws java.io.IOException {
        // openConnection runs before the try, so if it throws there is no connection to
        // disconnect.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Headers are set before the method and body, and a null map sends none.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                // setDoOutput has to come before getOutputStream, or HttpURLConnection refuses to
                // write; without a body the request stays a GET.
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // Closing the stream finishes the body, and reading the response code next
                // completes the request.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Only 200 passes, so 201 or 204 also throw, with the code in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole body is decoded as UTF-8 and then parsed, so malformed JSON fails here
                // with the parser's exception.
                return Json.Default.parseToJsonElement(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
