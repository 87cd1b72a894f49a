/*
 * A component implementing this interface fills an AccountDeletionActivity's injected fields.
 */
package com.quaritec.relaxandrelieve.ui.account.delete;

public interface AccountDeletionActivity_GeneratedInjector {
  void injectAccountDeletionActivity(AccountDeletionActivity accountDeletionActivity);
}
