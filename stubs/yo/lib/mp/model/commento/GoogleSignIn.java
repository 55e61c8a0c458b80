package yo.lib.mp.model.commento;

/**
 * Stand-in for Google sign-in: no account is signed in, so there is no id token, unless a test's
 * own call sets one.
 */
public final class GoogleSignIn {
    private static String idToken;

    private GoogleSignIn() {
    }

    public static String getIdToken() {
        return idToken;
    }

    public static void setIdTokenForTest(String token) {
        idToken = token;
    }
}
