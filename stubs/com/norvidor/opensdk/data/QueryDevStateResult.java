// Stand-in for the vendor Wi-Fi SDK's device state reply; SDKTool sets its status (0 not
// initialised, 1 local, 2 remote, 3 offline).
package com.norvidor.opensdk.data;

public class QueryDevStateResult extends BaseResult {
}
