/*
 * Declares a native crc_calculate over a byte buffer, loading its library at class initialization.
 */
package com.norvidor.parse.ihs;

public class BLDataParse {
	
	public static BLDataParse instance = null;
	
	public native char crc_calculate(byte[] buff, int length);

	static {
		System.loadLibrary("BLDataParse");
	}
}
