// Stand-in for ExoPlayer's decoder counters.
package decoding;

public class DecoderStats {
}
