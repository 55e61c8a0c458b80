/*
 * Pairs a file path with its GMT expiry string, both kept exactly as given without parsing.
 */
package unnamed;

/**
 * A row of appdata_files: a file of the app data and the GMT time when it expires.
 */
public final class AppdataFileEntity {
    public final String filePath;
    public final String expirationGmt;

    public AppdataFileEntity(String filePath, String expirationGmt) {
        this.filePath = filePath;
        this.expirationGmt = expirationGmt;
    }
}
