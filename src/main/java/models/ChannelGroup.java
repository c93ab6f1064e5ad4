/*
 * A group's id and name, Serializable so it can travel as an Intent extra.
 */
package models;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelGroup implements Serializable {
    public String id, name;
    public ArrayList items;
}
