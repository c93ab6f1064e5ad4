// Stand-in for ExoPlayer's PlayerView: a frame with a texture view for the video under the
// control views that its layout gives.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import core.ExoPlayerImpl;

public class PlayerView extends FrameLayout {
    public final TextureView textureView;
    public ExoPlayerImpl player;
    public boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(ExoPlayerImpl newPlayer) {
        if (player != null) {
            player.removeSurfaceCallbacks();
        }
        player = newPlayer;
        if (newPlayer != null) {
            newPlayer.textureView = textureView;
            textureView.setSurfaceTextureListener(newPlayer);
        }
    }

    /**
     * Only records the flag; ExoPlayer's PlayerView also shows or hides its controller.
     */
    public void setUseController(boolean use) {
        useController = use;
    }
}
