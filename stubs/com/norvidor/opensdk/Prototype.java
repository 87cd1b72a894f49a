// Stand-in for the vendor Wi-Fi SDK's device frame codec. A frame is the command id (2 bytes),
// the payload length (2 bytes), both big-endian, then the JSON payload in UTF-8.
package com.norvidor.opensdk;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class Prototype {

    public static byte[] getUrtProtocolData(String json, short cmdId) {
        byte[] payload = json.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(4 + payload.length)
                .putShort(cmdId)
                .putShort((short) payload.length)
                .put(payload)
                .array();
    }

    /** The JSON payload of a device frame, or null when the bytes are no whole frame. */
    public static String parseCommData(byte[] data) {
        if (data == null || data.length < 4) {
            return null;
        }
        int length = ByteBuffer.wrap(data, 2, 2).getShort() & 0xFFFF;
        if (data.length != 4 + length) {
            return null;
        }
        return new String(data, 4, length, StandardCharsets.UTF_8);
    }
}
