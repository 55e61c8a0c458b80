/*
 * Callback queued among a command's steps. Only kind 4 is handled: it makes a new ActorTurnCommand
 * for the command's actor and starts it at once.
 */
package unnamed;

import kotlin.Unit;

/**
 * Actions a command queues among its steps, by kind: 4 turns the actor to face the other way,
 * as the half-turn animation before it has left it.
 */
public final class CommandAction implements SingleArgCallback {
    public final Command command;
    public final int kind;

    public CommandAction(Command command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        if (kind != 4) {
            // Any other kind fails with IllegalStateException, so only 4 may be given.
            throw new IllegalStateException("kind " + kind);
        }
        ActorTurnCommand turn = new ActorTurnCommand();
        // The owner is set before start(), so the turn command has its actor when it begins.
        turn.setOwner(command.getActor());
        turn.start();
        return Unit.INSTANCE;
    }
}
