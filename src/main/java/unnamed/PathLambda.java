/*
 * Each invoke returns a new File for path; kind plays no part in the result.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Makes the File of a path when first asked; kind 4 is the landscape zip cache.
 */
public final class PathLambda implements Function0<Object> {
    public final String path;
    public final int kind;

    public PathLambda(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Creating a File does not touch the disk, so path need not exist.
        return new File(path);
    }
}
