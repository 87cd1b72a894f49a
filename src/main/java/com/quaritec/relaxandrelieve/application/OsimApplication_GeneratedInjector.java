package com.quaritec.relaxandrelieve.application;

/**
 * Entry point that performs member injection on the application.
 */
public interface OsimApplication_GeneratedInjector {
  void injectOsimApplication(OsimApplication osimApplication);
}
