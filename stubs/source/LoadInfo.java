// Stand-in for source.LoadInfo.
package source;

public class LoadInfo {
}
