/*
 * Describes a build that checked out more than one Mercurial repository as a single entry in the
 * SCM details group. It carries the tag action of every checkout and shows their count in its
 * title.
 */
package hudson.plugins.mercurial;

import edu.umd.cs.findbugs.annotations.NonNull;

import hudson.model.Run;

import java.util.List;

import jenkins.model.details.Detail;
import jenkins.model.details.DetailGroup;
import jenkins.scm.api.SCMDetailGroup;

import org.kohsuke.accmod.Restricted;
import org.kohsuke.accmod.restrictions.NoExternalUse;

@Restricted(NoExternalUse.class)
public class MercurialCheckoutsDetail extends Detail {

    /**
     * Checkout actions as passed in by the factory, one per distinct checkout, in the order the
     * build recorded them.
     */
    private final List<MercurialTagAction> checkouts;

    MercurialCheckoutsDetail(@NonNull Run<?,?> run, @NonNull List<MercurialTagAction> checkouts) {
        super(run);
        this.checkouts = checkouts;
    }

    public List<MercurialTagAction> getCheckouts() {
        return checkouts;
    }

    @Override
    public String getIconClassName() {
        return MercurialDetailFactory.ICON;
    }

    @Override
    public String getDisplayName() {
        return Messages.MercurialCheckoutsDetail_DisplayName(checkouts.size());
    }

    @Override
    public DetailGroup getGroup() {
        return SCMDetailGroup.get();
    }
}
