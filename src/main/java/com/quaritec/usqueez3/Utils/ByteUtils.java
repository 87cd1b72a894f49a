/*
 * Converts between byte arrays and lowercase hexadecimal strings at two characters per byte. A
 * null input returns null.
 */
package com.quaritec.usqueez3.Utils;

public class ByteUtils {

    /**
     * 字节数组转16进制字符串
     * @param bytes 需要转换的byte数组
     * @return  转换后的Hex字符串
     */
    public static String bytes2HexStr(byte[] bytes) {

        if (bytes == null) {
            return null;
        }

        StringBuilder hexStr = new StringBuilder();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Bytes are signed, so adding 256 turns -1 into 255. Padding values below 16 keeps two
            // digits per byte, so {-1, 10} becomes "ff0a".
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                hexStr.append("0");
            }
            hexStr.append(Integer.toHexString(digital));
        }
        return hexStr.toString();
    }

    /**
     * 16进制表示的字符串转换为字节数组
     * @param hexString 16进制表示的字符串
     * @return byte[] 字节数组
     */
    public static byte[] hexStr2Bytes(String hexString) {

        if (hexString == null){
            return null;
        }

        if (hexString.length() == 0){
            return new byte[0];
        }

        // The length is halved with integer division, so a trailing odd character is ignored. A
        // non-hex pair makes parseInt throw NumberFormatException. "ff" parses to 255, and the
        // byte cast stores it as -1.
        byte[] byteArray = new byte[hexString.length() / 2];
        for (int i = 0; i < byteArray.length; i++) {
            String subStr = hexString.substring(2 * i, 2 * i + 2);
            byteArray[i] = ((byte) Integer.parseInt(subStr, 16));
        }
        return byteArray;
    }
}
