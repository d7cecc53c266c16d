// Stands in for VasDolly's ChannelReaderUtil (library not served here).
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    /** No channel is written into this build's apk; callers fall back to their default channel. */
    public static String getChannel(Context context) {
        return null;
    }
}
