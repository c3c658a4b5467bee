/*
 * Empty class; the response type of all three car-circle calls.
 */
package com.didi.sdk.keyreport.userexp.entry

class ExpPostCommentEntry
