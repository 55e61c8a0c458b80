/*
 * Reads the manifest of every built-in landscape from the assets on start and registers each in
 * LandscapeInfoCollection. It then loads the random landscape controller's state and starts that
 * controller. State changes are batched: invalidate marks the state dirty, and apply writes the
 * controller's JSON through the options repository only when it is dirty. The disk repository is
 * only handed out here.
 */
package yo.lib.mp.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.AppContext;
import unnamed.OptionsRepository;
import unnamed.StreamsUtil;

import yo.lib.mp.model.landscape.LandscapeDiskRepository;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.model.landscape.NativeLandscapeIds;
import yo.lib.mp.model.landscape.RandomLandscapeController;

/**
 * The app's landscapes: knows the built-in ones, whose manifests are the assets
 * landscape/<name>.ywlj, and holds the landscape of the day, whose state it saves in its
 * repository when apply() follows a change.
 */
public final class LandscapeManager {
    public final OptionsRepository repo;
    public final RandomLandscapeController randomController;
    private final LandscapeDiskRepository diskRepo = new LandscapeDiskRepository();
    /**
     * Dirty flag set by invalidate; several changes between two apply calls cost a single save.
     */
    private boolean isInvalid;

    public LandscapeManager(File file) {
        repo = new OptionsRepository(file);
        randomController = new RandomLandscapeController(this);
    }

    public final void start() {
        for (String id : NativeLandscapeIds.IDS) {
            LandscapeInfo info = new LandscapeInfo(id);
            // The asset name is the id with NativeLandscapeIds.PREFIX removed: an id of PREFIX +
            // "meadow" reads "landscape/meadow.ywlj". Every id is expected to start with that
            // prefix.
            String name = id.substring(NativeLandscapeIds.PREFIX.length());
            try (InputStream stream = AppContext.get().getAssets().open("landscape/" + name + ".ywlj")) {
                info.setManifest(LandscapeManifest.parse(StreamsUtil.readText(stream)));
            } catch (IOException e) {
                // A missing or unreadable manifest stops start with a RuntimeException, before the
                // controller is started.
                throw new RuntimeException(e);
            }
            LandscapeInfoCollection.put(info);
        }
        // The controller first reads its saved state, is then told the model is loaded, and only
        // then starts.
        randomController.readJson();
        randomController.afterYoModelLoaded();
        randomController.start();
    }

    public final LandscapeDiskRepository getDiskRepo() {
        return diskRepo;
    }

    public final void invalidate() {
        isInvalid = true;
    }

    public final void apply() {
        if (!isInvalid) {
            return;
        }
        // The flag is cleared before writing; if the save throws, the state stays marked clean.
        isInvalid = false;
        // The controller fills a fresh map, which becomes the whole JSON object saved, so keys it
        // no longer writes are dropped.
        HashMap<String, JsonElement> json = new HashMap<>();
        randomController.writeJson(json);
        repo.saveOptionsJson(new JsonObject(json));
    }
}
