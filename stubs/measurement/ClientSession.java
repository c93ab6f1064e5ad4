// Stand-in for Play services measurement's service session.
package measurement;

public class ClientSession {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
