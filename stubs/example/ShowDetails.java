// Example doing Jenkins's part: makes a build of the checkouts given as id,branch,subdir and prints its details.
package example;

import hudson.model.Run;
import hudson.plugins.mercurial.MercurialCheckoutsDetail;
import hudson.plugins.mercurial.MercurialDetailFactory;
import hudson.plugins.mercurial.MercurialTagAction;
import jenkins.model.details.Detail;
import org.kohsuke.stapler.Stapler;

public class ShowDetails {

    public static void main(String[] args) {
        Run<?,?> run = new Run<>(System.getProperty("run.url", "job/x/1/"));
        for (String arg : args) {
            String[] parts = arg.split(",", -1);
            run.addAction(new MercurialTagAction(parts[0], parts[1], parts[2]));
        }
        String contextPath = System.getProperty("context.path");
        if (contextPath != null) {
            Stapler.setCurrentRequest2(() -> contextPath);
        }
        for (Detail detail : new MercurialDetailFactory().createFor(run)) {
            System.out.println(detail.getIconClassName() + " | " + detail.getDisplayName() + " | " + detail.getLink());
            if (detail instanceof MercurialCheckoutsDetail checkouts) {
                for (MercurialTagAction checkout : checkouts.getCheckouts()) {
                    System.out.println("  " + checkout.getShortId() + " " + checkout.getBranch() + " " + checkout.getSubdir());
                }
            }
        }
    }
}
