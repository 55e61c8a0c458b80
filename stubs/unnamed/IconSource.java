package unnamed;

import coil.request.ImageRequest;

/**
 * Stand-in for Coil's image result: the request it answers.
 */
public abstract class IconSource {
    public abstract ImageRequest getRequest();
}
