/*
 * A parcelable record of the sky eraser's state. Only locked, uri and sky cross a parcel, written
 * as int, string and int, and CREATOR reads them back in that same order. landscape and extra stay
 * null in a state rebuilt from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * What the sky eraser edits: the landscape, its URI, whether it is locked and whether it shows the sky.
 */
public final class SkyEraserState implements Parcelable {
    public static final Parcelable.Creator<SkyEraserState> CREATOR = new Parcelable.Creator<SkyEraserState>() {
        @Override
        public SkyEraserState createFromParcel(Parcel in) {
            SkyEraserState state = new SkyEraserState();
            // The read order must match writeToParcel; booleans travel as ints, and any non-zero
            // value reads as true.
            state.locked = in.readInt() != 0;
            state.uri = in.readString();
            state.sky = in.readInt() != 0;
            return state;
        }

        @Override
        public SkyEraserState[] newArray(int size) {
            return new SkyEraserState[size];
        }
    };
    public LandscapeInfo landscape;
    public boolean locked;
    public String uri;
    public boolean sky;
    public Object extra;

    public SkyEraserState() {
    }

    public SkyEraserState(LandscapeInfo landscape, Object extra) {
        this.landscape = landscape;
        this.extra = extra;
        // uri starts as the landscape's id, so the landscape must not be null.
        this.uri = landscape.getId();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(locked ? 1 : 0);
        out.writeString(uri);
        out.writeInt(sky ? 1 : 0);
    }
}
