package com.torrono.goal.task.ui

/**
 * The settings rows TaskDetailsScreenView.setSettings lays out, in the order given.
 */
enum class Setting {
    Target,
    Period,
    AlnoTec,
    Reminders
}
