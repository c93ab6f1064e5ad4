// Stand-in for AndroidX CallbackToFutureAdapter.Completer.
package b1;

public class a_2 {
}
