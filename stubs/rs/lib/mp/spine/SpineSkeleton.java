package rs.lib.mp.spine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Rectangle;
import unnamed.Vector2;

/**
 * Stand-in for the native spine runtime's skeleton. Its data comes from a placeholder skeleton
 * file, one item a line: "bounds x y w h", "bone name x y", "slot name", "skin name",
 * "animation name seconds", "event animation seconds name". It holds the current skin and the
 * attachment shown in each slot.
 */
public final class SpineSkeleton {
    public final Rectangle setupBounds = new Rectangle(0.0f, 0.0f, 100.0f, 100.0f);
    public final Map<String, float[]> bones = new LinkedHashMap<>();
    public final Map<String, String> slots = new LinkedHashMap<>();
    public final List<String> skins = new ArrayList<>();
    public final Map<String, Float> animations = new LinkedHashMap<>();
    public final Map<String, List<Object[]>> events = new LinkedHashMap<>();
    public String skin = "";
    public SpineSkin skinObject;

    public static SpineSkeleton read(InputStream in) throws IOException {
        SpineSkeleton skeleton = new SpineSkeleton();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            String[] p = line.trim().split("\\s+");
            switch (p[0]) {
                case "bounds":
                    skeleton.setupBounds.set(new Rectangle(Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]), Float.parseFloat(p[4])));
                    break;
                case "bone":
                    skeleton.bones.put(p[1], new float[]{Float.parseFloat(p[2]), Float.parseFloat(p[3])});
                    break;
                case "slot":
                    skeleton.slots.put(p[1], "");
                    break;
                case "skin":
                    skeleton.skins.add(p[1]);
                    break;
                case "animation":
                    skeleton.animations.put(p[1], Float.parseFloat(p[2]));
                    break;
                case "event":
                    skeleton.events.computeIfAbsent(p[1], k -> new ArrayList<>()).add(new Object[]{Float.parseFloat(p[2]), p[3]});
                    break;
                default:
                    break;
            }
        }
        return skeleton;
    }

    public boolean hasSlot(String name) {
        return slots.containsKey(name);
    }

    public String[] getSlotNames() {
        return slots.keySet().toArray(new String[0]);
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String name) {
        skin = name == null ? "" : name;
        skinObject = null;
    }

    public void setSkin(SpineSkin skin) {
        skinObject = skin;
        this.skin = skin == null ? "" : skin.getName();
    }

    /**
     * Empties every slot's attachment, as the setup pose shows no optional attachment.
     */
    public void setToSetupPose() {
        // Spine's runtime instead gives each slot back its setup attachment, which may be
        // non-empty, and also resets the bones to their setup transforms. This stub touches
        // neither bones nor setup attachments.
        for (Map.Entry<String, String> slot : slots.entrySet()) {
            slot.setValue("");
        }
    }

    public Vector2 getBonePosition(String bone) {
        float[] p = bones.get(bone);
        return p == null ? new Vector2() : new Vector2(p[0], p[1]);
    }

    /**
     * The skin of that name, or null when the skeleton has none.
     */
    public SpineSkin findSkin(String name) {
        return skins.contains(name) ? new SpineSkin(name) : null;
    }

    public SpineSkin requireSkin(String name) {
        SpineSkin skin = findSkin(name);
        if (skin == null) {
            throw new IllegalStateException("Skin not found: " + name);
        }
        return skin;
    }
}
