/*
 * Backs the shared helpers with an encrypted preferences file whose master key is kept in the
 * Android Keystore.
 */
package vn.pelrevex.data.storage

import android.content.Context
import androidx.security.crypto.MasterKeys
import javax.inject.Inject

class EncryptedSharedPreferences @Inject constructor(
    applicationContext: Context
) : BaseSharedPreferences() {

    init {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Key names use deterministic AES-256-SIV so that lookups by name still work, and values
        // use AES-256-GCM.
        sharedPreferences = androidx.security.crypto.EncryptedSharedPreferences.create(
            APP_SECRET_SHARED_PREFS,
            masterKeyAlias,
            applicationContext,
            androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

}

private const val APP_SECRET_SHARED_PREFS = "app_secret_shared_prefs"
