package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.app.MainActivity;
import yo.lib.mp.gl.landscape.arena.ArenaActorTest;

@RunWith(RobolectricTestRunner.class)
public final class VhTmpTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final VillageArena arena = ArenaActorTest.openVillage(main);

    private List<String> record(GroundActor actor) {
        List<String> played = new ArrayList<>();
        actor.spineObject.getState().onEvent.add((OnEventListener<Object>) e -> {
            rs.lib.mp.spine.TrackEvent event = (rs.lib.mp.spine.TrackEvent) e;
            played.add(event.type + ":" + event.entry.getAnimationName() + (event.name != null ? "/" + event.name : ""));
            return null;
        });
        return played;
    }

    private void run(String cmd, GroundActor a, GroundActor b) {
        List<String> pa = record(a);
        List<String> pb = record(b);
        assertTrue(arena.handleCommand(cmd));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            if (i % 10 == 0) System.out.println("VHT " + cmd + " t=" + i + " a=" + a.getScript() + " b=" + b.getScript());
        }
        System.out.println("VHT " + cmd + " A=" + pa);
        System.out.println("VHT " + cmd + " B=" + pb);
    }

    @Test
    public void skate() { run("pair_figure_skate", arena.getGrandpa(), arena.getGrandma()); }
    @Test
    public void snowball() { run("snowball", arena.getGrandpa(), arena.getGrandma()); }
    @Test
    public void tail() { run("cat_tail_play", arena.getCat(), arena.getDog()); }
}
