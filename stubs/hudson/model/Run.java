// Stand-in for Jenkins core's hudson.model.Run: a build with its URL and actions.
package hudson.model;

import java.util.ArrayList;
import java.util.List;

public class Run<JobT, RunT> {

    private final String url;
    private final List<Action> actions = new ArrayList<>();

    /**
     * Takes the URL as given; Jenkins derives it from job and number.
     */
    public Run(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void addAction(Action action) {
        actions.add(action);
    }

    public <T extends Action> List<T> getActions(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Action action : actions) {
            if (type.isInstance(action)) {
                found.add(type.cast(action));
            }
        }
        return found;
    }
}
