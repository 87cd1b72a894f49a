/*
 * Declares one method through which a DownloadingProgramActivity receives its injected fields.
 */
package com.quaritec.usqueez3.UI;

public interface DownloadingProgramActivity_GeneratedInjector {
  void injectDownloadingProgramActivity(DownloadingProgramActivity downloadingProgramActivity);
}
