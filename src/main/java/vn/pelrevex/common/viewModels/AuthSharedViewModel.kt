/*
 * Holds login data that screens share: the chosen previous login and the list of past logins.
 */
package vn.pelrevex.common.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.pelrevex.domain.models.utils.Login

class AuthSharedViewModel : ViewModel() {
  val selectedLastLogin = MutableLiveData<Login>()
  val lastLoginList = MutableLiveData<List<Login>>().apply { listOf<Login>() }
}
