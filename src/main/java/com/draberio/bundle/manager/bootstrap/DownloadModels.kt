package com.draberio.bundle.manager.bootstrap

/**
 * The bundle manager downloads through the DRN download chain, so it uses that chain's model.
 */
typealias DownloadModel = com.didi.drn.download.pkg.model.DownloadModel
