// Stand-in for core.MediaEntry.
package core;

public class MediaEntry {
}
