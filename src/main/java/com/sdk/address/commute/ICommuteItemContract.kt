package com.sdk.address.commute

/**
 * Contract between the commute settings page and the containers it is built from.
 */
interface ICommuteItemContract {
    /** The page that hosts the containers. */
    interface ICommuteActivity
}
