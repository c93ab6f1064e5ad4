// Stand-in for Play services measurement's client end of the service.
package analytics;

public class ClientStub {
    public final ServiceBinder service;

    public ClientStub(ServiceBinder service) {
        this.service = service;
    }
}
