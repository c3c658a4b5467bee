/*
 * Extends Runnable without adding members, so any implementer is a Runnable.
 */
package com.didi.sdk.the_one_executors.job

interface TheOneJob : Runnable {



}
