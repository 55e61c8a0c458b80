/*
 * Requests move from queued to sent in their order on each flush, while fill copies next into a
 * request's data.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Queues requests and sends what is queued on flush.
 */
public final class RequestQueue {
    public final ArrayList<Request> queued = new ArrayList<>();
    public final ArrayList<Request> sent = new ArrayList<>();
    public Object next;

    public final void fill(Request request) {
        request.data = next;
    }

    public final void enqueue(Request request) {
        queued.add(request);
    }

    public final void flush() {
        // addAll comes before clear so nothing is lost; flushing an empty queue adds nothing.
        sent.addAll(queued);
        queued.clear();
    }
}
