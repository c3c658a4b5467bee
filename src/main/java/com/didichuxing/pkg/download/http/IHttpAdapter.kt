package com.didichuxing.pkg.download.http

/**
 * The host's HTTP client, through which offline packages are fetched.
 */
interface IHttpAdapter
