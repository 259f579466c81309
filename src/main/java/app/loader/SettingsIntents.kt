/*
 * Each public function wraps a task in an intent through on(), which binds the view model, hands
 * the lambda to runAction and returns its Job. Tasks either emit into StateSyntax directly or emit
 * SettingsEvents into the collector from events(). That collector turns each ConfigEvent into a
 * SettingsFlagUpdater reduction and posts each Effect's value as a side effect.
 */
package app.loader

import android.net.Uri
import app.model.SettingsFlagUpdater
import app.syntax.StateSyntax
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// The screen's actions: each runs one task of this package as an intent of the view model's store.

private fun SettingsViewModel.on(task: suspend StateSyntax.(SettingsViewModel) -> Unit): Job {
    // Captured so the task receives the view model while the lambda's receiver is StateSyntax.
    val vm = this
    val intent: suspend StateSyntax.() -> Unit = { task(vm) }
    // a suspend lambda with a receiver is the Function2 runAction takes
    @Suppress("UNCHECKED_CAST")
    return runAction(intent as Function2<Any?, Any?, Any?>)
}

/** Turns the steps' events into reductions and side effects. */
private fun StateSyntax.events() = FlowCollector<SettingsEvent> { event ->
    when (event) {
        is SettingsEvent.ConfigEvent -> runAction(SettingsFlagUpdater(event.index, event.value))
        is SettingsEvent.Effect -> emit(event.value)
    }
}

fun SettingsViewModel.loadSettings() = on { SettingsLoader(it).run(this) }
fun SettingsViewModel.handleRandomizeFileNames(value: Boolean) = on { RandomizeFileNamesSaveTask(it, value).run(this) }
fun SettingsViewModel.handlePreserveOrientation(value: Boolean) = on { PreserveOrientationSaveTask(it, value).run(this) }
/**
 * These four steps emit into events(), a fresh collector per call, so their ConfigEvent updates
 * and results go through the same StateSyntax.
 */
fun SettingsViewModel.handleAutoDelete(value: Boolean) = on { events().saveAutoDelete(it, value) }
fun SettingsViewModel.handleShareByDefault(value: Boolean) = on { events().saveShareByDefault(it, value) }
fun SettingsViewModel.handleLegacyImageSelection(value: Boolean) = on { events().saveLegacyImageSelection(it, value) }
fun SettingsViewModel.handleSkipSavePathSelection(value: Boolean) = on { events().saveSkipSavePathSelection(it, value) }
fun SettingsViewModel.handleDefaultDisplayNameSuffix(value: String) = on { DisplayNameSuffixSaveTask(it, value).run(this) }
/**
 * Nothing here checks value; it reaches the task unchanged.
 */
fun SettingsViewModel.handleDefaultNightMode(value: Int) = on { NightModeSaveTask(it, value).run(this) }
fun SettingsViewModel.handleDefaultPathOpen(uri: Uri) = on { DefaultOpenPathSaveTask(it, uri).run(this) }
fun SettingsViewModel.handleDefaultPathSave(uri: Uri) = on { DefaultSavePathSaveTask(it, uri).run(this) }
/**
 * with() puts the task in scope as the dispatch receiver, while the outer StateSyntax serves as
 * the extension receiver that invoke needs.
 */
fun SettingsViewModel.handleDefaultPathOpenClear() = on { with(DefaultOpenPathClearTask(it)) { invoke() } }
fun SettingsViewModel.handleDefaultPathSaveClear() = on { with(DefaultSavePathClearTask(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultPathOpen() = on { with(DefaultOpenPathChooseTask(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultPathSave() = on { with(DefaultSavePathChooseTask(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultDisplayNameSuffix() = on { with(DisplayNameSuffixChooseTask(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultNightMode() = on { with(NightModeChooseTask(it)) { invoke() } }
