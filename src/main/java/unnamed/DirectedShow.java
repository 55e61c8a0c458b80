/*
 * A play-once script with a directing script and a disposed flag. When a show has no owner at
 * attach, it takes the directing script's owner before the base attach runs.
 */
package unnamed;

/**
 * A show that a script directs: it plays its animation on the script's actor and ends with it.
 */
public class DirectedShow extends PlayOnceScript {
    public RenderPart script;
    public boolean isDisposed;

    public DirectedShow(String animationName) {
        super(animationName);
    }

    public final String getName() {
        return name;
    }

    @Override
    public void attach() {
        if (getOwner() == null) {
            // script must be set before attach whenever no owner is set, or this line throws.
            setOwner(script.getOwner());
        }
        super.attach();
    }

    public final void dispose() {
        // The flag is set before stop, so code that runs during stop already sees isDisposed as
        // true.
        isDisposed = true;
        stop();
    }
}
