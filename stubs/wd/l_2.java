// Stand-in for a resolver that attaches a future's completer.
package wd;

import b1.a_2;

public interface l_2 {
    Object c(a_2 completer);
}
