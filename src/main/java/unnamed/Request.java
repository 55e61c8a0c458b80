/*
 * A pooled request: recycle nulls callback and data before adding the request to a static pool, so
 * a pooled instance keeps no references.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A request for a queue; one with a callback is answered at once and recycled.
 */
public final class Request {
    private static final ArrayList<Request> pool = new ArrayList<>();
    public Object callback;
    public Object data;

    public static void recycle(Request request) {
        request.callback = null;
        request.data = null;
        pool.add(request);
    }
}
