package com.didi.drn.business.delegate

/**
 * The business side a DRN container is opened for (named by the drnDelegate route parameter).
 */
interface DRNBusinessDelegate
