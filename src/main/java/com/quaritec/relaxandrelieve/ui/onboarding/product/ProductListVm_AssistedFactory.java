/*
 * Builds ProductListVm instances on request. It holds providers for app settings and the AWS
 * repository rather than the objects themselves.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.repository.AwsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductListVm_AssistedFactory implements ViewModelAssistedFactory<ProductListVm> {
    private final Provider<AppSettings> settings;
    private final Provider<AwsRepository> repository;

    @Inject
    ProductListVm_AssistedFactory(
            Provider<AppSettings> settings,
            Provider<AwsRepository> repository) {
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public ProductListVm create(SavedStateHandle arg0) {
        // Each call asks both providers again, so the view model gets whatever instances the
        // injector's scoping hands out at that moment. Settings are passed first and the
        // repository second.
        return new ProductListVm(settings.get(), repository.get());
    }
}
