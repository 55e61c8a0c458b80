/*
 * An immutable profile made of the commenterHex, name and email strings that ProfileParser reads.
 */
package unnamed;

/**
 * A commenter's profile on the comments server.
 */
public final class Profile {
    public final String commenterHex;
    public final String name;
    public final String email;

    public Profile(String commenterHex, String name, String email) {
        this.commenterHex = commenterHex;
        this.name = name;
        this.email = email;
    }
}
