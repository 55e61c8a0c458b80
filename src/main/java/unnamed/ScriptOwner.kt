/*
 * Implementers expose one nullable RenderPart as script.
 */
package unnamed

/**
 * What runs a script.
 */
interface ScriptOwner {
    val script: RenderPart?
}
