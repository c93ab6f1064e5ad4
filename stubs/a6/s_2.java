// Stand-in for ExoPlayer's HLS playlist parser factory.
package a6;

public class s_2 {
}
