// Stand-in for an ironSource SDK internal (R8 name): the controller-source descriptor.
package app.controller.tasks;

public class ControllerSourceConfig {
    public String strategy;
    public SourceType sourceType;

    public interface SourceType {
        int a();
    }
}
