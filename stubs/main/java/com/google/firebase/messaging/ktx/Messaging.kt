// Stand-in for Firebase Cloud Messaging's Kotlin extension Firebase.messaging (the real one talks to
// Google's push service, which a JVM host does not have).
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
