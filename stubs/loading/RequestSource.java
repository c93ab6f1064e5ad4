// Stand-in for the source a load request is answered from.
package loading;

public interface RequestSource {
}
