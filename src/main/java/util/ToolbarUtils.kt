package util

/** utils.ToolbarUtils, under the package the detail screen imports it from. */
typealias ToolbarUtils = utils.ToolbarUtils
