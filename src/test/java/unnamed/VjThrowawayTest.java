package unnamed;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import yo.app.MainActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import yo.lib.mp.gl.landscape.arena.ArenaActorTest;

// Throwaway probe of every village command (helper VJ); deleted at the end.
@RunWith(ParameterizedRobolectricTestRunner.class)
public final class VjThrowawayTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> commands() throws java.io.IOException {
        String all = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/vj-cmds.txt"))).trim();
        List<Object[]> out = new ArrayList<>();
        for (String c : all.split(",")) {
            if (!c.isEmpty()) out.add(new Object[]{c});
        }
        return out;
    }

    private final String command;

    public VjThrowawayTest(String command) {
        this.command = command;
    }

    private static void walk(DisplayNode node, List<PhysicalObject> out) {
        if (node instanceof PhysicalObject) out.add((PhysicalObject) node);
        if (node instanceof BaseContainer) {
            for (DisplayNode c : new ArrayList<>(((BaseContainer) node).children)) walk(c, out);
        }
    }

    @Test
    public void run() throws Exception {
        StringBuilder r = new StringBuilder(command).append(" | ");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VillageArena arena = ArenaActorTest.openVillage(main);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        ShadowLog.clear();
        List<Throwable> uncaught = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((th, ex) -> uncaught.add(ex));
        List<PhysicalObject> before = new ArrayList<>();
        walk(arena.getContainer(), before);
        Map<PhysicalObject, RenderPart> old = new IdentityHashMap<>();
        for (PhysicalObject p : before) old.put(p, p.getScript());
        Map<PhysicalObject, RenderPart> started = new IdentityHashMap<>();
        for (PhysicalObject p : before) {
            if (p instanceof ArenaActor && p.getName().equals("nobody")) r.append(" [").append(p.getName()).append(" z=").append(p.getWorldZ()).append(" vz=").append(p.getVirtualWorldZ()).append(" w=").append(p.getBounds().getWidth()).append(" zs=").append(p.getZScale()).append(" lvl=").append(((ArenaActor) p).getLevelId()).append("]");
        }
        try {
            boolean ret = arena.handleCommand(command);
            r.append("ret=").append(ret);
            int t = 0;
            for (; t < 3000; t++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                if (t < 20) {
                    List<PhysicalObject> now = new ArrayList<>();
                    walk(arena.getContainer(), now);
                    for (PhysicalObject p : now) {
                        RenderPart s = p.getScript();
                        if (s != null && s != old.get(p) && !started.containsKey(p)) started.put(p, s);
                    }
                }
                if (t > 20) {
                    boolean all = true;
                    for (RenderPart s : started.values()) if (!s.isFinished()) all = false;
                    if (all) break;
                }
            }
            r.append(" t=").append(t / 10).append("s");
            List<PhysicalObject> after = new ArrayList<>();
            walk(arena.getContainer(), after);
            after.removeAll(before);
            for (PhysicalObject p : after) r.append(" LEFT:").append(p.getClass().getSimpleName()).append(p.getScript() == null ? "" : "/" + p.getScript().getClass().getSimpleName() + (p.getScript().isFinished() ? "" : "(running)"));
            for (Map.Entry<PhysicalObject, RenderPart> e : started.entrySet()) {
                r.append(" ").append(e.getKey().getClass().getSimpleName()).append(":").append(e.getValue().getClass().getSimpleName())
                        .append(e.getValue().isFinished() ? (e.getValue().cancelled ? "=CANCELLED" : "=done") : "=RUNNING");
            }
        } catch (Throwable e) {
            StringWriter w = new StringWriter();
            e.printStackTrace(new PrintWriter(w));
            String[] lines = w.toString().split("\n");
            r.append(" THROW ").append(String.join("\n    ", Arrays.copyOf(lines, Math.min(14, lines.length))));
        }
        for (Throwable ex : uncaught) r.append("\n   UNCAUGHT ").append(ex);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= 6) r.append("\n   SEVERE ").append(item.msg).append(item.throwable != null ? " " + item.throwable : "");
        }
        try (FileWriter f = new FileWriter("/tmp/vj-results.txt", true)) {
            f.write(r.append("\n").toString());
        }
    }

    @Test
    public void sequential() throws Exception {
        if (!command.equals("loh")) return;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VillageArena arena = ArenaActorTest.openVillage(main);
        StringBuilder r = new StringBuilder("SEQ");
        for (String c : new String[]{"loh", "test_grandpa", "horse", "horse_run", "cart", "cow", "cow_herd", "cow_figure_skate", "tractor", "bunny_easter", "tree", "coffee_cup", "pig_shark", "test_grandma", "pig_back_to_school", "sep_3", "pig_bath", "pig_puddle", "pig_ski", "pig_chase", "rocket", "mona", "stork", "baba_yaga", "witch", "test_cat", "gorynych", "dragon", "moroz"}) {
            List<PhysicalObject> before = new ArrayList<>();
            walk(arena.getContainer(), before);
            Map<PhysicalObject, RenderPart> old = new IdentityHashMap<>();
            for (PhysicalObject p : before) old.put(p, p.getScript());
            List<RenderPart> started = new ArrayList<>();
            boolean ret = arena.handleCommand(c);
            int t = 0;
            for (; t < 1200 && (t < 10 || started.stream().anyMatch(s -> !s.isFinished())); t++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                if (t < 10) {
                    List<PhysicalObject> now = new ArrayList<>();
                    walk(arena.getContainer(), now);
                    for (PhysicalObject p : now) {
                        RenderPart s = p.getScript();
                        if (s != null && s != old.get(p) && !started.contains(s)) started.add(s);
                    }
                }
            }
            r.append("\n ").append(c).append(" ret=").append(ret).append(" t=").append(t).append(" n=").append(started.size());
            for (RenderPart s : started) r.append(" ").append(s.getClass().getSimpleName()).append(s.isFinished() ? "" : "=RUNNING");
        }
        try (FileWriter f = new FileWriter("/tmp/vj-results.txt", true)) {
            f.write(r.append("\n").toString());
        }
    }
}
