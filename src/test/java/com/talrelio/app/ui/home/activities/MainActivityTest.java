package com.talrelio.app.ui.home.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talrelio.app.Backend;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** The launcher's start: remote config, app config, tabs and the first tab's stations; also the README's start. */
    @Test
    public void startShowsTabsFilledFromTheServer() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Backend.idleUntil(() -> Backend.texts(root).contains("TV 1"));
        List<String> texts = Backend.texts(root);
        System.out.println("On screen: " + texts);
        Backend.screenshot(root, new File("target/main-activity.png"));
        assertTrue(texts.containsAll(List.of("Live TV", "Channels", "Movies", "Pages", "TV 1")));
    }
}
