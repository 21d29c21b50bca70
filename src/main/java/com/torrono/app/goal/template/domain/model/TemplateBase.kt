package com.torrono.app.goal.template.domain.model

/**
 * Being sealed, a `when` over it can be exhaustive without an else branch.
 */
sealed class TemplateBase
