/*
 * Holds saved-state providers and restore flags for an owner, and hooks into the owner's lifecycle
 * once through attach.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestorer {
    public final SavedStateOwner owner;
    public final AttachCallback onAttach;
    public final KeyRegistry recentKeys;
    public final LinkedHashMap providers;
    public boolean isEnabled;

    public Bundle savedState;

    public boolean isRestored;

    public boolean isAttached;

    public SavedStateRestorer(SavedStateOwner owner, AttachCallback onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.recentKeys = new KeyRegistry(24);
        this.providers = new LinkedHashMap();
        this.isEnabled = true;
    }

    public void attach() {
        LifecycleHost lifecycleOwner = owner;
        // attach must run only once, while the owner's lifecycle is still INITIALIZED; any other
        // case goes to Preconditions.fail. On success it runs onAttach, then registers an
        // AttachObserver, then sets isAttached.
        if (lifecycleOwner.getLifecycle().getState() != LifecycleStage.INITIALIZED) {
            Preconditions.fail("Restarter must be created only during owner's initialization stage");
        } else if (!isAttached) {
            onAttach.invoke();
            lifecycleOwner.getLifecycle().addObserver(new AttachObserver(this, 0));
            isAttached = true;
        } else Preconditions.fail("SavedStateRegistry was already attached.");
    }
}
