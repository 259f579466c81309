package app.loader

import android.net.Uri
import app.model.SettingsFlagUpdater
import app.syntax.StateSyntax
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// The screen's actions: each runs one task of this package as an intent of the view model's store.

private fun SettingsViewModel.on(task: suspend StateSyntax.(SettingsViewModel) -> Unit): Job {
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
fun SettingsViewModel.handleRandomizeFileNames(value: Boolean) = on { FlagPublishTask(it, value).run(this) }
fun SettingsViewModel.handlePreserveOrientation(value: Boolean) = on { FlagSyncTask(it, value).run(this) }
fun SettingsViewModel.handleAutoDelete(value: Boolean) = on { events().pollStep(it, value) }
fun SettingsViewModel.handleShareByDefault(value: Boolean) = on { events().pushStep(it, value) }
fun SettingsViewModel.handleLegacyImageSelection(value: Boolean) = on { events().closeStep(it, value) }
fun SettingsViewModel.handleSkipSavePathSelection(value: Boolean) = on { events().flushStep(it, value) }
fun SettingsViewModel.handleDefaultDisplayNameSuffix(value: String) = on { TextSyncTask(it, value).run(this) }
fun SettingsViewModel.handleDefaultNightMode(value: Int) = on { ValueSyncTask(it, value).run(this) }
fun SettingsViewModel.handleDefaultPathOpen(uri: Uri) = on { UriResolveTask(it, uri).run(this) }
fun SettingsViewModel.handleDefaultPathSave(uri: Uri) = on { UriLoadTask(it, uri).run(this) }
fun SettingsViewModel.handleDefaultPathOpenClear() = on { with(UriFallbackLoader(it)) { invoke() } }
fun SettingsViewModel.handleDefaultPathSaveClear() = on { with(UriLoader(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultPathOpen() = on { with(UriResultMapper(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultPathSave() = on { with(UriResultFallback(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultDisplayNameSuffix() = on { with(StringFetcher(it)) { invoke() } }
fun SettingsViewModel.chooseDefaultNightMode() = on { with(IntFetcher(it)) { invoke() } }
