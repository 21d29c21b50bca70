/*
 * Exception with a fixed message saying the network is currently unavailable.
 */
package com.torrono.app.auth.domain

class NetworkUnavailableException : Exception("Network is currently unavailable")
