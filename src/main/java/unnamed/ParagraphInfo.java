/*
 * Immutable record of where one paragraph sits in a larger text: its character range, its line
 * range and its vertical extent from top to bottom, with value-style equality.
 */
package unnamed;

public final class ParagraphInfo {
    public final float bottom;
    public final int endIndex;
    public final int endLineIndex;
    public final Paragraph paragraph;
    public final int startIndex;
    public final int startLineIndex;
    public final float top;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Clamps the index into the paragraph's range and makes it relative to the start. With start
     * 10 and end 20, index 15 gives 5, 25 gives 10 and 3 gives 0.
     */
    public final int toRelativeIndex(int index) {
        return MathUtils.clamp(index, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo other = (ParagraphInfo) obj;
        // The paragraph is compared by reference, not with equals. The floats use Float.compare,
        // so NaN equals NaN but 0.0 and -0.0 differ.
        if (this.paragraph != other.paragraph) {
            return false;
        }
        return this.startIndex == other.startIndex && this.endIndex == other.endIndex
                && this.startLineIndex == other.startLineIndex && this.endLineIndex == other.endLineIndex
                && Float.compare(this.top, other.top) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds in each int field with multiplier 31, then mixes in top and bottom, covering the
        // same fields that equals compares.
        int hash = ((((this.paragraph.hashCode() * 31 + this.startIndex) * 31 + this.endIndex) * 31 + this.startLineIndex) * 31 + this.endLineIndex) * 31;
        int withTop = HashCodes.mixFloat(this.top, hash, 31);
        return Float.floatToIntBits(this.bottom) + withTop;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("ParagraphInfo(paragraph=").append(this.paragraph)
                .append(", startIndex=").append(this.startIndex).append(", endIndex=").append(this.endIndex)
                .append(", startLineIndex=").append(this.startLineIndex).append(", endLineIndex=")
                .append(this.endLineIndex).append(", top=").append(this.top).append(", bottom="), this.bottom, ')');
    }
}
