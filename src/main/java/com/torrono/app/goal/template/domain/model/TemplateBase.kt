package com.torrono.app.goal.template.domain.model

/**
 * The base of the reminder templates (written in Java, so not sealed).
 */
abstract class TemplateBase
