// Stand-in for the callback that answers a load request from its source.
package loading;

public final class RequestCallback implements MediaCallback {
    public final RequestSource source;
    public final int kind;

    public RequestCallback(RequestSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
