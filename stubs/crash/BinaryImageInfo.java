// Stand-in for Crashlytics' binary image.
package crash;

public class BinaryImageInfo {
    public final String name, uuid;
    public final long baseAddress, size;

    public BinaryImageInfo(String name, String uuid, long baseAddress, long size) {
        this.name = name;
        this.uuid = uuid;
        this.baseAddress = baseAddress;
        this.size = size;
    }
}
