// Stand-in for Play services' SuccessContinuation.
package tasks;

public interface TaskContinuation {
    TaskHandle then(Object result);
}
