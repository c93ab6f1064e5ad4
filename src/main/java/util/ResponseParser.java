/*
 * Turns M3U text into numbered AdListItem entries appended to results, then passes results to
 * listener once. The name and logo from an #EXTINF line wait for the next URL line and are cleared
 * after it. A URL with no #EXTINF line of its own therefore uses itself as the name and gets no
 * logo.
 */
package util;

import handlers.ConfigParseHandler;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import models.AdListItem;

// Parses an M3U playlist: each "#EXTINF:... tvg-logo=\"..\",Name" line names the URL line after it.
public class ResponseParser {
    private static final Pattern LOGO = Pattern.compile("tvg-logo=\"([^\"]*)\"");
    public List results;
    public ConfigParseHandler listener;

    public void parse(String body) {
        String name = "";
        String logo = "";
        for (String raw : body.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF")) {
                // Searching from the last quote skips commas inside attribute values: tvg-logo="P"
                // group-title="x,y",One, A gives the name "One, A". With no quote, the search
                // starts at 0.
                int comma = line.indexOf(',', Math.max(0, line.lastIndexOf('"')));
                name = comma < 0 ? "" : line.substring(comma + 1).trim();
                Matcher m = LOGO.matcher(line);
                logo = m.find() ? m.group(1) : "";
            } else if (!line.startsWith("#") && line.contains("://")) {
                // Ids are 1-based positions in results, so entries already in the list shift the
                // numbering.
                results.add(new AdListItem(String.valueOf(results.size() + 1), name.isEmpty() ? line : name, line, logo));
                name = "";
                logo = "";
            }
        }
        listener.onParsed(results);
    }
}
