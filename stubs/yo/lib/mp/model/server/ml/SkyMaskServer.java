package yo.lib.mp.model.server.ml;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the sky-mask inference server (ml.<domain>/sky), answering in this process
 * instead of over the network. POST tasks with a JPEG photo computes its mask at once: the sky is
 * the bright, blue-leaning pixels of the photo's upper two thirds, white on black. It answers with
 * the task status JSON (error_code "sky_not_found" when no pixel is sky); GET tasks/<task id>
 * repeats the status and GET masks/<file id> gives the mask PNG.
 */
public final class SkyMaskServer {
    private static final HashMap<Long, String> statuses = new HashMap<>();
    private static final HashMap<String, byte[]> masks = new HashMap<>();
    private static long lastTaskId;

    private SkyMaskServer() {
    }

    public static synchronized byte[] request(String url, byte[] body) {
        String path = URI.create(url).getPath();
        if (path.startsWith("/sky/masks/")) {
            return masks.get(path.substring("/sky/masks/".length()));
        }
        if (path.startsWith("/sky/tasks/")) {
            return statuses.get(Long.parseLong(path.substring("/sky/tasks/".length()))).getBytes(StandardCharsets.UTF_8);
        }
        long taskId = ++lastTaskId;
        String fileId = "mask" + taskId;
        byte[] mask = computeMask(body);
        String error = mask == null ? ",\"error_code\":\"" + SkyMaskInferenceTaskStatus.ERROR_SKY_NOT_FOUND + "\"" : "";
        masks.put(fileId, mask);
        statuses.put(taskId, "{\"file_id\":\"" + fileId + "\",\"task_id\":" + taskId + ",\"status\":\"done\""
                + ",\"estimated_processing_time_in_milliseconds\":0" + error + "}");
        return statuses.get(taskId).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] computeMask(byte[] jpg) {
        try {
            BufferedImage photo = ImageIO.read(new ByteArrayInputStream(jpg));
            if (photo == null) {
                return null;
            }
            BufferedImage mask = new BufferedImage(photo.getWidth(), photo.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            boolean found = false;
            for (int y = 0; y < photo.getHeight() * 2 / 3; y++) {
                for (int x = 0; x < photo.getWidth(); x++) {
                    int rgb = photo.getRGB(x, y);
                    int r = (rgb >> 16) & 0xFF;
                    int g = (rgb >> 8) & 0xFF;
                    int b = rgb & 0xFF;
                    // A fixed colour test takes the place of the inference server's model. For
                    // example, (100, 150, 200) is sky: blue is above red, 220 ≥ 150, and the sum
                    // is 450. But (200, 150, 100) is not sky, because its blue is below its red.
                    if (b > r && b + 20 >= g && r + g + b > 300) {
                        mask.setRGB(x, y, 0xFFFFFFFF);
                        found = true;
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(mask, "png", png);
            return found ? png.toByteArray() : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
