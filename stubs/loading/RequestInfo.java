// Stand-in for a media load request description.
package loading;

public class RequestInfo {
}
