/*
 * Collects integer values per property key from the owner's descendants into a map, converting
 * each child's position up through its ancestors, and keeps flags that decide how a change reaches
 * parents. addValue, getValues and getValue read nodes either directly (kind 0) or through each
 * node's delegate (any other kind). recalculate rebuilds the map, and requestUpdate pushes
 * invalidation and layout requests up the tree. updateCachedParent finds the nearest tracker in
 * the chain whose isUsed flags are set and caches it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ChildTracker {
	public final TreeNode owner;
    public final int kind;
    public boolean valid;
    public final HashMap values;
    public boolean invalidateParent;
    public boolean needsLayout;
    public boolean needsMeasure;
    public boolean needsRedraw;
    public boolean needsInvalidate;
    public TreeNode cachedParent;
    
	public ChildTracker(TreeNode owner, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.valid = true;
		this.values = new HashMap();
	}

	/**
	 * The value is put into both 32-bit halves of a packed long as float bits. For example, 5
	 * becomes the bits of 5.0f, high and low. The loop then adds each node's offset until it
	 * reaches the owner's node.
	 */
	public final void addValue(PropertyKey key, int value, ValueNode node) {
		long rawBits = Float.floatToRawIntBits((float) value);
        long rawBits2 = Float.floatToRawIntBits((float) value);
        long position = (rawBits << 32) | (0xffffffffL & rawBits2);
		// Walk up towards the owner, moving the position into each parent's space
		while (true) {
			// Kind 0 applies the node's value matrix when it is not the identity, then adds the
			// node's own position. Other kinds add the delegate's offset, whose halves are first
			// turned into float bits.
			if (kind == 0) {
				ValueSource source = node.valueSource;
				if (source != null) {
					ArrayValue arrayValue = (ArrayValue) source;
					float[] matrix = arrayValue.getValues();
					if (!arrayValue.isIdentity) {
						position = MathUtil.transform(matrix, position);
					}
				}
				position = IntOffsets.plus(position, node.position);
			} else {
				DelegateRecord delegate = node.getDelegate();
				long offset = delegate.position;
				long x = Float.floatToRawIntBits((int) (offset >> 32));
				long y = Float.floatToRawIntBits((int) (offset & 0xffffffffL));
				position = PackedOffsets.plus((y & 0xffffffffL) | (x << 32), position);
			}
			node = node.parent;
			// Below the owner, an ancestor that has its own entry for the key replaces the
			// accumulated position, so only offsets above it count.
			if (!node.equals(owner.getNode())) {
				if (getValues(node).containsKey(key)) {
					// A parent that provides this key restarts from its own value
					float nodeValue = getValue(node, key);
					long bits = Float.floatToRawIntBits(nodeValue);
					long bits2 = Float.floatToRawIntBits(nodeValue);
					position = (bits << 32) | (bits2 & 0xffffffffL);
				}
				continue;
			}
			// Horizontal keys read the low half and the others read the high half. The chosen
			// float is rounded to the nearest int.
			int rounded = Math.round(key.horizontal ? Float.intBitsToFloat((int) (position & 0xffffffffL))
					: Float.intBitsToFloat((int) (position >> 32)));
			// If a value for this key is already stored, the key's merger combines the old and the
			// new value instead of replacing it.
			if (this.values.containsKey(key)) {
				int previous = ((Number) MapUtils.getValue(key, this.values)).intValue();
				rounded = ((Number) key.merger.invoke(previous, rounded)).intValue();
			}
			this.values.put(key, rounded);
			return;
		}
	}
	
	public final Map getValues(ValueNode node) {
		return kind == 0 ? node.getResult().getValueMap() : node.getDelegate().getResult().getValueMap();
	}
	
	public final int getValue(ValueNode node, PropertyKey key) {
		return kind == 0 ? node.getValue(key) : node.getDelegate().getValue(key);
	}

	/**
	 * True if any flag that makes a change visible to the parent or the owner is set. needsMeasure
	 * alone does not count.
	 */
	public final boolean isUsed() {
		return this.invalidateParent || this.needsLayout || this.needsRedraw || this.needsInvalidate;
	}

	/**
	 * Recomputes the cache first, so the answer reflects the current flags.
	 */
	public final boolean hasCachedParent() {
		updateCachedParent();
		return this.cachedParent != null;
	}

	/**
	 * Marks this tracker valid and then recurses through each parent's tracker until it reaches a
	 * node with no parent. Parent invalidation takes precedence over a layout request.
	 */
	public final void requestUpdate() {
		this.valid = true;
		TreeNode parent = this.owner.getParent();
		if (parent == null) {
			return;
		}
		if(this.invalidateParent) {
            			parent.invalidate();
            		} else if (this.needsMeasure || this.needsLayout) {
            			parent.requestLayout();
            		}
            		if (this.needsRedraw) {
				this.owner.invalidate();
			}
			if (this.needsInvalidate) {
				this.owner.requestLayout();
			}
			parent.getTracker().requestUpdate();
	}

	/**
	 * Child values are gathered first. The owner node's own map is then copied over them, so for a
	 * shared key the owner's value wins.
	 */
	public final void recalculate() {
		this.values.clear();
		this.owner.forEachChild(new ChildVisitor(this, 0));
		this.values.putAll(getValues(this.owner.getNode()));
        this.valid = false;
	}

	/**
	 * A used tracker caches its own owner. Otherwise it takes the parent's cached node if that
	 * node is still used. If not, it refreshes from the parent of its previous cache, unless the
	 * previous cache is null or still used.
	 */
	public final void updateCachedParent() {
		boolean used = isUsed();
		TreeNode cachedNode = this.owner;
		if (!used) {
			TreeNode parent = this.owner.getParent();
			if (parent == null) {
				return;
			}
			cachedNode = parent.getTracker().cachedParent;
			if (cachedNode == null || !cachedNode.getTracker().isUsed()) {
				TreeNode previous = this.cachedParent;
				if (previous == null || previous.getTracker().isUsed()) {
					return;
				}
				TreeNode previousParent = previous.getParent();
				if (previousParent != null) {
					ChildTracker parentTracker = previousParent.getTracker();
					if (parentTracker != null) {
						parentTracker.updateCachedParent();
					}
				}
				TreeNode updatedParent = previous.getParent();
				if (updatedParent != null) {
					ChildTracker updatedTracker = updatedParent.getTracker();
					cachedNode = updatedTracker != null ? updatedTracker.cachedParent : null;
				} else {
					cachedNode = null;
				}
			}
		}
		this.cachedParent = cachedNode;
	}
}
