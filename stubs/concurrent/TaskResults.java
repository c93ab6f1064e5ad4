// Stand-in for Play services' Tasks factory.
package concurrent;

import tasks.TaskHandle;

public class TaskResults {
    public static TaskHandle completed(Object result) {
        TaskHandle task = new TaskHandle();
        task.setResult(result);
        return task;
    }
}
