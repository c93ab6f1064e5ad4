// Stand-in for Glide's DiskLruCache: files by key under dir, a journal, least recently used trimmed first.
package diskcache;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DiskCache {
    public final File dir;
    public final long maxSize;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public int pendingOps;
    public Writer writer;

    public DiskCache(File dir, long maxSize) throws IOException {
        this.dir = dir;
        this.maxSize = maxSize;
        dir.mkdirs();
        // Entries start empty even when a journal already exists, whereas Glide's open() reads the
        // journal back.
        writer = new FileWriter(new File(dir, "journal"), true);
    }

    public void trim() throws IOException {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry<String, Long> eldest = it.next();
            new File(dir, eldest.getKey()).delete();
            size -= eldest.getValue();
            it.remove();
            writer.write("REMOVE " + eldest.getKey() + "\n");
            pendingOps++;
        }
        writer.flush();
    }

    public boolean needsRebuild() {
        return pendingOps >= 2000 && pendingOps >= entries.size();
    }

    public void rebuild() throws IOException {
        writer.close();
        File tmp = new File(dir, "journal.tmp");
        // Glide's journal rebuild writes a header ahead of the entry lines, whereas this stub
        // writes only CLEAN lines.
        try (Writer out = new FileWriter(tmp)) {
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                out.write("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
            }
        }
        File journal = new File(dir, "journal");
        if (!tmp.renameTo(journal)) {
            throw new IOException("Cannot replace " + journal);
        }
        writer = new FileWriter(journal, true);
    }
}
