// Stand-in for Crashlytics' report JSON parser (arrays and stack frames).
package crashjson;

import android.util.JsonReader;

import app.player.internal.TaggedAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportJsonParser {
    public static final class Frame {
        public final long pc, offset;
        public final String symbol, file;
        public final int importance;

        Frame(long pc, String symbol, String file, long offset, int importance) {
            this.pc = pc;
            this.symbol = symbol;
            this.file = file;
            this.offset = offset;
            this.importance = importance;
        }
    }

    public static List parseArray(JsonReader reader, TaggedAdapter parser) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return Collections.unmodifiableList(list);
    }

    public static Frame parseFrame(JsonReader reader) throws IOException {
        long pc = 0, offset = 0;
        String symbol = null, file = null;
        int importance = 0, flags = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pc":
                    pc = reader.nextLong();
                    flags |= 1;
                    break;
                case "symbol":
                    symbol = reader.nextString();
                    break;
                case "file":
                    file = reader.nextString();
                    break;
                case "offset":
                    offset = reader.nextLong();
                    flags |= 2;
                    break;
                case "importance":
                    importance = reader.nextInt();
                    flags |= 4;
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (flags == 7 && symbol != null) {
            return new Frame(pc, symbol, file, offset, importance);
        }
        StringBuilder missing = new StringBuilder();
        if ((flags & 1) == 0) {
            missing.append(" pc");
        }
        if (symbol == null) {
            missing.append(" symbol");
        }
        if ((flags & 2) == 0) {
            missing.append(" offset");
        }
        if ((flags & 4) == 0) {
            missing.append(" importance");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
