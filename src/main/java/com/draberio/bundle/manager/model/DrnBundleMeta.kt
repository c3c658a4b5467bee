package com.draberio.bundle.manager.model

/**
 * A bundle's meta.json: its files, resources and the sub-modules (other bundles) it uses. Every
 * field has a default, so Gson keeps an empty list for an array the file leaves out.
 */
class DrnBundleMeta(
    var name: String = "",
    var version: String = "",
    var files: List<FileEntry> = emptyList(),
    var resources: List<ResourceItem> = emptyList(),
    var subModules: List<SubModule> = emptyList()
) {
    class FileEntry(var name: String = "", var path: String = "")

    class ResourceItem(var path: String = "")

    class SubModule(var name: String = "", var version: String = "", var path: String = "")
}
