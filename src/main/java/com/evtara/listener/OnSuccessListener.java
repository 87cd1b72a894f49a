/*
 * Callback interface that receives a File when an operation succeeds.
 */
package com.evtara.listener;

import java.io.File;

public interface OnSuccessListener {
    void onSuccess(File file);
}
