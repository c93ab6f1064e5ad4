// Stand-in for ExoPlayer's DefaultTrackSelector: invalidation listener, bandwidth meter, lock, spatializer helper.
package l6;

public final class o {
    public final Object c = new Object();
    public Object a;
    public Object b;
    public SpatializerWrapper spatializer;
}
