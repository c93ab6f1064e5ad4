// Stand-in for ExoPlayer's factory lambdas: kind 4 progressive media periods from extractors,
// kind 5 HLS composite loaders.
package app.player.internal;

public final class d_2 {
    public final Object a;
    public final int kind;

    public d_2(Object factory, int kind) {
        a = factory;
        this.kind = kind;
    }
}
