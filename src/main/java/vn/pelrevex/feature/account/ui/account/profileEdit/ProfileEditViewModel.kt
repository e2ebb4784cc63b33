/*
 * Backs a profile edit screen by building multipart form bodies, sending them through
 * AccountUseCase inside launch, and publishing results on two SharedFlows plus snackbar message
 * ids inherited from CommonViewModel. Avatar files larger than MAX_IMAGE_SIZE are shrunk, written
 * to cache and, on API 29+, given back their original EXIF orientation before upload. Each request
 * shows loading, waits 300 ms, collects the use-case flow and hides loading once collection
 * returns, including after catch has handled an upstream error.
 */
package vn.pelrevex.feature.account.ui.account.profileEdit

import android.graphics.BitmapFactory
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.CacheHelper
import vn.pelrevex.common.utils.ImageResizer
import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class ProfileEditViewModel @Inject constructor(private val accountUseCase: AccountUseCase) :
    CommonViewModel() {

    /**
     * With no replay, a result emitted while nothing collects is dropped, so the screen must
     * already be collecting when an update starts.
     */
    private val _profileUpdateResult = MutableSharedFlow<UserProfile>()
    val profileUpdateResult: SharedFlow<UserProfile> = _profileUpdateResult

    private val _avatarUpdateResult = MutableSharedFlow<AvatarDetail>()
    val avatarUpdateResult: SharedFlow<AvatarDetail> = _avatarUpdateResult

    /**
     * Serves both as the file-size trigger and as the target handed to reduceBitmapSize; a
     * 2,000,000-byte file is resized, while a 900,000-byte file is uploaded untouched.
     */
    private val MAX_IMAGE_SIZE = 1024000 // bytes

    fun updateAvatar(avatarFile: File, currentAvatar: AvatarDetail?) {
        var resultAvatarFile = avatarFile

        if (avatarFile.length() > MAX_IMAGE_SIZE) {
            // keep the original orientation so it can be restored on the resized copy
            val orientationTag: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Below API 29 the orientation stays null, so the resized copy gets no orientation
                // tag written.
                val exif = ExifInterface(avatarFile)
                exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } else null

            // If decoding fails the bitmap is null, nothing is resized and the original file is
            // uploaded.
            var photoBitmap = BitmapFactory.decodeFile(avatarFile.absolutePath)
            LogHelper.logDebug(
                this::class.java, "file before resize bitmap: " +
                        "${photoBitmap?.byteCount} "
            )
            photoBitmap = photoBitmap?.let { ImageResizer.reduceBitmapSize(it, MAX_IMAGE_SIZE) }

            // save to cache
            if (photoBitmap != null) {
                // A null result from the cache save leaves resultAvatarFile pointing at the
                // original file.
                val file = CacheHelper.saveImgToCache(photoBitmap, avatarFile.name)
                if (file != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val exif = ExifInterface(file)
                        if (orientationTag != null) {
                            exif.setAttribute(
                                ExifInterface.TAG_ORIENTATION,
                                orientationTag.toString()
                            )
                        }
                        // Rewrites the cached file's metadata even when no orientation tag was
                        // set.
                        exif.saveAttributes()
                    }
                    resultAvatarFile = file
                }
            }
        }
        // Whichever file was chosen, original or cached copy, is streamed as the "avatar" part.
        val media = resultAvatarFile.asRequestBody("image/*".toMediaTypeOrNull())
        val imageFile = MultipartBody.Part.createFormData("avatar", resultAvatarFile.name, media)
        // "avatarRemove" carries the current avatar URL, or an empty string when there is no
        // current avatar.
        val requestBody: RequestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).addPart(imageFile)
                .addFormDataPart("avatarRemove", currentAvatar?.url ?: "").build()

        launch {
            showLoading()
            delay(300L)

            accountUseCase.updateProfileAvatar(requestBody)
                .catch {
                    // handleAPIException turns the error into a code; 411 shows the oversize
                    // message and every other code the generic error.
                    val err = handleAPIException(it as? Exception)
                    if (err == 411) {
                        _snackbarMessageId.emit(R.string.account_avatar_over_size)
                    } else
                        _snackbarMessageId.emit(R.string.error_general)
                }
                .collect { resp ->
                    LogHelper.logDebug(this::class.java, "response ${resp?.result}")
                    // A null response, result or avatar emits nothing, so no success snackbar
                    // appears.
                    resp?.result?.avatar?.let {
                        _avatarUpdateResult.emit(it)
                        _snackbarMessageId.emit(R.string.account_avatar_save_success)
                    }
                }

            hideLoading()
        }

    }


    fun updateProfile(profile: UserProfile) {
        // Null profile fields are sent as empty strings rather than left out of the form.
        val requestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", profile.name ?: "")
                .addFormDataPart("phone", profile.phone ?: "")
                .addFormDataPart("email", profile.email ?: "")
                .addFormDataPart("address", profile.address ?: "").build()

        launch {
            showLoading()
            delay(300L)

            accountUseCase.updateProfile(requestBody)
                .catch {
                    // The raw message goes to _error, with an empty string when the throwable has
                    // none, alongside the failure snackbar.
                    _error.emit(it.message ?: "")
                    _snackbarMessageId.emit(R.string.common_failed)
                }
                .collect { resp ->
                    LogHelper.logDebug(this::class.java, "response ${resp?.result}")
                    resp?.result?.let {
                        _profileUpdateResult.emit(it)
                        _snackbarMessageId.emit(R.string.common_ok)
                    }
                }

            hideLoading()
        }
    }
}
