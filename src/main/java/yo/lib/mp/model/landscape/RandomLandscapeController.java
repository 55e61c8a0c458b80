/*
 * Rotates the shown landscape on a fixed period. It keeps a current id and a downloaded next id,
 * and once the current one has been seen and its switch time has come, it promotes next to current
 * and requests a new next. Six state values live in BoundedValue delegates, whose change callbacks
 * call manager.invalidate() once readJson has set initialised. seeCurrent marks the current
 * landscape seen, and updateSwitch then either switches at once or arms switchTimer, whose tick
 * picks a random download time and calls switchLandscape. switchLandscape schedules the next
 * manifest download, and the finished download returns through onNextReady to updateSwitch,
 * closing the loop.
 */
package yo.lib.mp.model.landscape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

import unnamed.AppEnvironment;
import unnamed.BoundedValue;
import unnamed.BoundsHolder;
import unnamed.ErrorLog;
import unnamed.ErrorReporter;
import unnamed.JsonFields;
import unnamed.OnEventListener;
import unnamed.Preconditions;
import unnamed.PropertyAccessor;
import unnamed.PropertyChangeCallback;
import unnamed.PropertyDelegate;
import unnamed.PropertyRef;
import unnamed.ScheduledTimer;
import unnamed.ServerConfig;
import unnamed.ControllerRegistry;
import unnamed.EventSignal;
import unnamed.ThreadController;
import unnamed.TimeUtil;
import unnamed.ValueChangeCallback;

import yo.lib.mp.model.LandscapeManager;

public class RandomLandscapeController {
    // Property references handed to the delegates, indexed as in the accessors below.
    static final PropertyAccessor[] delegatedProperties = {
            new PropertyRef(RandomLandscapeController.class, "_currentId", "get_currentId()Ljava/lang/String;", 0),
            new PropertyRef(RandomLandscapeController.class, "counter", "getCounter()J", 0),
            new PropertyRef(RandomLandscapeController.class, "currentSeen", "getCurrentSeen()Z", 0),
            new PropertyRef(RandomLandscapeController.class, "nextId", "getNextId()Ljava/lang/String;", 0),
            new PropertyRef(RandomLandscapeController.class, "switchLocalTime", "getSwitchLocalTime()J", 0),
            new PropertyRef(RandomLandscapeController.class, "todayLandscapeDownloadCount",
                    "getTodayLandscapeDownloadCount()J", 0)};

    /**
     * Receives invalidate() from the change callbacks and apply() after each state change; its
     * repo supplies the options JSON for readJson().
     */
    private LandscapeManager manager;
    /**
     * Dispatched by switchLandscape after the new current id, counter and switch time have been
     * applied.
     */
    public final EventSignal onSwitch = new EventSignal(false);
    /**
     * The 86400000 ms (24 h) delay given here is replaced by scheduleSwitch before each start.
     */
    private final ScheduledTimer switchTimer = new ScheduledTimer(86400000L, 1);

    /**
     * Starts null; afterYoModelLoaded or readJson gives it a value, and getCurrentId treats null
     * as a failed precondition.
     */
    private final PropertyDelegate currentIdDelegate;

    private String get_currentId() {
        return (String) ((BoundedValue) this.currentIdDelegate).value;
    }

    private void set_currentId(String value) {
        PropertyDelegate delegate = this.currentIdDelegate;
        PropertyAccessor property = delegatedProperties[0];
        ((BoundedValue) delegate).setValue(property, value);
    }

    /**
     * Number of switches made, raised by one in each switchLandscape.
     */
    private final PropertyDelegate counterDelegate;

    /**
     * True once seeCurrent has run for the current landscape; switchLandscape and scheduleSwitch
     * refuse to run while it is false, and each switch resets it.
     */
    private final PropertyDelegate currentSeenDelegate;

    /**
     * Id of the downloaded landscape waiting to become current; while it is null updateSwitch does
     * nothing.
     */
    private final PropertyDelegate nextIdDelegate;

    /**
     * Local time in ms at which the current landscape is due to be replaced.
     */
    private final PropertyDelegate switchLocalTimeDelegate;

    /**
     * Manifest downloads finished on the current switch day; reset to 0 when switchLocalTime moves
     * to another day, and reported when above 2 outside rd mode.
     */
    private final PropertyDelegate todayLandscapeDownloadCountDelegate;

    /**
     * Added to switchTimer.onTick by start().
     */
    private final OnEventListener<ScheduledTimer> onTickSwitch;
    /**
     * Recently replaced ids, oldest first; switchLandscape keeps at most 7 entries.
     */
    private final ArrayList<String> historyList = new ArrayList<>(7);

    /**
     * Built in afterYoModelLoaded; writeJson leaves out the "current" object while currentId
     * equals it.
     */
    private String defaultCurrentId;

    /**
     * Set by readJson; until then the delegate change callbacks skip manager.invalidate().
     */
    private boolean initialised;
    /**
     * True from posting a manifest download until that task's finish callback runs.
     */
    private boolean downloadScheduled;

    /**
     * Switch period: 86400000 ms (24 h), or 60000 ms (1 min) in rd mode; also the fallback
     * download delay when the computed one exceeds a day.
     */
    private long landscapeSwitchDelayMs;

    /**
     * Absolute GMT time in ms after which need to load next landscape.
     */
    private long nextLoadGmt;

    /**
     * A null currentId is reported through Preconditions.fail, and null is returned if that call
     * returns.
     */
    public final String getCurrentId() {
        String currentId = this.get_currentId();
        if (currentId != null) {
            return currentId;
        }
        Preconditions.fail("Required value was null.");
        return null;
    }

    public final void setCurrentId(String currentId) {
        this.set_currentId(currentId);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers end up in what writeJson
     * stores.
     */
    public final ArrayList<String> getHistoryList() {
        return this.historyList;
    }

    public final String getNextId() {
        PropertyDelegate delegate = this.nextIdDelegate;
        return (String) ((BoundedValue) delegate).value;
    }

    public final void setNextId(String value) {
        PropertyDelegate delegate = this.nextIdDelegate;
        PropertyAccessor property = delegatedProperties[3];
        ((BoundedValue) delegate).setValue(property, value);
    }

    public final long getCounter() {
        PropertyDelegate delegate = this.counterDelegate;
        return ((Number) ((BoundedValue) delegate).value).longValue();
    }

    public final void setCounter(long value) {
        PropertyDelegate delegate = this.counterDelegate;
        PropertyAccessor property = delegatedProperties[1];
        ((BoundedValue) delegate).setValue(property, value);
    }

    private final boolean getCurrentSeen() {
        PropertyDelegate delegate = this.currentSeenDelegate;
        return (Boolean) ((BoundedValue) delegate).value;
    }

    private final void setCurrentSeen(boolean value) {
        PropertyDelegate delegate = this.currentSeenDelegate;
        PropertyAccessor property = delegatedProperties[2];
        ((BoundedValue) delegate).setValue(property, value);
    }

    private final long getSwitchLocalTime() {
        PropertyDelegate delegate = this.switchLocalTimeDelegate;
        return ((Number) ((BoundedValue) delegate).value).longValue();
    }

    private final void setSwitchLocalTime(long value) {
        PropertyDelegate delegate = this.switchLocalTimeDelegate;
        PropertyAccessor property = delegatedProperties[4];
        ((BoundedValue) delegate).setValue(property, value);
    }

    private final long getTodayLandscapeDownloadCount() {
        PropertyDelegate delegate = this.todayLandscapeDownloadCountDelegate;
        return ((Number) ((BoundedValue) delegate).value).longValue();
    }

    private final void setTodayLandscapeDownloadCount(long value) {
        PropertyDelegate delegate = this.todayLandscapeDownloadCountDelegate;
        PropertyAccessor property = delegatedProperties[5];
        ((BoundedValue) delegate).setValue(property, value);
    }

    public RandomLandscapeController(LandscapeManager manager) {
        this.manager = manager;
        this.landscapeSwitchDelayMs = (long) 86400000;
        this.currentIdDelegate = new BoundedValue(12, null, new BoundsHolder(0, new PropertyChangeCallback(this, 0)));
        this.counterDelegate = new BoundedValue(12, 0L, new BoundsHolder(0, new PropertyChangeCallback(this, 1)));
        this.currentSeenDelegate = new BoundedValue(12, false, new BoundsHolder(0, new PropertyChangeCallback(this, 2)));
        this.nextIdDelegate = new BoundedValue(12, null, new BoundsHolder(0, new PropertyChangeCallback(this, 3)));
        this.switchLocalTimeDelegate = new BoundedValue(12, 0L, new ValueChangeCallback(this, 15));
        this.todayLandscapeDownloadCountDelegate = new BoundedValue(12, 0L, new BoundsHolder(0, new PropertyChangeCallback(this, 4)));
        if (MpLogger.INSTANCE.getRd()) {
            this.landscapeSwitchDelayMs = (long) 60000;
        }

        this.onTickSwitch = new OnEventListener<ScheduledTimer>() {
            @Override
            public void onEvent(ScheduledTimer event) {
                MpLoggerKt.p("RandomLandscapeController.onTickSwitch()");
                // A tick with no next landscape does nothing; a later onNextReady calls
                // updateSwitch, which can arm the timer again.
                if (RandomLandscapeController.this.getNextId() == null) {
                    MpLoggerKt.p("RandomLandscapeController, nextId is null, skipped");
                    return;
                }
                long nextLoadDelayMs;
                // The longest download delay, in milliseconds: the rd window is a twelfth of the
                // switch period (60000 / 12 = 5000 ms), otherwise two hours (7200000 ms). Scaled
                // by a random fraction, e.g. 0.25 gives a 1800000 ms (30 min) download delay after
                // the switch.
                float maxDelayMs = MpLogger.INSTANCE.getRd() ? (float) (RandomLandscapeController.this.landscapeSwitchDelayMs / 12L) : (long) 7200000;
                nextLoadDelayMs = ((long) (maxDelayMs * AppEnvironment.random.nextFloat()));
                MpLoggerKt.p("RandomLandscapeController.onTickSwitch(), nextLoadDelayMs=" + nextLoadDelayMs);
                // Set before switchLandscape so that its computeNextLoadDelayMs call delays the
                // next manifest download by this random amount.
                RandomLandscapeController.this.nextLoadGmt = TimeUtil.gmtNow() + (long) nextLoadDelayMs;
                RandomLandscapeController.this.switchLandscape();
            }
        };
    }

    /**
     * These static bridges take the controller as their first argument and forward the delegate
     * change callbacks to the private handlers below.
     */
    public static Unit onSwitchLocalTimeDelegateChanged(RandomLandscapeController randomLandscapeController, long oldValue, long newValue) {
        return switchLocalTimeChanged(randomLandscapeController, oldValue, newValue);
    }

    public static Unit onNextIdDelegateChanged(RandomLandscapeController randomLandscapeController, String value) {
        return nextIdChanged(randomLandscapeController, value);
    }

    public static Unit onTodayLandscapeDownloadCountDelegateChanged(RandomLandscapeController randomLandscapeController, long value) {
        return todayLandscapeDownloadCountChanged(randomLandscapeController, value);
    }

    /**
     * Milliseconds left until nextLoadGmt, 0 when it is not set or already passed.
     */
    private final long computeNextLoadDelayMs() {
        long now = TimeUtil.gmtNow();
        long delay = this.nextLoadGmt;
        if (!TimeUtil.isNaN(delay)) {
            // E.g. nextLoadGmt 30 min ahead gives 1800000; a time already passed falls through to
            // 0, so the download is posted at once.
            long delayMs = delay - now;
            if (delayMs >= (long) 0) {
                // A delay of more than a day is reported and replaced by landscapeSwitchDelayMs.
                if (delayMs > (long) 86400000) {
                    ErrorReporter.putValue(delayMs, "delayMs");
                    ErrorReporter.report(new IllegalStateException("delay exceeds a day, replaced with regular delay"));
                    return this.landscapeSwitchDelayMs;
                }
                return delayMs;
            }
        }
        return 0L;
    }

    /**
     * Local time in ms rounded up to the next multiple of landscapeSwitchDelayMs.
     */
    private final long findNextSwitchLocalTime() {
        long localNowMs = TimeUtil.localNow();
        // Integer division rounds down, so adding one period first gives the next boundary
        // strictly after now: with a 60000 ms period, 125000 gives 180000 and 120000 also gives
        // 180000.
        long switchTime = ((localNowMs + this.landscapeSwitchDelayMs) / this.landscapeSwitchDelayMs) * this.landscapeSwitchDelayMs;
        String localNow = TimeUtil.formatTime(localNowMs);
        String result = TimeUtil.formatTime(switchTime);
        MpLoggerKt.p("findNextSwitchLocalTime(), localNow=" + localNow + ", result=" + result + ", landscapeSwitchDelayMs=" + this.landscapeSwitchDelayMs);
        return switchTime;
    }

    public static Unit onCurrentSeenDelegateChanged(RandomLandscapeController randomLandscapeController, boolean value) {
        return currentSeenChanged(randomLandscapeController, value);
    }

    public static Unit onCounterDelegateChanged(RandomLandscapeController randomLandscapeController, long value) {
        return counterChanged(randomLandscapeController, value);
    }

    public static Unit onCurrentIdDelegateChanged(RandomLandscapeController randomLandscapeController, String value) {
        return currentIdChanged(randomLandscapeController, value);
    }

    // A switch time on another day starts a new daily download count.
    private static final Unit switchLocalTimeChanged(RandomLandscapeController randomLandscapeController, long oldValue, long newValue) {
        // Resetting the count fires its own change callback, which invalidates the manager as
        // well.
        if (TimeUtil.getDay(oldValue) != TimeUtil.getDay(newValue)) {
            randomLandscapeController.setTodayLandscapeDownloadCount(0L);
        }
        if (randomLandscapeController.initialised) {
            randomLandscapeController.manager.invalidate();
        }
        return Unit.INSTANCE;
    }

    /**
     * The remaining handlers only invalidate the manager, and do nothing before readJson has run.
     */
    private static final Unit todayLandscapeDownloadCountChanged(RandomLandscapeController randomLandscapeController, long value) {
        if (randomLandscapeController.initialised) {
            randomLandscapeController.manager.invalidate();
        }
        return Unit.INSTANCE;
    }

    private static final Unit currentIdChanged(RandomLandscapeController randomLandscapeController, String value) {
        if (randomLandscapeController.initialised) {
            randomLandscapeController.manager.invalidate();
        }
        return Unit.INSTANCE;
    }

    private static final Unit currentSeenChanged(RandomLandscapeController randomLandscapeController, boolean value) {
        if (randomLandscapeController.initialised) {
            randomLandscapeController.manager.invalidate();
        }
        return Unit.INSTANCE;
    }

    private static final Unit nextIdChanged(RandomLandscapeController randomLandscapeController, String value) {
        if (randomLandscapeController.initialised) {
            randomLandscapeController.manager.invalidate();
        }
        return Unit.INSTANCE;
    }

    private static final Unit counterChanged(RandomLandscapeController randomLandscapeController, long value) {
        if (randomLandscapeController.initialised) {
            randomLandscapeController.manager.invalidate();
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces historyList with the "id" strings of the "history" array, skipping entries that
     * have no id.
     */
    private final void readHistory(JsonObject landscapeControllerOptionsJson) {

        this.historyList.clear();

        JsonArray historyJson = JsonFields.getArray(landscapeControllerOptionsJson, "history");
        if (historyJson == null) {
            return;
        }
        int length = historyJson.size();
        for (int i = 0; i < length; i++) {
            String idJson = JsonFields.getString(historyJson.get(i), "id");
            if (idJson != null) {
                this.historyList.add(idJson);
            }
        }
    }

    /**
     * Builds the default id from the server domain and uses it when no current id has been set
     * yet.
     */
    public final void afterYoModelLoaded() {
        this.defaultCurrentId = "http://landscape." + ServerConfig.getDomain() + "/l/2469";

        if (this.get_currentId() == null) {
            this.setCurrentId(this.defaultCurrentId);
        }
    }

    /**
     * Posts a manifest download on the main controller after delayMs; when it finishes, the finish
     * callback hands the downloaded id to onNextReady.
     */
    public void doScheduleNextDownload(long delayMs) {
        // One download at a time: a view while one is scheduled asks for no other.
        if (downloadScheduled) {
            return;
        }
        downloadScheduled = true;
        DownloadRandomLandscapeManifestTask task = new DownloadRandomLandscapeManifestTask();
        task.onFinishCallback = event -> {
            // The flag is cleared before onNextReady, so a switch that onNextReady triggers
            // through updateSwitch can schedule the following download.
            downloadScheduled = false;
            onNextReady(task.landscapeId);
        };
        ((ThreadController) ControllerRegistry.requireMainController()).postDelayed(task::start, delayMs);
    }

    /**
     * True once local time has passed switchLocalTime, e.g. a switch time of 180000 with now at
     * 180001.
     */
    public final boolean isCurrentExpired() {
        long localNow = TimeUtil.localNow();
        return this.getSwitchLocalTime() - localNow < 0;
    }

    /**
     * Counts the download for today, reports a third or later one outside rd mode, applies the
     * state and lets updateSwitch either switch or arm the timer.
     */
    public final void onNextReady(String next) {
        MpLoggerKt.p("RandomLandscapeController.onNextReady(), landscapeId=" + next);

        this.setNextId(next);
        setTodayLandscapeDownloadCount(getTodayLandscapeDownloadCount() + 1);
        if (!MpLogger.INSTANCE.getRd()) {
            if (getTodayLandscapeDownloadCount() > 2) {
                ErrorReporter.putValue(getTodayLandscapeDownloadCount(), "todayLandscapeDownloadCount");
                ErrorReporter.report(new IllegalStateException("Too many landscape downloads today"));
            }
        }
        this.manager.apply();
        this.updateSwitch();
    }

    /**
     * Must run on the main thread; marks the current landscape seen, fixes its switch time when
     * none is set, and returns the id to show.
     */
    public final String seeCurrent() {
        ((ThreadController) ControllerRegistry.requireMainController()).checkThread();
        MpLoggerKt.p("RandomLandscapeController.seeCurrent(), currentId=" + this.getCurrentId() + ", wasSeen=" + this.getCurrentSeen() + ", rd=" + MpLogger.INSTANCE.getRd());
        // With no next landscape available, a download is requested unless one is scheduled.
        if (this.getNextId() == null) {
            long nextLoadDelayMs = this.computeNextLoadDelayMs();
            MpLoggerKt.p("RandomLandscapeController.seeCurrent() before scheduleNextDownloadWorker() because nextId is null, nextLoadDelaySec=" + ((float) nextLoadDelayMs) / 1000);
            this.doScheduleNextDownload(nextLoadDelayMs);
        }
        if (!this.getCurrentSeen()) {
            this.setCurrentSeen(true);
            // An existing switchLocalTime, such as one read by readJson, is kept.
            if (TimeUtil.isNaN(this.getSwitchLocalTime())) {
                long nextSwitchLocalTime = this.findNextSwitchLocalTime();
                this.setSwitchLocalTime(nextSwitchLocalTime);
            }
        }
        this.manager.apply();
        this.updateSwitch();
        // If updateSwitch switched above, this is the new current id, whose seen flag is false
        // again.
        return this.getCurrentId();
    }

    /**
     * Arms switchTimer to fire onTickSwitch after delayMs; refuses while the current landscape is
     * unseen.
     */
    private final void scheduleSwitch(long delayMs) {
        if (!this.getCurrentSeen()) {
            Preconditions.fail("current is not seen yet");
            return;
        }
        MpLoggerKt.p("RandomLandscapeController scheduleSwitch(), delay.sec=" + ((float) delayMs) / 1000);
        this.switchTimer.setDelay(delayMs);
        this.switchTimer.start();
    }

    /**
     * Connects the timer to onTickSwitch; without a next id nothing more happens until onNextReady
     * calls updateSwitch.
     */
    public final void start() {
        MpLoggerKt.p("RandomLandscapeController.start()");
        this.switchTimer.onTick.addListener(this.onTickSwitch);
        if (this.getNextId() == null) {
            return;
        }
        this.updateSwitch();
    }

    /**
     * Main thread only; requires the current landscape to have been seen and a next id to exist.
     */
    public final void switchLandscape() {
        ((ThreadController) ControllerRegistry.requireMainController()).checkThread();
        MpLoggerKt.p("RandomLandscapeController.switchLandscape() selecting " + this.getNextId() + ", old=" + this.getCurrentId());
        if (!this.getCurrentSeen()) {
            Preconditions.fail("current is not seen yet");
            return;
        }
        // Removing before appending moves a repeated id to the end instead of storing it twice; at
        // 8 entries the oldest, at index 0, is dropped.
        this.historyList.remove(this.getCurrentId());
        this.historyList.add(this.getCurrentId());
        if (this.historyList.size() > 7) {
            this.historyList.remove(0);
        }
        String nextId = this.getNextId();
        if (nextId == null) {
            Preconditions.fail("nextId is null unexpectedly");
            return;
        }
        this.setCurrentId(nextId);
        this.setCounter(this.getCounter() + 1);
        this.setCurrentSeen(false);
        this.setNextId(null);
        ScheduledTimer timer = this.switchTimer;
        // Stops a still running timer, e.g. when updateSwitch switched directly, so it cannot fire
        // a second switch.
        if (timer.isRunning) {
            timer.stop();
        }
        // The new switch time starts a fresh period; if it falls on another day, the daily
        // download count resets.
        long nextSwitchLocalTime = this.findNextSwitchLocalTime();
        this.setSwitchLocalTime(nextSwitchLocalTime);
        this.manager.apply();
        MpLoggerKt.p("Before RandomLandscapeController.onSwitch.dispatch()");
        this.onSwitch.dispatch();
        // After a timer tick this waits until the random nextLoadGmt; a time already passed gives
        // 0, so the download starts at once.
        long nextLoadDelayMs = this.computeNextLoadDelayMs();
        this.doScheduleNextDownload(nextLoadDelayMs);
    }

    /**
     * Does nothing until the current landscape is seen and a next id is ready; then it switches at
     * once when the switch time is NaN or reached, and otherwise arms the timer.
     */
    private final void updateSwitch() {
        MpLoggerKt.p("RandomLandscapeController.updateSwitch(), switchLocalTime=" + TimeUtil.formatTime(this.getSwitchLocalTime()) + ", currentSeen=" + this.getCurrentSeen() + ", nextId=" + this.getNextId());
        if (!this.getCurrentSeen() || this.getNextId() == null) {
            return;
        }
        if (TimeUtil.isNaN(this.getSwitchLocalTime())) {
            MpLoggerKt.p("RandomLandscapeController.updateLandscape() before switchLandscape(), because switchLocalTime is NaN");
            this.switchLandscape();
        } else {
            long localNowMs = TimeUtil.localNow();
            long switchDelayMs = this.getSwitchLocalTime() - localNowMs;
            if (switchDelayMs <= (long) 0) {
                MpLoggerKt.p("RandomLandscapeController.updateLandscape() before switchLandscape(), because delta is negative, delta=" + switchDelayMs);
                this.switchLandscape();
            } else {
                // Delays longer than a day are capped, e.g. 90000 ms ahead arms a 90 s timer,
                // while 100000000 ms ahead arms one of 86400000 ms.
                if (switchDelayMs > (long) 86400000) {
                    ErrorLog.warn("delta is longer than 24 hours, rescheduled");
                    switchDelayMs = 86400000;
                }
                this.scheduleSwitch(switchDelayMs);
            }
        }
    }

    /**
     * Writes each history id, oldest first, as an {"id": ...} object, the shape readHistory reads
     * back.
     */
    private final void writeHistory(HashMap<String, JsonElement> json) {
        ArrayList idsJsonArray = new ArrayList();
        Iterator idIterator = this.historyList.iterator();

        while (idIterator.hasNext()) {
            String id = (String) idIterator.next();
            Map map = new LinkedHashMap();
            JsonFields.putString(map, "id", id);
            idsJsonArray.add(new JsonObject(map));
        }

        json.put("history", new JsonArray(idsJsonArray));
    }

    /**
     * Writes the state under the keys readJson reads; the current object is left out while
     * currentId equals the default, and "seen" is stored only when true.
     */
    public final void writeJson(HashMap<String, JsonElement> json) {

        if (!Objects.equals(this.getCurrentId(), this.defaultCurrentId)) {
            Map currentJson = new LinkedHashMap();
            json.put("current", new JsonObject(currentJson));
            JsonFields.putString(currentJson, "id", this.getCurrentId());
            JsonFields.putBooleanUnlessDefault(currentJson, "seen", this.getCurrentSeen(), false);
        }

        if (this.getNextId() != null) {
            Map nextJson = new LinkedHashMap();
            json.put("next", new JsonObject(nextJson));
            JsonFields.putString(nextJson, "id", this.getNextId());
        }

        JsonFields.putLong("counter", this.getCounter(), json);
        // Stored as text through serializeTime and read back with parseTime.
        JsonFields.putString(json, "switchLocalTime", TimeUtil.serializeTime(this.getSwitchLocalTime()));
        JsonFields.putLong("todayLandscapeDownloadCount", this.getTodayLandscapeDownloadCount(), json);
        this.writeHistory(json);
    }

    /**
     * Reads from the options JSON held by the manager's repo.
     */
    public final void readJson() {
        this.readJson(this.manager.repo.getOptionsJson());
    }

    /**
     * Sets currentId and currentSeen only when a "current" object is present.
     */
    private final void readJson(JsonObject json) {
        JsonObject currentJson = JsonFields.getObject(json, "current");
        if (currentJson != null) {
            String idJson = JsonFields.getString(currentJson, "id");
            if (idJson == null) {
                Preconditions.fail("current id is null");
                return;
            }

            this.setCurrentId(idJson);
            boolean seen = JsonFields.getBoolean(currentJson, "seen", false);
            this.setCurrentSeen(seen);
        }

        // Cleared first, so JSON without "next" leaves no stale next id.
        this.setNextId(null);
        JsonObject nextJson = JsonFields.getObject(json, "next");
        if (nextJson != null) {
            String nextIdJson = JsonFields.getString(nextJson, "id");
            this.setNextId(nextIdJson);
        }

        // Set at this point, so the current and next values above do not invalidate the manager
        // while the values below do.
        this.initialised = true;
        long counter = JsonFields.getLong(json, "counter", 0L);
        this.setCounter(counter);
        // switchLocalTime is set before the download count, so the reset its day change may
        // trigger is overwritten by the stored count.
        long switchLocalTime = TimeUtil.parseTime(JsonFields.getString(json, "switchLocalTime"));
        this.setSwitchLocalTime(switchLocalTime);
        long todayLandscapeDownloadCount = JsonFields.getLong(json, "todayLandscapeDownloadCount", 0L);
        this.setTodayLandscapeDownloadCount(todayLandscapeDownloadCount);
        this.readHistory(json);
    }
}
