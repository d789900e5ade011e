/*
 * Turns the Mercurial tag actions attached to a build into details for its page. Actions are first
 * deduplicated by repository id and subdirectory. No checkout gives no details, several give one
 * summary detail listing them all, and exactly one gives a revision detail, preceded by a branch
 * detail when a branch is known. Both single-checkout details link to the build's mercurial page,
 * built from the current request's context path.
 */
package hudson.plugins.mercurial;

import edu.umd.cs.findbugs.annotations.NonNull;

import hudson.Extension;
import hudson.model.Run;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jenkins.model.details.Detail;
import jenkins.model.details.DetailFactory;
import jenkins.model.details.DetailGroup;
import jenkins.scm.api.SCMDetailGroup;

import org.kohsuke.accmod.Restricted;
import org.kohsuke.accmod.restrictions.NoExternalUse;
import org.kohsuke.stapler.Stapler;
import org.kohsuke.stapler.StaplerRequest2;

@Extension
@Restricted(NoExternalUse.class)
public class MercurialDetailFactory extends DetailFactory<Run> {

    static final String ICON = "/plugin/mercurial/images/logo.svg";

    @Override
    public Class<Run> type() {
        return Run.class;
    }

    @NonNull
    @Override
    public List<? extends Detail> createFor(@NonNull Run target) {
        // noinspection rawtypes
        Run<?,?> run = target;
        Map<String, MercurialTagAction> checkouts = new LinkedHashMap<>(); // first action per checkout, in action order
        for (MercurialTagAction action : run.getActions(MercurialTagAction.class)) {
            // Two actions count as the same checkout when their id and subdirectory, joined by a
            // colon, match, and putIfAbsent keeps the earlier one.
            checkouts.putIfAbsent(action.getId() + ":" + action.getSubdir(), action);
        }
        if (checkouts.isEmpty()) {
            return List.of();
        } else if (checkouts.size() > 1) {
            // The summary detail gets an immutable copy of the values, so it does not hold the
            // map's live values view.
            return List.of(new MercurialCheckoutsDetail(run, List.copyOf(checkouts.values())));
        } else {
            String url = getUrl(run);
            MercurialTagAction checkout = checkouts.values().iterator().next();
            List<Detail> details = new ArrayList<>();
            // A null or empty branch adds nothing, leaving only the revision detail.
            if (checkout.getBranch() != null && !checkout.getBranch().isEmpty()) {
                details.add(new MercurialDetail(run, "symbol-git-branch-outline plugin-ionicons-api",
                        checkout.getBranch(), url));
            }
            details.add(new MercurialDetail(run, ICON,
                    checkout.getShortId(), url));
            return details;
        }
    }

    @NonNull
    private static String getUrl(Run<?,?> run) {
        StaplerRequest2 request = Stapler.getCurrentRequest2();
        // Outside a web request the context path is empty, so the link is root-relative; for
        // example a context path of /jenkins and a run URL of job/x/3/ give
        // /jenkins/job/x/3/mercurial.
        String contextPath = request == null ? "" : request.getContextPath();
        return contextPath + '/' + run.getUrl() + "mercurial";
    }

    /**
     * A detail whose icon, title and link are fixed at construction.
     */
    @Restricted(NoExternalUse.class)
    public static class MercurialDetail extends Detail {

        private final String iconClassName;
        private final String displayName;
        private final String link;

        MercurialDetail(@NonNull Run<?,?> run, @NonNull String iconClassName, @NonNull String displayName, @NonNull String link) {
            super(run);
            this.iconClassName = iconClassName;
            this.displayName = displayName;
            this.link = link;
        }

        @Override
        public String getIconClassName() {
            return iconClassName;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getLink() {
            return link;
        }

        @Override
        public DetailGroup getGroup() {
            return SCMDetailGroup.get();
        }
    }

}
