package yo.lib.mp.model.landscape;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the landscape server (landscape.<domain>): holds a few photo landscapes, by short
 * id, and answers the app's requests from them in this process instead of over the network. Each
 * landscape's sky mask is the placeholder mask.png beside this file (white sky over black ground).
 * Its info API answers over HTTP on this machine once start() points LandscapeServer's url at it.
 */
public final class RemoteLandscapeServer {
    private static final LinkedHashMap<String, String> manifests = new LinkedHashMap<>();
    private static final Random random = new Random();
    private static final String PREMIUM_SHORT_ID = "2471";
    private static HttpServer http;

    static {
        manifests.put("2469", "{\"name\":\"Harbour\",\"type\":\"picture\"}");
        manifests.put("2470", "{\"name\":\"Meadow\",\"type\":\"picture\"}");
        manifests.put("2471", "{\"name\":\"Old town\",\"type\":\"picture\"}");
    }

    private RemoteLandscapeServer() {
    }

    public static void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/landscape/", exchange -> {
            String shortId = exchange.getRequestURI().getPath().split("/")[3];
            byte[] answer = ("{\"id\":\"" + shortId + "\",\"isPremium\":" + PREMIUM_SHORT_ID.equals(shortId) + "}").getBytes(StandardCharsets.UTF_8);
            if (loadManifest(shortId) == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        LandscapeServer.url = "http://localhost:" + http.getAddress().getPort();
    }

    public static void stop() {
        http.stop(0);
    }

    /**
     * The short ids of the landscapes that the server shows to everybody.
     */
    public static String[] showcaseShortIds() {
        return manifests.keySet().toArray(new String[0]);
    }

    /**
     * The short id of a landscape picked at random.
     */
    public static String randomShortId() {
        String[] ids = showcaseShortIds();
        return ids[random.nextInt(ids.length)];
    }

    /**
     * The manifest text of a landscape, or null when the server has no such landscape.
     */
    public static String loadManifest(String shortId) {
        return manifests.get(shortId);
    }

    /**
     * The zip of a landscape's files (landscape.ywlj and mask.png), or null when the server has no
     * such landscape.
     */
    public static byte[] loadZip(String shortId) {
        String manifest = loadManifest(shortId);
        if (manifest == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out);
             InputStream mask = RemoteLandscapeServer.class.getResourceAsStream("mask.png")) {
            zip.putNextEntry(new ZipEntry("landscape.ywlj"));
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("mask.png"));
            mask.transferTo(zip);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
