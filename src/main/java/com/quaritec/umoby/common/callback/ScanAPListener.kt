package com.quaritec.umoby.common.callback

import com.norvidor.opensdk.data.ScanAPResult

/**
 * Adds no members; scan results are still delivered as Any? through onResult.
 */
interface ScanAPListener : BaseListener<ScanAPResult?>
