package unnamed;

/**
 * The app's merged callback class, here only the value type the composition-local map holds; its
 * cases come with the actors that create it.
 */
public class Callback {
}
