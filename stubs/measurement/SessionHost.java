// Stand-in for a measurement client component that must be initialized before use.
package measurement;

public class SessionHost {
    public boolean initialized;

    public void release() {
        initialized = false;
    }
}
