/*
 * Singleton unchecked exception; every throw shares one instance and its stack trace.
 */
package vn.pelrevex.domain.exceptions

object NoConnectivityException : RuntimeException()
