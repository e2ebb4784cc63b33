/*
 * Assembles the Retrofit instance that every API service factory here reads, from three inputs: a
 * base URL String, an OkHttpClient and a Converter.Factory. get() resolves all three providers and
 * then passes them to the module's provideRetrofit. The converter factory comes from the same type
 * RetrofitModule_ProvideMoshiConverterFactoryFactory produces.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Calls RetrofitModule.provideRetrofit with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * A plain String binding; the component chooses which String is supplied, and this factory
   * passes it to the module unchanged.
   */
  private final Provider<String> baseUrlProvider;

  /**
   * The HTTP client the module receives for building Retrofit; resolved on each get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved last of the three dependencies, after the base URL and the client.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the base URL provider runs first, then the client,
   * then the converter; an exception from any of them stops get() before the module is called.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, String baseUrl, OkHttpClient okHttpClient, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, okHttpClient, converterFactory));
  }
}
