/*
 * Declares the component call that injects dependencies into an UcrownService.
 */
package com.quaritec.ucrown.service;

public interface UcrownService_GeneratedInjector {
  void injectUcrownService(UcrownService ucrownService);
}
