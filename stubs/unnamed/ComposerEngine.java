package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for the composer's group and change API as composable lambdas call it; ComposerImpl does the
 * work.
 */
public abstract class ComposerEngine implements Composer {
    public abstract void startGroup(int key);

    public abstract boolean changed(Object value);

    public abstract RecomposeScopeRecord endGroup();

    public abstract RecomposeScopeRecord currentScope();
}
