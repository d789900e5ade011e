// Stand-in for the SCM API's jenkins.scm.api.SCMDetailGroup: the one group of SCM details.
package jenkins.scm.api;

import jenkins.model.details.DetailGroup;

public class SCMDetailGroup extends DetailGroup {

    private static final DetailGroup INSTANCE = new SCMDetailGroup();

    public static DetailGroup get() {
        return INSTANCE;
    }
}
