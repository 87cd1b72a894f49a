/*
 * Creates PasswordViewModel instances, resolving its single AuthRepository provider at each create
 * call rather than when this factory is injected.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<PasswordViewModel> {
  private final Provider<AuthRepository> authRepository;

  @Inject
  PasswordViewModel_AssistedFactory(Provider<AuthRepository> authRepository) {
    this.authRepository = authRepository;
  }

  /**
   * The SavedStateHandle is not forwarded, because PasswordViewModel takes only the repository.
   */
  @Override
  public PasswordViewModel create(SavedStateHandle arg0) {
    return new PasswordViewModel(authRepository.get());
  }
}
