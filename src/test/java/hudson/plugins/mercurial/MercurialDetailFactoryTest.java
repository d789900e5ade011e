/*
 * Checks how MercurialDetailFactory turns the MercurialTagAction records on a build into page
 * details. Each test makes a run at job/x/3/, adds actions in argument order and reads the
 * factory's list. One checkout should give a branch detail then a revision detail, several should
 * give one summary, and none should give an empty list. The current Stapler request is
 * thread-local, so it is reset after each test.
 */
package hudson.plugins.mercurial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import hudson.model.Run;
import java.util.List;
import jenkins.model.details.Detail;
import jenkins.scm.api.SCMDetailGroup;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.kohsuke.stapler.Stapler;

class MercurialDetailFactoryTest {

    private static final String A = "0123456789abcdef0123456789abcdef01234567";
    private static final String B = "fedcba9876543210fedcba9876543210fedcba98";

    /**
     * A fresh run per call keeps actions from leaking between tests.
     */
    private static List<? extends Detail> details(MercurialTagAction... actions) {
        Run<?,?> run = new Run<>("job/x/3/");
        for (MercurialTagAction action : actions) {
            run.addAction(action);
        }
        return new MercurialDetailFactory().createFor(run);
    }

    @AfterEach
    void clearRequest() {
        // Without this reset, the /jenkins context path set by one test would stay on the thread
        // and break the links expected elsewhere.
        Stapler.setCurrentRequest2(null);
    }

    @Test
    void oneCheckoutGivesBranchThenRevision() {
        List<? extends Detail> details = details(new MercurialTagAction(A, "default", ""));
        assertEquals(2, details.size());
        assertEquals("symbol-git-branch-outline plugin-ionicons-api", details.get(0).getIconClassName());
        assertEquals("default", details.get(0).getDisplayName());
        assertEquals(MercurialDetailFactory.ICON, details.get(1).getIconClassName());
        // The revision shows A's first 12 characters.
        assertEquals("0123456789ab", details.get(1).getDisplayName());
        for (Detail detail : details) {
            assertEquals("/job/x/3/mercurial", detail.getLink());
            assertSame(SCMDetailGroup.get(), detail.getGroup());
        }
    }

    @Test
    void noBranchGivesOnlyRevision() {
        // An empty branch and a null branch should both drop the branch detail.
        for (String branch : new String[] {"", null}) {
            List<? extends Detail> details = details(new MercurialTagAction(A, branch, ""));
            assertEquals(1, details.size());
            assertEquals("0123456789ab", details.get(0).getDisplayName());
        }
    }

    @Test
    void linkIsUnderContextPathOfCurrentRequest() {
        Stapler.setCurrentRequest2(() -> "/jenkins");
        // The expected link is the context path /jenkins, a slash, the run URL job/x/3/ and then
        // mercurial.
        assertEquals("/jenkins/job/x/3/mercurial", details(new MercurialTagAction(A, "", "")).get(0).getLink());
    }

    @Test
    void severalCheckoutsGiveOneSummaryOfDistinctCheckouts() {
        MercurialTagAction first = new MercurialTagAction(B, "stable", "a");
        MercurialTagAction second = new MercurialTagAction(A, "default", "a");
        MercurialTagAction third = new MercurialTagAction(B, "default", "b");
        // The third action repeats the first one's id B and subdir a with another branch, so it
        // should be dropped: 4 actions give 3 checkouts in first-seen order.
        List<? extends Detail> details = details(first, second, new MercurialTagAction(B, "other", "a"), third);
        assertEquals(1, details.size());
        MercurialCheckoutsDetail summary = (MercurialCheckoutsDetail) details.get(0);
        assertEquals("3 Mercurial checkouts", summary.getDisplayName());
        assertEquals(List.of(first, second, third), summary.getCheckouts());
        assertSame(SCMDetailGroup.get(), summary.getGroup());
    }

    @Test
    void noCheckoutsGiveNoDetails() {
        assertEquals(List.of(), details());
    }
}
