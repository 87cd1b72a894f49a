// Stand-in for the vendor Wi-Fi SDK's log levels, lowest first.
package com.norvidor.opensdk;

public enum LOG_LEVEL {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
