// Stand-in for the vendor Wi-Fi SDK's cache entry: a device state and when it arrived.
package com.norvidor.opensdk;

import com.norvidor.opensdk.data.QueryDevStateResult;

public class DeviceStateCache {
    public long timestamp;
    public QueryDevStateResult result;

    public DeviceStateCache(long timestamp, QueryDevStateResult result) {
        this.timestamp = timestamp;
        this.result = result;
    }
}
