// Stand-in for ExoPlayer's Bundleable.
package core;

public interface BundleConvertible {
}
