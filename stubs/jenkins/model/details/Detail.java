// Stand-in for Jenkins core's jenkins.model.details.Detail: one entry on a build's page.
package jenkins.model.details;

import hudson.model.Run;

public abstract class Detail {

    protected Detail(Run<?,?> run) {
    }

    public abstract String getIconClassName();

    public abstract String getDisplayName();

    public abstract DetailGroup getGroup();

    public String getLink() {
        return null;
    }
}
