// Stand-in for decoding.DecoderStats.
package decoding;

public class DecoderStats {
}
