/*
 * Enumerates six failure kinds, from timeouts and connection errors to bad parameters.
 */
package unnamed;

public enum ErrorCode {
    TIMEOUT,
    CONNECT_ERR,
    GATT_ERR,
    INITIATED_ERR,
    OTHER_ERR,
    PARAMETER_ERR;
    ErrorCode() {
    }
}
