// Stand-in for core.MediaDetails.
package core;

public class MediaDetails {
}
