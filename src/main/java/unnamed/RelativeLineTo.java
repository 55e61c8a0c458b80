/*
 * Holds a relative line-to path command, an x and y offset, as a value with field-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class RelativeLineTo extends PathCommand {
    public final float dx;
    public final float dy;
    
    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo that = (RelativeLineTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the bit-based hashCode.
        if(Float.compare(this.dx, that.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, that.dy) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two bit patterns as dx * 31 + dy, so swapped offsets usually hash
        // differently.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }
    
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("RelativeLineTo(dx=");
        result.append(this.dx);
        result.append(", dy=");
        result.append(this.dy);
        result.append(')');
        return result.toString();
    }
}
