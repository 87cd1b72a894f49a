package com.quaritec.relaxandrelieve.base;

/**
 * Generated entry point for an activity.
 */
public interface TextFieldBaseActivity_GeneratedInjector {
  /**
   * Called by the component to fill the injected fields of a TextFieldBaseActivity.
   */
  void injectTextFieldBaseActivity(TextFieldBaseActivity textFieldBaseActivity);
}
