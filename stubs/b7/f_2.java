// Stand-in for an object that writes itself as JSON.
package b7;

import android.util.JsonWriter;

import java.io.IOException;

public interface f_2 {
    void e(JsonWriter writer) throws IOException;
}
