/*
 * Abstract az0 subclass that holds a request code and a listener for its subclasses.
 */
package unnamed;

public abstract class TaskBase extends az0 {
    public int requestCode;
    public TaskListener listener;

    protected TaskBase() {
        super(0, null);
    }
}
