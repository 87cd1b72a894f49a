/*
 * Builds NavigationVM instances for the view model machinery; it holds a UserRepository provider
 * and calls get only inside create, so each new view model receives whatever that provider returns
 * at that moment.
 */
package com.quaritec.relaxandrelieve.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NavigationVM_AssistedFactory implements ViewModelAssistedFactory<NavigationVM> {
  private final Provider<UserRepository> userRepository;

  @Inject
  NavigationVM_AssistedFactory(Provider<UserRepository> userRepository) {
    this.userRepository = userRepository;
  }

  /**
   * The SavedStateHandle argument is ignored, and NavigationVM receives only the repository.
   */
  @Override
  public NavigationVM create(SavedStateHandle arg0) {
    return new NavigationVM(userRepository.get());
  }
}
