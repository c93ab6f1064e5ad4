/*
 * A named category for one tab; MainCallback also builds name-only ones.
 */
package models;

import java.io.Serializable;

public class ContentType implements Serializable {
    public String id, name;
}
