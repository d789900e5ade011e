// Stand-in for Jenkins core's jenkins.model.details.DetailFactory: makes the details of an object.
package jenkins.model.details;

import java.util.List;

public abstract class DetailFactory<T> {

    public abstract Class<T> type();

    public abstract List<? extends Detail> createFor(T target);
}
