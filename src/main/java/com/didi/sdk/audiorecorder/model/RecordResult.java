/*
 * An immutable value object: the constructor sets all seven fields once and the getters only
 * return them, so a result never changes after it is built; toString prints each field for logs.
 */
package com.didi.sdk.audiorecorder.model;

/**
 * One finished audio slice: its file, length in seconds, size, time span and order.
 */
public final class RecordResult {
    private final String fileName;
    private final String filePath;
    private final int duration;
    private final long fileSize;
    private final long startTime;
    private final long endTime;
    private final String orderId;

    /**
     * Stores each argument as given, with no checks: null names, paths or order ids and zero or
     * negative sizes and durations are kept unchanged.
     */
    public RecordResult(String fileName, String filePath, int duration, long fileSize,
                        long startTime, long endTime, String orderId) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.duration = duration;
        this.fileSize = fileSize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderId = orderId;
    }

    public String getFileName() { return fileName; }
    public String getFilePath() { return filePath; }
    public int getDuration() { return duration; }
    public long getFileSize() { return fileSize; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public String getOrderId() { return orderId; }

    @Override
    public String toString() {
        // A null field prints as the word null, because string concatenation turns a null
        // reference into that text.
        return "RecordResult{fileName=" + fileName + ", filePath=" + filePath + ", duration=" + duration
                + ", fileSize=" + fileSize + ", startTime=" + startTime + ", endTime=" + endTime
                + ", orderId=" + orderId + "}";
    }
}
