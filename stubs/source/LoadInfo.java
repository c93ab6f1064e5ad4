// Stand-in for ExoPlayer's load event info.
package source;

public class LoadInfo {
}
