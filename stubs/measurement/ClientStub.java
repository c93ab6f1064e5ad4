// Stand-in for Play services measurement's client end of the service binder.
package measurement;

public class ClientStub {
    public final ServiceBinder binder;

    public ClientStub(ServiceBinder binder) {
        this.binder = binder;
    }
}
