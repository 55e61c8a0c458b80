package unnamed;

/**
 * What runs a script.
 */
public interface ScriptOwner {
    RenderPart getScript();
}
