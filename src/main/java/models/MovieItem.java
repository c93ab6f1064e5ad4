/*
 * One movie row, Serializable so SectionAdapter can send it as the "movie" extra.
 */
package models;

import java.io.Serializable;

public class MovieItem implements Serializable {
    public String title, type, image, url;
}
