/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.torrono.app.common.presentation

interface PaperParcelConfig
