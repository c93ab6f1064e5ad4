// Stand-in for a listener told of a request id.
package g7;

public interface a_2 {
    void d(int requestId);
}
