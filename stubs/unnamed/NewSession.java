package unnamed;

/**
 * Stand-in for a library's new session: its id, the session and its two callbacks.
 */
public final class NewSession {
    public final long id;
    public final Session session;
    public final SingleArgCallback first;
    public final SingleArgCallback second;

    public NewSession(long id, Session session, SingleArgCallback first, SingleArgCallback second) {
        this.id = id;
        this.session = session;
        this.first = first;
        this.second = second;
    }
}
