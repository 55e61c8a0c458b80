/*
 * Immutable pair holding a SourceRef together with a float scale.
 */
package unnamed;

public final class SourceScale {
	public final SourceRef source;

	public final float scale;

	public SourceScale(SourceRef source, float scale) {
		this.source = source;
		this.scale = scale;
	}
}
