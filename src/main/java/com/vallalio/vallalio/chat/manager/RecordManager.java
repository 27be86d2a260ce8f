package com.vallalio.vallalio.chat.manager;

/**
 * Plays one voice message at a time: playing a new one stops the one playing.
 */
public class RecordManager {
    private static RecordManager instance;
    private RecordTask currentTask;

    private RecordManager() {
    }

    public static synchronized RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    public void play(RecordTask task) {
        stop();
        currentTask = task;
        task.start();
    }

    public boolean isTaskRunning() {
        return currentTask != null && currentTask.isRunning();
    }

    public void stop() {
        if (currentTask != null) {
            currentTask.stop();
            currentTask = null;
        }
    }
}
