/*
 * Builds MusicVM instances for Hilt's ViewModel factory from three providers: the token refresher,
 * the music repository and UcrownData. Each dependency is read from its provider only when a
 * ViewModel is requested.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.ucrown.UcrownData;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MusicVM_AssistedFactory implements ViewModelAssistedFactory<MusicVM> {
  private final Provider<AwsTokenRefresh> aws;

  private final Provider<MusicRepository> musicRepository;

  private final Provider<UcrownData> ucrownData;

  @Inject
  MusicVM_AssistedFactory(Provider<AwsTokenRefresh> aws,
      Provider<MusicRepository> musicRepository, Provider<UcrownData> ucrownData) {
    this.aws = aws;
    this.musicRepository = musicRepository;
    this.ucrownData = ucrownData;
  }

  @Override
  public MusicVM create(SavedStateHandle arg0) {
    return new MusicVM(aws.get(), musicRepository.get(), ucrownData.get());
  }
}
