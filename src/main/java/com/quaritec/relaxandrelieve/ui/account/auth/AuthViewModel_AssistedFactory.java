/*
 * Creates AuthViewModel instances from two providers, AppSettings and AuthRepository, calling get
 * on each only inside create, so the view model receives whatever each provider yields when it is
 * built.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AuthViewModel_AssistedFactory implements ViewModelAssistedFactory<AuthViewModel> {
  private final Provider<AppSettings> settings;

  private final Provider<AuthRepository> authRepository;

  @Inject
  AuthViewModel_AssistedFactory(Provider<AppSettings> settings,
      Provider<AuthRepository> authRepository) {
    this.settings = settings;
    this.authRepository = authRepository;
  }

  /**
   * The SavedStateHandle is not used, and the resolved values go to the constructor in
   * settings-then-repository order.
   */
  @Override
  public AuthViewModel create(SavedStateHandle arg0) {
    return new AuthViewModel(settings.get(), authRepository.get());
  }
}
