// Stand-in for the task owner RunnableTask's three-argument constructor takes and does not keep.
package tasks;

public interface TaskOwner {
}
