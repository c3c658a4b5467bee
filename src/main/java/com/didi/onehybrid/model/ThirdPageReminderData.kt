package com.didi.onehybrid.model

/**
 * What the reminder shown before a third-party page says; supplied by the host.
 */
class ThirdPageReminderData
