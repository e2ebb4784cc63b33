/*
 * Dagger module that supplies the app's local preference stores. The default SharedPreferences
 * comes from PreferenceHelper, and NormalSharedPreferences is built on top of it.
 * EncryptedSharedPreferences needs only the application Context.
 */
package vn.pelrevex.galaxy.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import vn.pelrevex.common.storage.PreferenceHelper
import vn.pelrevex.data.storage.EncryptedSharedPreferences
import vn.pelrevex.data.storage.NormalSharedPreferences

/**
 * The two local stores: the plain one on the app's default preferences, and the encrypted one.
 */
@Module
class StorageModule {
    /**
     * Providers in the companion object let Dagger call them without creating a StorageModule
     * instance.
     */
    companion object {
        /**
         * Carries no scope annotation, so Dagger calls this function each time the binding is
         * requested.
         */
        @Provides
        fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            PreferenceHelper.defaultPreference(context)

        /**
         * The SharedPreferences parameter is filled by the binding above.
         */
        @Provides
        fun provideNormalLocalStorage(
            @ApplicationContext context: Context,
            defaultSharedPreferences: SharedPreferences
        ): NormalSharedPreferences = NormalSharedPreferences(context, defaultSharedPreferences)

        /**
         * Depends only on the application Context, so it is independent of the default preferences
         * binding.
         */
        @Provides
        fun provideSecuredLocalStorage(@ApplicationContext context: Context): EncryptedSharedPreferences =
            EncryptedSharedPreferences(context)
    }
}
