// Stand-in for ExoPlayer's session id manager random source.
package app.player.internal;

import java.security.SecureRandom;
import java.util.Random;

public class SessionIdSource {
    public static final Random random = new SecureRandom();
}
