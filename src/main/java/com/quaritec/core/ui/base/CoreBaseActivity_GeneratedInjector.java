/*
 * Declares one void method that takes a CoreBaseActivity instance.
 */
package com.quaritec.core.ui.base;

public interface CoreBaseActivity_GeneratedInjector {
    void injectCoreBaseActivity(CoreBaseActivity coreBaseActivity);
}
