// Stand-in for core.TrackInfo.
package core;

public class TrackInfo {
}
