package com.draberio.bundle.manager.core

/**
 * DRN-Bundle Constants
 */
const val TAG: String = "DRN-Bundle"
