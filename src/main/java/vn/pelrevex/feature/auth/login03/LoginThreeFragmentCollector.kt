package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

// Hands each saved login list to the fragment.
class LoginThreeFragmentCollector<T>(private val fragment: LoginThreeFragment) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        fragment.handleLoginListResult(value as List<Login>)
    }
}
