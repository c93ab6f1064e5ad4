// Stand-in for ExoPlayer's media load data.
package source;

public class LoadData {
}
