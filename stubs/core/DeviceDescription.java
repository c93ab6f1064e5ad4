// Stand-in for ExoPlayer's device info.
package core;

public class DeviceDescription {
}
