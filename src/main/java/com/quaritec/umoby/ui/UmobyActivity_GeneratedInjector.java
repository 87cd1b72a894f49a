/*
 * Declares the single hook through which a UmobyActivity receives its injected fields.
 */
package com.quaritec.umoby.ui;

public interface UmobyActivity_GeneratedInjector {
    void injectUmobyActivity(UmobyActivity activity);
}
