/*
 * Declares the single hook through which a UmobyService receives its injected fields.
 */
package com.quaritec.umoby.service;

public interface UmobyService_GeneratedInjector {

  void injectUmobyService(UmobyService service);
}
