// Stand-in for ExoPlayer Player.Commands.
package core;

public final class CommandSet {
    public final EventFlags flags;

    public CommandSet(EventFlags flags) {
        this.flags = flags;
    }
}
