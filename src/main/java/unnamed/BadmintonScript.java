/*
 * The dog's badminton command: execute marks it running and loops sit/default, update does
 * nothing, and detach clears running. Its State holds only a name, which setEvent overwrites with
 * the event given.
 */
package unnamed;

/**
 * The dog's part in a badminton game: it watches, its state "ready" until the game starts and
 * "loop" while it goes on; each played animation plays at once.
 */
public final class BadmintonScript extends Command {
    /**
     * Starts at ready, and nothing in this command moves it on.
     */
    public final State state = new State("ready");
    public boolean running;
    /**
     * Whether the next loop animation is a random front one rather than the loop back.
     */
    public boolean alternate;

    public BadmintonScript() {
        super("badminton");
    }

    public final State getAnimationState() {
        return state;
    }

    @Override
    public void execute() {
        running = true;
        GroundActor.playLoop$default((GroundActor) getActor(), "sit/default", true, 0);
    }

    @Override
    public void update(long delta) {
    }

    @Override
    public void detach() {
        running = false;
    }

    /**
     * The script's state by name; an event moves it to the state of that name.
     */
    public static final class State {
        public String name;

        public State(String name) {
            this.name = name;
        }

        /**
         * Any event string becomes the name, with no check against known states.
         */
        public void setEvent(String event) {
            name = event;
        }
    }
}
