// Stand-in for a media request.
package mediarequest;

public class MediaRequest {
}
