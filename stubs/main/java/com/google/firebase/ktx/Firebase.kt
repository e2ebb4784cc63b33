// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase (the real Firebase
// libraries talk to Google's services, which a JVM host does not have): the receiver of the per-product
// extensions such as Firebase.messaging.
package com.google.firebase.ktx

object Firebase
