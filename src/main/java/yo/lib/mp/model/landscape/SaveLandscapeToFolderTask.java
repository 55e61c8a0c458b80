/*
 * Saves one landscape into its folder on disk as a composite of file-save tasks, which doInit
 * builds from the repository. The manifest from LandscapeInfoCollection is always written. The
 * .nomedia file, photo and mask are added only when their flag or bytes were set, so the setters
 * have to be called before doInit runs.
 */
package yo.lib.mp.model.landscape;

import unnamed.CompositeTask;

public final class SaveLandscapeToFolderTask extends CompositeTask {
    private final String landscapeId;
    private byte[] photoJpg;
    private byte[] maskPng;
    private final LandscapeDiskRepository repository;
    private boolean includeNomediaFile;

    public SaveLandscapeToFolderTask(LandscapeDiskRepository repository, String landscapeId) {
        this.repository = repository;
        this.landscapeId = landscapeId;
    }

    @Override
    public void doInit() {
        String manifestText = LandscapeInfoCollection.get(this.landscapeId).getManifest().serializeToString();
        this.add(this.repository.saveFile(this.landscapeId, "landscape.ywlj", manifestText));
        if (this.includeNomediaFile) {
            this.add(this.repository.saveFile(this.landscapeId, ".nomedia", ""));
        }

        byte[] photo = this.photoJpg;
        if (photo != null) {
            this.add(this.repository.saveFile(this.landscapeId, photo, "photo.jpg", "image/jpeg"));
        }

        byte[] mask = this.maskPng;
        if (mask != null) {
            this.add(this.repository.saveFile(this.landscapeId, mask, "mask.png", "image/png"));
        }

    }

    public final LandscapeDiskRepository getRepository() {
        return this.repository;
    }

    public final String getLandscapeId() {
        return this.landscapeId;
    }

    public final byte[] getPhotoJpg() {
        return this.photoJpg;
    }

    public final void setPhotoJpg(byte[] photoJpg) {
        this.photoJpg = photoJpg;
    }

    public final byte[] getMaskPng() {
        return this.maskPng;
    }

    public final void setMaskPng(byte[] maskPng) {
        this.maskPng = maskPng;
    }

    public final boolean getIncludeNomediaFile() {
        return this.includeNomediaFile;
    }

    public final void setIncludeNomediaFile(boolean includeNomediaFile) {
        this.includeNomediaFile = includeNomediaFile;
    }
}
