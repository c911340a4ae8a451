package app.sync

/** The loading engine's name for the task it drives (collectFlow, deliverList, resumeState). */
typealias SyncManager = BackgroundTask
