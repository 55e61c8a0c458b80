/*
 * Three public result slots, token, authSource and profile, each null until something sets it.
 */
package unnamed;

/**
 * A task whose children leave what it made in result, such as the landscape an open gives, or
 * the token and profile of a sign-in.
 */
public class ResultTask extends CompositeTask {
    public Object token;
    public String authSource;
    public Profile profile;
}
