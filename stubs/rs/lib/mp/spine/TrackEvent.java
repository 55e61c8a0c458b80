package rs.lib.mp.spine;

/**
 * Stand-in for the native spine runtime's track event: type 0 start, 1 interrupt, 2 end,
 * 3 complete, 4 dispose, 5 a keyed event of the animation (its name).
 */
public final class TrackEvent {
    public final int type;
    public final SpineTrackEntry entry;
    public final String name;

    public TrackEvent(int type, SpineTrackEntry entry, String name) {
        this.type = type;
        this.entry = entry;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public SpineTrackEntry getEntry() {
        return entry;
    }
}
