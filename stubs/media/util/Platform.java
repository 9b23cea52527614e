// Stand-in for the media library's Util.SDK_INT under a second name: common.DeviceInfo holds the value.
package media.util;

import common.DeviceInfo;

public final class Platform {
    public static final int SDK_INT = DeviceInfo.sdkInt;
}
