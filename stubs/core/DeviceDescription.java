// Stand-in for core.DeviceDescription.
package core;

public class DeviceDescription {
}
