/*
 * Reads a view's XML attributes into public fields. The static map turns each styleable index that
 * TypedArray reports into a slot from 1 to 10, and loadAttributes switches on that slot to decide
 * how to read the value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ViewAttributes {
    /**
     * Indices missing from the map read as 0 from SparseIntArray, which matches no case, so those
     * attributes are skipped.
     */
    public static final SparseIntArray ATTR_INDEX_MAP;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        ATTR_INDEX_MAP = indexMap;
        indexMap.append(3, 1);
        ATTR_INDEX_MAP.append(5, 2);
        ATTR_INDEX_MAP.append(9, 3);
        ATTR_INDEX_MAP.append(2, 4);
        ATTR_INDEX_MAP.append(1, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(4, 7);
        ATTR_INDEX_MAP.append(8, 8);
        ATTR_INDEX_MAP.append(7, 9);
        ATTR_INDEX_MAP.append(6, 10);
    }

    public float elevation;
    public int fromId;
    public int mode;
    public float progress;
    public float scale;
    public String resourcePath;
    public int resourceId;
    public int toId;
    public int visibility;

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        // Only attributes actually set are visited, since getIndexCount and getIndex cover just
        // those. Most fields pass their current value as the default, so a field is only
        // overwritten when its attribute is present.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.ATTRIBUTES);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            int slot = ATTR_INDEX_MAP.get(index);
            switch (slot) {
                case 1:
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 2:
                    this.mode = obtainStyledAttributes.getInt(index, this.mode);
                    break;
                case 3:
                    if (obtainStyledAttributes.peekValue(index).type == TypedValue.TYPE_STRING) {
                        String string = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        String str = Enums.names[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    int i3 = obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.fromId = ViewUtils.getDimensionOrDefault(obtainStyledAttributes, index, this.fromId);
                    break;
                case 6:
                    this.toId = obtainStyledAttributes.getInteger(index, this.toId);
                    break;
                case 7:
                    this.progress = obtainStyledAttributes.getFloat(index, this.progress);
                    break;
                case 8:
                    this.visibility = obtainStyledAttributes.getInteger(index, this.visibility);
                    break;
                case 9:
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                    break;
                case 10:
                    // Where this attribute goes depends on its type: a reference fills resourceId,
                    // a string fills resourcePath, and any other type is read as an integer into
                    // resourceId.
                    TypedValue peekValue = obtainStyledAttributes.peekValue(index);
                    int valueType = peekValue.type;
                    // resourceId becomes -1 if the reference cannot be resolved.
                    if (valueType == TypedValue.TYPE_REFERENCE) {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                    } else if (valueType == TypedValue.TYPE_STRING) {
                        this.resourcePath = obtainStyledAttributes.getString(index);
                        // A string whose first slash is not at the start is also resolved to a
                        // resource id. A string with no slash, or a leading one, keeps only
                        // resourcePath.
                        if (this.resourcePath.indexOf("/") > 0) {
                            this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        }
                    } else {
                        this.resourceId = obtainStyledAttributes.getInteger(index, this.resourceId);
                    }
                    break;
            }
        }
        // The TypedArray is recycled once every index has been read, so a later caller can reuse
        // it.
        obtainStyledAttributes.recycle();
    }
}
