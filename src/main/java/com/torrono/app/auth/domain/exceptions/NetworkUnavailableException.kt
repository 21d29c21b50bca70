/*
 * Exception signalling that the network is unavailable, with a fixed message.
 */
package com.torrono.app.auth.domain.exceptions

class NetworkUnavailableException : Exception("Network is currently unavailable")
