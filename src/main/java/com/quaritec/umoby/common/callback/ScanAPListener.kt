package com.quaritec.umoby.common.callback

import com.norvidor.opensdk.data.ScanAPResult

/**
 * Adds no members; scan results are delivered through onResult.
 */
interface ScanAPListener : BaseListener<ScanAPResult?>
