/*
 * Builds the comments server's endpoint addresses from the url of one shared instance. Because url
 * is mutable, changing INSTANCE.url redirects every address built after the change. The token and
 * callback builders add their values through Uri.Builder, which encodes them as query parameters.
 */
package yo.lib.mp.model.commento;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import unnamed.ServerConfig;

/**
 * The comments server's addresses; url is the setting that points at it.
 */
public final class CommentsServer {
    public static final CommentsServer INSTANCE = new CommentsServer();
    /**
     * Public and non-final, so it can be replaced at run time; the default is formed from
     * ServerConfig's domain when the class loads.
     */
    public String url = "http://commento." + ServerConfig.getDomain();

    private CommentsServer() {
    }

    public final String getSelfUrl() {
        return url + "/api/commenter/self";
    }

    public final String getIdTokenCallbackUrl() {
        return url + "/api/oauth/idtoken/callback";
    }

    public final String buildTokenUrl(String provider, String idToken) {
        return Uri.parse(url + "/api/oauth/" + provider + "/token").buildUpon().appendQueryParameter("idToken", idToken).build().toString();
    }

    public final String buildGoogleCallbackUrl(String commenterToken, String authSource) {
        return Uri.parse(url + "/api/oauth/google/callback").buildUpon().appendQueryParameter("commenterToken", commenterToken).appendQueryParameter("source", authSource).build().toString();
    }

    /**
     * Returns a new map on each call, so a caller may add headers without affecting other callers.
     */
    public final Map<String, String> buildBaseHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }
}
