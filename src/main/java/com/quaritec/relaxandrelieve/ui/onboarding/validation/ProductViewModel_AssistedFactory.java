/*
 * Creates ProductViewModel instances from two held providers, one for AwsTokenRefresh and one for
 * ProductRepository. Both are resolved only when create runs.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductViewModel> {
    private final Provider<AwsTokenRefresh> aws;
    private final Provider<ProductRepository> productRepository;

    @Inject
    ProductViewModel_AssistedFactory(
            Provider<AwsTokenRefresh> aws,
            Provider<ProductRepository> productRepository) {
        this.aws = aws;
        this.productRepository = productRepository;
    }

    @Override
    public ProductViewModel create(SavedStateHandle arg0) {
        // Argument order matters here: the token-refresh instance goes first and the repository
        // second, matching the ProductViewModel constructor.
        return new ProductViewModel(aws.get(), productRepository.get());
    }
}
