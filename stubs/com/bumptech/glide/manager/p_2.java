// Stand-in for ExoPlayer's spatializer helper: the Spatializer, its handler and state listener.
package com.bumptech.glide.manager;

public final class p_2 {
    public Object b;
    public Object c;
    public Object d;
}
