// Stand-in for source.LoadData.
package source;

public class LoadData {
}
