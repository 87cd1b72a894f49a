/*
 * Supplies ProductListVm_AssistedFactory objects to the injector. It keeps the two providers it
 * was given, and each get call wraps them in a new assisted factory; neither provider is resolved
 * here.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.repository.AwsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListVm_AssistedFactory_Factory implements Factory<ProductListVm_AssistedFactory> {
    private final Provider<AppSettings> settingsProvider;

    private final Provider<AwsRepository> repositoryProvider;

    public ProductListVm_AssistedFactory_Factory(Provider<AppSettings> settingsProvider,
            Provider<AwsRepository> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProductListVm_AssistedFactory get() {
        // Nothing is cached here: each get builds a fresh assisted factory, though every one
        // receives the same provider objects.
        return newInstance(settingsProvider, repositoryProvider);
    }

    /**
     * This static entry point only captures the providers, and building the assisted factory waits
     * until get.
     */
    public static ProductListVm_AssistedFactory_Factory create(
            Provider<AppSettings> settingsProvider, Provider<AwsRepository> repositoryProvider) {
        return new ProductListVm_AssistedFactory_Factory(settingsProvider, repositoryProvider);
    }

    /**
     * Builds the assisted factory straight from providers, without needing an instance of this
     * class.
     */
    public static ProductListVm_AssistedFactory newInstance(Provider<AppSettings> settings,
            Provider<AwsRepository> repository) {
        return new ProductListVm_AssistedFactory(settings, repository);
    }
}
