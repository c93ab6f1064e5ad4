// Stand-in for Play services measurement's service binder: starting it registers a session.
package measurement;

public class ServiceBinder {
    public ClientSession session;

    public synchronized void ensureStarted() {
        if (session == null) {
            session = new ClientSession();
        }
    }

    public static void checkRegistered(ClientSession session) {
        if (session == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
