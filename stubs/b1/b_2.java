// Stand-in for AndroidX CallbackToFutureAdapter.Resolver.
package b1;

public interface b_2 {
    Object f(a_2 completer);
}
